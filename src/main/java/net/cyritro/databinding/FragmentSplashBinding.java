/*
 * Abstract binding for the fragment_splash layout: it holds final references to seven views of
 * that layout and offers static factories that either inflate the layout or bind a view that is
 * already inflated. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fragment_splash layout id, and the concrete subclass they produce fills the fields
 * through the constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so all creation paths share that component unless the
 * caller supplies another.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSplashRetry;

  @NonNull
  public final AppCompatImageView imgAppcrue;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final LinearLayout llNoConnection;

  @NonNull
  public final View revealLayer;

  @NonNull
  public final View splashOverColor;

  @NonNull
  public final AppCompatTextView tvVersionApp;

  /**
   * The view must be the root of an already inflated fragment_splash hierarchy, because the result
   * is cast to this layout's binding type.
   */
  public static FragmentSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still lets the inflater take layout params from that
    // parent without adding the view to it.
    return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_splash, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplashBinding)ViewDataBinding.bind(component, view, net.cyritro.R.layout.fragment_splash);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSplashBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_splash, null, false, component);
  }

  /**
   * Each argument is stored unchanged in its final field; the subclass supplies the views in this
   * alphabetical parameter order, not in their order in the layout.
   */
  public FragmentSplashBinding(Object _bindingComponent, View _root, Button btnSplashRetry,
      AppCompatImageView imgAppcrue, AppCompatImageView imgLogo, LinearLayout llNoConnection,
      View revealLayer, View splashOverColor, AppCompatTextView tvVersionApp) {
    super(_root, 0, _bindingComponent);
    this.btnSplashRetry = btnSplashRetry;
    this.imgAppcrue = imgAppcrue;
    this.imgLogo = imgLogo;
    this.llNoConnection = llNoConnection;
    this.revealLayer = revealLayer;
    this.splashOverColor = splashOverColor;
    this.tvVersionApp = tvVersionApp;
  }
}
