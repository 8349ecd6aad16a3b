/*
 * Holds a direct reference to each widget of the view_fingerprint_pass_recheck layout: a title
 * text view, a TextInputLayout around a FixedTextInputEditText, an image inside a FrameLayout, a
 * plain View, and two buttons. Callers get an instance only through the static inflate and bind
 * methods. Each of them ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the result is cast to this type. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(), so both kinds of call reach the same factory.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.libuniversiacore.FixedTextInputEditText;

public abstract class ViewFingerprintPassRecheckBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPasswordAccept;

  @NonNull
  public final Button btnPasswordCancel;

  @NonNull
  public final FrameLayout flVisibilityPass;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgVisibilityPass;

  @NonNull
  public final AppCompatTextView passwordDialogTitle;

  @NonNull
  public final TextInputLayout passwordId;

  @NonNull
  public final FixedTextInputEditText txtInpuEdtPass;

  @NonNull
  public final View view4;

  public ViewFingerprintPassRecheckBinding(Object _bindingComponent, View _root,
      Button btnPasswordAccept, Button btnPasswordCancel,
      FrameLayout flVisibilityPass, RelativeLayout frameLayout, AppCompatImageView imgVisibilityPass,
      AppCompatTextView passwordDialogTitle, TextInputLayout passwordId,
      FixedTextInputEditText txtInpuEdtPass, View view4) {
    super(_root, 0, _bindingComponent);
    this.btnPasswordAccept = btnPasswordAccept;
    this.btnPasswordCancel = btnPasswordCancel;
    this.flVisibilityPass = flVisibilityPass;
    this.frameLayout = frameLayout;
    this.imgVisibilityPass = imgVisibilityPass;
    this.passwordDialogTitle = passwordDialogTitle;
    this.passwordId = passwordId;
    this.txtInpuEdtPass = txtInpuEdtPass;
    this.view4 = view4;
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, root only
   * supplies layout parameters, and a null root gives none.
   */
  @NonNull
  public static ViewFingerprintPassRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintPassRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFingerprintPassRecheckBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.view_fingerprint_pass_recheck, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFingerprintPassRecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintPassRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned tree is detached and gets no
    // layout parameters from a parent.
    return (ViewFingerprintPassRecheckBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.view_fingerprint_pass_recheck, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one. The
   * layout id passed below tells ViewDataBinding which binding class to build for that view.
   */
  public static ViewFingerprintPassRecheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFingerprintPassRecheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewFingerprintPassRecheckBinding) ViewDataBinding.bind(component, view, net.cyritro.R.layout.view_fingerprint_pass_recheck);
  }
}
