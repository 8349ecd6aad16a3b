/*
 * Gives typed access to the privacy settings layout through thirteen public final fields: a
 * toolbar, three RelativeLayout rows, three SwitchCompat switches and six text views. The
 * constructor sets them once from views a subclass has found. Static inflate and bind methods
 * create or attach the binding through ViewDataBinding and cast the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component to the forms
 * that take one.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for activity_privacy_settings. PrivacySettingsActivity uses the legal links, the
 * promotions, commercial push and QR switches with their texts, and the rows that hold them.
 */
public abstract class ActivityPrivacySettingsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlCommercial;

  @NonNull
  public final RelativeLayout rlPromoPrivContent;

  @NonNull
  public final RelativeLayout rlQr;

  @NonNull
  public final SwitchCompat switchCommercial;

  @NonNull
  public final SwitchCompat switchPrivacy;

  @NonNull
  public final SwitchCompat switchQR;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView txtSwitchCommercial;

  @NonNull
  public final AppCompatTextView txtSwitchPrivacy;

  @NonNull
  public final AppCompatTextView txtSwitchQr;

  @NonNull
  public final AppCompatTextView txtViewPolicyLoginLegalInfo;

  @NonNull
  public final AppCompatTextView txtViewPolicyLoginPrivacyInfo;

  @NonNull
  public final AppCompatTextView txtViewPrivacyPromotionsInfo;

  /**
   * Views are passed by position in field-name order. Several parameters share a type, so a
   * subclass that swaps two of them still compiles, and the wrong view then lands in the field.
   */
  public ActivityPrivacySettingsBinding(Object _bindingComponent, View _root,
      RelativeLayout rlCommercial, RelativeLayout rlPromoPrivContent, RelativeLayout rlQr,
      SwitchCompat switchCommercial, SwitchCompat switchPrivacy, SwitchCompat switchQR,
      Toolbar tbToolbar, AppCompatTextView txtSwitchCommercial, AppCompatTextView txtSwitchPrivacy,
      AppCompatTextView txtSwitchQr, AppCompatTextView txtViewPolicyLoginLegalInfo,
      AppCompatTextView txtViewPolicyLoginPrivacyInfo,
      AppCompatTextView txtViewPrivacyPromotionsInfo) {
    super(_root, 0, _bindingComponent);
    this.rlCommercial = rlCommercial;
    this.rlPromoPrivContent = rlPromoPrivContent;
    this.rlQr = rlQr;
    this.switchCommercial = switchCommercial;
    this.switchPrivacy = switchPrivacy;
    this.switchQR = switchQR;
    this.tbToolbar = tbToolbar;
    this.txtSwitchCommercial = txtSwitchCommercial;
    this.txtSwitchPrivacy = txtSwitchPrivacy;
    this.txtSwitchQr = txtSwitchQr;
    this.txtViewPolicyLoginLegalInfo = txtViewPolicyLoginLegalInfo;
    this.txtViewPolicyLoginPrivacyInfo = txtViewPolicyLoginPrivacyInfo;
    this.txtViewPrivacyPromotionsInfo = txtViewPrivacyPromotionsInfo;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return (ActivityPrivacySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ActivityPrivacySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_privacy_settings, null, false, component);
  }

  /**
   * Expects a view that was inflated from activity_privacy_settings, because the result is cast to
   * this binding type.
   */
  @Deprecated
  public static ActivityPrivacySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacySettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_privacy_settings);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ActivityPrivacySettingsBinding bind(@NonNull View view) {
    // Funnels into the deprecated two-argument bind, so its layout check and cast apply here too.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate, so the attach rules and the cast described there
    // hold for this form as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form it calls gives no parent, so the root view has no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
