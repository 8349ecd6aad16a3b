/*
 * Exposes the loader animation and WebView of the activity_logout_webview layout as final public
 * fields of a data binding. Each inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The library produces the concrete instance, and callers
 * get it back cast to this abstract type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.cyritro.R;

public abstract class ActivityLogoutWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imgLoaderWebView;

  @NonNull
  public final WebView logoutWebView;

  /**
   * Subclasses pass in views that were already found in the inflated layout. Both fields are
   * final, so they stay fixed for the life of the binding.
   */
  public ActivityLogoutWebviewBinding(Object _bindingComponent, View _root,
      LottieAnimationView imgLoaderWebView, WebView logoutWebView) {
    super(_root, 0, _bindingComponent);
    this.imgLoaderWebView = imgLoaderWebView;
    this.logoutWebView = logoutWebView;
  }

  @NonNull
  public static ActivityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, so both overloads inflate the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityLogoutWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then follows the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityLogoutWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_logout_webview, null, false, component);
  }

  /**
   * Takes no component and uses the default one. The view is expected to be the root of an
   * activity_logout_webview layout, because the lookup below goes by that layout id.
   */
  public static ActivityLogoutWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogoutWebviewBinding) ViewDataBinding.bind(component, view, R.layout.activity_logout_webview);
  }
}
