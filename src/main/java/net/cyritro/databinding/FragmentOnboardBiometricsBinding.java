/*
 * Gives typed handles to four views of fragment_onboard_biometrics: a next button, a close button,
 * a top text and an under text. It also offers static factories for getting a binding. inflate
 * creates a new tree and bind wraps an existing one. Every path ends in ViewDataBinding with
 * R.layout.fragment_onboard_biometrics, and overloads without a component use DataBindingUtil's
 * default. The fields are final, so the concrete subclass must supply every view through the
 * constructor.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for fragment_onboard_biometrics, the identity check step: texts, close and next.
 */
public abstract class FragmentOnboardBiometricsBinding extends ViewDataBinding {
  /**
   * Handle for the view found by R.id.btnNext, set once at construction.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvUnderText;

  /**
   * Parameter order is btnNext, ibClose, tvTopText, tvUnderText. The subclass casts its slots to
   * match this order, not the order of its id table.
   */
  public FragmentOnboardBiometricsBinding(Object _bindingComponent, View _root, Button btnNext,
      ImageButton ibClose, TextView tvTopText, TextView tvUnderText) {
    super(_root, 0, _bindingComponent);
    this.btnNext = btnNext;
    this.ibClose = ibClose;
    this.tvTopText = tvTopText;
    this.tvUnderText = tvUnderText;
  }

  @NonNull
  public static FragmentOnboardBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot have the LayoutInflater meaning: true adds the new tree to root, and
   * false uses root only for layout params. The cast requires the layout to map to this class.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnboardBiometricsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_biometrics, root, attachToRoot, component);
  }

  /**
   * Parentless shorthand; the two-argument overload passes null and false.
   */
  @NonNull
  public static FragmentOnboardBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentOnboardBiometricsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_biometrics, null, false, component);
  }

  /**
   * For a view inflated elsewhere; the default component is used.
   */
  public static FragmentOnboardBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardBiometricsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_onboard_biometrics, or the cast fails.
    return (FragmentOnboardBiometricsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboard_biometrics);
  }
}
