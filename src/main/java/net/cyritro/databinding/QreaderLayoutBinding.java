/*
 * Holds the six named views of qreader_layout: the toolbar, an inner RelativeLayout, the result
 * text, a LottieAnimationView and two buttons. Its static inflate and bind entry points all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.qreader_layout.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and call the
 * deprecated overload that takes one. QreaderLayoutBindingImpl supplies the views once through the
 * constructor, and the final fields keep them for the binding's life.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.cyritro.R;

/**
 * Views of the QR reader screen: toolbar, scan result with its success animation, and the retry and
 * send buttons.
 */
public abstract class QreaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetryQR;

  @NonNull
  public final Button btnSendQR;

  @NonNull
  public final LottieAnimationView qrSucessAnimation;

  /**
   * This is not the layout root. The Impl passes slot 2 here and keeps slot 0, the outer
   * RelativeLayout, in its own private field.
   */
  @NonNull
  public final RelativeLayout rlGlobalLayout;

  @NonNull
  public final Toolbar tbQrScanner;

  @NonNull
  public final AppCompatTextView tvQResult;

  /**
   * The parameters come in alphabetical order of field name, not in the slot order 5, 6, 4, 2, 1,
   * 3 from which the Impl reads them.
   */
  public QreaderLayoutBinding(Object _bindingComponent, View _root, Button btnRetryQR,
      Button btnSendQR, LottieAnimationView qrSucessAnimation, RelativeLayout rlGlobalLayout,
      Toolbar tbQrScanner, AppCompatTextView tvQResult) {
    // Zero watched local fields, so nothing in this screen triggers a rebind through
    // onFieldChange.
    super(_root, 0, _bindingComponent);
    this.btnRetryQR = btnRetryQR;
    this.btnSendQR = btnSendQR;
    this.qrSucessAnimation = qrSucessAnimation;
    this.rlGlobalLayout = rlGlobalLayout;
    this.tbQrScanner = tbQrScanner;
    this.tvQResult = tvQResult;
  }

  /**
   * When root is non-null it supplies the layout params. attachToRoot true also adds the screen's
   * root to it.
   */
  @NonNull
  public static QreaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QreaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (QreaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qreader_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QreaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QreaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (QreaderLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.qreader_layout, null, false, component);
  }

  public static QreaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QreaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of qreader_layout, or the cast fails.
    return (QreaderLayoutBinding) ViewDataBinding.bind(component, view, R.layout.qreader_layout);
  }
}
