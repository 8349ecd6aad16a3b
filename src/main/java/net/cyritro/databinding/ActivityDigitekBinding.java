/*
 * Declares typed fields for the activity_digitek layout on the data binding base class: an app bar
 * and toolbar, a QR image, refresh and retry buttons, a progress bar with its text, an error block
 * with its text, and several containers. The static factories inflate or bind only this layout id
 * through ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. The
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent(). A subclass fills every
 * field through the constructor in declaration order.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritro.R;

public abstract class ActivityDigitekBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarDigitek;

  @NonNull
  public final Button btnDigitekRefresh;

  @NonNull
  public final Button btnDigitekRetry;

  @NonNull
  public final FrameLayout flDigitekBottom;

  @NonNull
  public final FrameLayout flDigitekCont;

  /**
   * Typed RelativeLayout, unlike the two FrameLayout fields that share its prefix.
   */
  @NonNull
  public final RelativeLayout flDigitekRefresh;

  @NonNull
  public final AppCompatImageView ivDigitekQr;

  @NonNull
  public final AppCompatImageView ivDigitekRefresh;

  @NonNull
  public final LinearLayout llDigitekError;

  @NonNull
  public final ProgressBar progressBarDigitek;

  @NonNull
  public final RelativeLayout rlDigitek;

  @NonNull
  public final RelativeLayout rlDigitekProgressBar;

  @NonNull
  public final Toolbar tbDigitek;

  @NonNull
  public final AppCompatTextView tvDigitekError;

  @NonNull
  public final AppCompatTextView tvDigitekProgress;

  /**
   * Fifteen views arrive by position, and several share a type (two Buttons, two FrameLayouts,
   * three RelativeLayouts, two images, two text views), so a swapped argument compiles and binds
   * the wrong view.
   */
  public ActivityDigitekBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarDigitek, Button btnDigitekRefresh, Button btnDigitekRetry,
      FrameLayout flDigitekBottom, FrameLayout flDigitekCont, RelativeLayout flDigitekRefresh,
      AppCompatImageView ivDigitekQr, AppCompatImageView ivDigitekRefresh,
      LinearLayout llDigitekError, ProgressBar progressBarDigitek, RelativeLayout rlDigitek,
      RelativeLayout rlDigitekProgressBar, Toolbar tbDigitek, AppCompatTextView tvDigitekError,
      AppCompatTextView tvDigitekProgress) {
    super(_root, 0, _bindingComponent);
    this.appBarDigitek = appBarDigitek;
    this.btnDigitekRefresh = btnDigitekRefresh;
    this.btnDigitekRetry = btnDigitekRetry;
    this.flDigitekBottom = flDigitekBottom;
    this.flDigitekCont = flDigitekCont;
    this.flDigitekRefresh = flDigitekRefresh;
    this.ivDigitekQr = ivDigitekQr;
    this.ivDigitekRefresh = ivDigitekRefresh;
    this.llDigitekError = llDigitekError;
    this.progressBarDigitek = progressBarDigitek;
    this.rlDigitek = rlDigitek;
    this.rlDigitekProgressBar = rlDigitekProgressBar;
    this.tbDigitek = tbDigitek;
    this.tvDigitekError = tvDigitekError;
    this.tvDigitekProgress = tvDigitekProgress;
  }

  @Deprecated
  @NonNull
  public static ActivityDigitekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDigitekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digitek, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDigitekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ActivityDigitekBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_digitek, null, false, component);
  }

  @Deprecated
  public static ActivityDigitekBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout rather than inflating a new one.
    return (ActivityDigitekBinding) ViewDataBinding.bind(component, view, R.layout.activity_digitek);
  }

  public static ActivityDigitekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDigitekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDigitekBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest entry point: no parent, no attachment, and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
