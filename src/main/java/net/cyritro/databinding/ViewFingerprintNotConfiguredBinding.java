/*
 * Gives typed access to the view shown when fingerprint login is not set up. Two text views, two
 * buttons and two plain views sit in public final fields that only the constructor sets. Static
 * inflate factories build the tree from R.layout.view_fingerprint_not_configured, with or without
 * a parent, and bind wraps a tree that already exists. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated one, which casts the
 * library's result to this type. ViewFingerprintNotConfiguredBindingImpl supplies the views.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ViewFingerprintNotConfiguredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textview3;

  @NonNull
  public final Button txtNotFinger;

  @NonNull
  public final Button txtSettingsFinger;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  public ViewFingerprintNotConfiguredBinding(Object _bindingComponent, View _root,
      AppCompatTextView textView2, AppCompatTextView textview3,
      Button txtNotFinger, Button txtSettingsFinger, View view2, View view3) {
    super(_root, 0, _bindingComponent);
    this.textView2 = textView2;
    this.textview3 = textview3;
    this.txtNotFinger = txtNotFinger;
    this.txtSettingsFinger = txtSettingsFinger;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public static ViewFingerprintNotConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintNotConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewFingerprintNotConfiguredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fingerprint_not_configured, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFingerprintNotConfiguredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFingerprintNotConfiguredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters, and the caller has to
    // add it to a view group.
    return (ViewFingerprintNotConfiguredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_fingerprint_not_configured, null, false, component);
  }

  public static ViewFingerprintNotConfiguredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFingerprintNotConfiguredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding type to build for view, which is why the cast
    // to this type is expected to hold.
    return (ViewFingerprintNotConfiguredBinding)ViewDataBinding.bind(component, view, R.layout.view_fingerprint_not_configured);
  }
}
