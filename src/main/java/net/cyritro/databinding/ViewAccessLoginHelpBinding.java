/*
 * Gives typed access to the login help panel's views. Two images, the item container, the header
 * and the title sit in public final fields that only the constructor sets. Static inflate
 * factories build the tree from R.layout.view_access_login_help, with or without a parent, and
 * bind wraps a tree that was already inflated. Each short overload only adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated one, which casts the
 * library's result to this type. ViewAccessLoginHelpBindingImpl supplies the views.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ViewAccessLoginHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCloseLoginHelp;

  @NonNull
  public final AppCompatImageView imgLoginHelp;

  @NonNull
  public final LinearLayout llHelpItems;

  @NonNull
  public final RelativeLayout rlLoginHelpHeader;

  @NonNull
  public final AppCompatTextView txtTitleLoginHelp;

  public ViewAccessLoginHelpBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgCloseLoginHelp, AppCompatImageView imgLoginHelp,
      LinearLayout llHelpItems, RelativeLayout rlLoginHelpHeader,
      AppCompatTextView txtTitleLoginHelp) {
    super(_root, 0, _bindingComponent);
    this.imgCloseLoginHelp = imgCloseLoginHelp;
    this.imgLoginHelp = imgLoginHelp;
    this.llHelpItems = llHelpItems;
    this.rlLoginHelpHeader = rlLoginHelpHeader;
    this.txtTitleLoginHelp = txtTitleLoginHelp;
  }

  @NonNull
  public static ViewAccessLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccessLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAccessLoginHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_access_login_help, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccessLoginHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccessLoginHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters, and the caller must
    // add it to a view group.
    return (ViewAccessLoginHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_access_login_help, null, false, component);
  }

  public static ViewAccessLoginHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccessLoginHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to build for view, which is why the cast
    // to this type is expected to hold.
    return (ViewAccessLoginHelpBinding)ViewDataBinding.bind(component, view, R.layout.view_access_login_help);
  }
}
