/*
 * Gives typed access to the loader animation, toolbar and WebView of fragment_base_webview, and
 * holds the factories that produce it. Each overload without a component argument fills in
 * DataBindingUtil's default component and passes the call to its deprecated twin. That twin asks
 * ViewDataBinding to inflate or bind fragment_base_webview and casts the result.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.cyritro.R;

/**
 * Binding for fragment_base_webview. WebviewBaseFragment loads its page in webView and hides the
 * loader once the page is done.
 */
public abstract class FragmentBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imgLoaderWebView;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found in the inflated tree and are stored once. The 0 passed to super
   * means this binding watches no observable fields.
   */
  public FragmentBaseWebviewBinding(Object _bindingComponent, View _root,
      LottieAnimationView imgLoaderWebView, Toolbar tbToolbar, WebView webView) {
    super(_root, 0, _bindingComponent);
    this.imgLoaderWebView = imgLoaderWebView;
    this.tbToolbar = tbToolbar;
    this.webView = webView;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters and may be null.
    return (FragmentBaseWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentBaseWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_webview, null, false, component);
  }

  @Deprecated
  public static FragmentBaseWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_base_webview tree. The layout id tells
    // ViewDataBinding which binding to build for it.
    return (FragmentBaseWebviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_webview);
  }

  public static FragmentBaseWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
