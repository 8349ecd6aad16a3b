/*
 * Gives typed access to the fingerprint login dialog's views. The cancel button, title text,
 * success and error Lottie animations, the finger container and a plain view sit in public final
 * fields that only the constructor sets. Static inflate factories build the tree from
 * R.layout.view_fingerprint_login, with or without a parent, and bind wraps an existing tree.
 * Every short overload adds DataBindingUtil.getDefaultComponent() and forwards to a deprecated
 * one, which casts the library's result to this type. ViewFingerprintLoginBindingImpl finds the
 * views and passes them in.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.cyritro.R;

public abstract class ViewFingerprintLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFingerprintDialogCancel;

  @NonNull
  public final AppCompatTextView fingerprintDialogTitle;

  @NonNull
  public final LottieAnimationView imgVerifyFingerprintError;

  @NonNull
  public final LottieAnimationView imgVerifyFingerprintSuccess;

  @NonNull
  public final RelativeLayout rlFinger;

  @NonNull
  public final View view4;

  public ViewFingerprintLoginBinding(Object _bindingComponent, View _root,
      Button btnFingerprintDialogCancel, AppCompatTextView fingerprintDialogTitle,
      LottieAnimationView imgVerifyFingerprintError,
      LottieAnimationView imgVerifyFingerprintSuccess, RelativeLayout rlFinger, View view4) {
    super(_root, 0, _bindingComponent);
    this.btnFingerprintDialogCancel = btnFingerprintDialogCancel;
    this.fingerprintDialogTitle = fingerprintDialogTitle;
    this.imgVerifyFingerprintError = imgVerifyFingerprintError;
    this.imgVerifyFingerprintSuccess = imgVerifyFingerprintSuccess;
    this.rlFinger = rlFinger;
    this.view4 = view4;
  }

  @NonNull
  public static ViewFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFingerprintLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fingerprint_login, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters, and the caller must
    // attach it to a view group.
    return (ViewFingerprintLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fingerprint_login, null, false, component);
  }

  public static ViewFingerprintLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFingerprintLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the view_fingerprint_login id tells the library which binding type to build for
    // view, so the cast to this type is expected to hold.
    return (ViewFingerprintLoginBinding)ViewDataBinding.bind(component, view, R.layout.view_fingerprint_login);
  }
}
