/*
 * Holds a direct reference to each widget of the view_fingerprint_validator layout: a close image,
 * a title text view, two LottieAnimationView widgets, and a plain View. Instances come only from
 * the static inflate and bind methods. All of them resolve through ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id and cast the result. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ViewFingerprintValidatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCloseDialog;

  @NonNull
  public final LottieAnimationView imgVerifyFingerprintFailed;

  @NonNull
  public final LottieAnimationView imgVerifyFingerprintSuccess;

  @NonNull
  public final AppCompatTextView txtTitleValFinger;

  @NonNull
  public final View view;

  /**
   * Assigns each located view to its final field. Both animation parameters share the
   * LottieAnimationView type, so passing them in the wrong order would compile yet bind the
   * success and failed fields to each other's views.
   */
  public ViewFingerprintValidatorBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgCloseDialog,
      LottieAnimationView imgVerifyFingerprintFailed,
      LottieAnimationView imgVerifyFingerprintSuccess, AppCompatTextView txtTitleValFinger,
      View view) {
    super(_root, 0, _bindingComponent);
    this.imgCloseDialog = imgCloseDialog;
    this.imgVerifyFingerprintFailed = imgVerifyFingerprintFailed;
    this.imgVerifyFingerprintSuccess = imgVerifyFingerprintSuccess;
    this.txtTitleValFinger = txtTitleValFinger;
    this.view = view;
  }

  @NonNull
  public static ViewFingerprintValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate
    // identically when that default is in effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFingerprintValidatorBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.view_fingerprint_validator, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFingerprintValidatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintValidatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container before it is shown.
    return (ViewFingerprintValidatorBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.view_fingerprint_validator, null, false, component);
  }

  /**
   * Binds an existing view hierarchy of this layout instead of inflating a new one. The layout id
   * passed below selects the binding class.
   */
  public static ViewFingerprintValidatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFingerprintValidatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFingerprintValidatorBinding) ViewDataBinding.bind(component, view, net.cyritro.R.layout.view_fingerprint_validator);
  }
}
