/*
 * Gives typed, final references to the views of the fragment_onboard_init layout, and static entry
 * points that create them. Callers either inflate the layout through an inflate overload or attach
 * to an existing view with bind. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and casts the result to this type. The
 * shorter overloads fill in DataBindingUtil's default component. The concrete subclass finds the
 * views and passes them to the constructor, which only stores them.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class FragmentOnboardInitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final CheckBox checkAccept;

  @NonNull
  public final CardView cvItemsContainer;

  @NonNull
  public final CardView cvTerms;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibCloseTerms;

  @NonNull
  public final AppCompatImageView ivLogoUni;

  @NonNull
  public final LinearLayout lyBenefitsContainer;

  @NonNull
  public final LinearLayout lyMaskDark;

  @NonNull
  public final LinearLayout lyTerms;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollTerms;

  @NonNull
  public final TextView tvFinalText;

  @NonNull
  public final TextView tvInitialText;

  @NonNull
  public final TextView tvNoquiero;

  @NonNull
  public final TextView tvTermsDescriptionText;

  @NonNull
  public final AppCompatTextView tvTermsText;

  @NonNull
  public final TextView tvTermsTitle;

  /**
   * Each view argument is stored unchanged in its matching public field, and the fields are final,
   * so these references stay fixed for the life of the binding.
   */
  public FragmentOnboardInitBinding(Object _bindingComponent, View _root, Button btnNext,
      Button btnSignup, CheckBox checkAccept, CardView cvItemsContainer, CardView cvTerms,
      ImageButton ibClose, ImageButton ibCloseTerms, AppCompatImageView ivLogoUni,
      LinearLayout lyBenefitsContainer, LinearLayout lyMaskDark, LinearLayout lyTerms,
      RelativeLayout rlContent, ScrollView scrollTerms, TextView tvFinalText, TextView tvInitialText,
      TextView tvNoquiero, TextView tvTermsDescriptionText, AppCompatTextView tvTermsText,
      TextView tvTermsTitle) {
    super(_root, 0, _bindingComponent);
    this.btnNext = btnNext;
    this.btnSignup = btnSignup;
    this.checkAccept = checkAccept;
    this.cvItemsContainer = cvItemsContainer;
    this.cvTerms = cvTerms;
    this.ibClose = ibClose;
    this.ibCloseTerms = ibCloseTerms;
    this.ivLogoUni = ivLogoUni;
    this.lyBenefitsContainer = lyBenefitsContainer;
    this.lyMaskDark = lyMaskDark;
    this.lyTerms = lyTerms;
    this.rlContent = rlContent;
    this.scrollTerms = scrollTerms;
    this.tvFinalText = tvFinalText;
    this.tvInitialText = tvInitialText;
    this.tvNoquiero = tvNoquiero;
    this.tvTermsDescriptionText = tvTermsDescriptionText;
    this.tvTermsText = tvTermsText;
    this.tvTermsTitle = tvTermsTitle;
  }

  /**
   * Inflates the layout for the given parent and adds the new root to it only when attachToRoot is
   * true, by forwarding to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentOnboardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload, so layout
   * parameters from a parent are not applied to the root.
   */
  @NonNull
  public static FragmentOnboardInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds this layout instead of inflating new views.
   */
  public static FragmentOnboardInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing this layout's resource id makes the library inflate fragment_onboard_init and build
    // the binding for it; the cast relies on that id producing this binding type.
    return (FragmentOnboardInitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_init, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the one-argument inflate, so the returned root is not
    // attached anywhere.
    return (FragmentOnboardInitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_init, null, false, component);
  }

  @Deprecated
  public static FragmentOnboardInitBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates no views and only looks up the binding for the given view with this layout id; note
    // that here the component argument comes before the view.
    return (FragmentOnboardInitBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboard_init);
  }
}
