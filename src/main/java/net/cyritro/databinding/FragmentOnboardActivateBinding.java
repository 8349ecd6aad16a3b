/*
 * Holds typed references to the twelve views of the fragment_onboard_activate layout: a close
 * button, a next button, a card container, three step layouts and six text views. Static factories
 * create the binding either by inflating the layout or by wrapping an already-inflated tree. The
 * inflate and bind overloads without a component look up DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding with
 * R.layout.fragment_onboard_activate and rely on that layout id to yield an instance of a subclass
 * of this type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class FragmentOnboardActivateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CardView cvItemsContainer;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final LinearLayout lyStepOne;

  @NonNull
  public final LinearLayout lyStepThree;

  @NonNull
  public final LinearLayout lyStepTwo;

  @NonNull
  public final TextView tvIdentityText;

  @NonNull
  public final TextView tvTextOne;

  @NonNull
  public final TextView tvTextThree;

  @NonNull
  public final TextView tvTextTwo;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvUnderText;

  /**
   * Parameters follow alphabetical field order, so tvTextThree comes before tvTextTwo. With six
   * TextView parameters in a row, a swapped argument still compiles but wires the wrong text view.
   */
  public FragmentOnboardActivateBinding(Object _bindingComponent, View _root,
      Button btnNext, CardView cvItemsContainer, ImageButton ibClose,
      LinearLayout lyStepOne, LinearLayout lyStepThree, LinearLayout lyStepTwo,
      TextView tvIdentityText, TextView tvTextOne, TextView tvTextThree, TextView tvTextTwo,
      TextView tvTopText, TextView tvUnderText) {
    super(_root, 0, _bindingComponent);
    this.btnNext = btnNext;
    this.cvItemsContainer = cvItemsContainer;
    this.ibClose = ibClose;
    this.lyStepOne = lyStepOne;
    this.lyStepThree = lyStepThree;
    this.lyStepTwo = lyStepTwo;
    this.tvIdentityText = tvIdentityText;
    this.tvTextOne = tvTextOne;
    this.tvTextThree = tvTextThree;
    this.tvTextTwo = tvTextTwo;
    this.tvTopText = tvTopText;
    this.tvUnderText = tvUnderText;
  }

  @NonNull
  public static FragmentOnboardActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardActivateBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and not attached, so the caller adds getRoot() to its
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnboardActivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_activate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOnboardActivateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_activate, null, false, component);
  }

  public static FragmentOnboardActivateBinding bind(@NonNull View view) {
    // Builds the binding over a tree that already exists; the layout id given here, not the view,
    // decides which binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardActivateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOnboardActivateBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboard_activate);
  }
}
