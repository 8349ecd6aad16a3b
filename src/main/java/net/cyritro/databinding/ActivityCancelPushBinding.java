/*
 * Holds typed references to the seven views of the cancel-push layout and offers static ways to
 * get one, either by inflating the layout or by binding a view already inflated from it. Every
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The overloads without a component argument fill in DataBindingUtil's default component. The
 * concrete subclass finds the views; this class only stores them.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.libuniversiacore.FixedTextInputEditText;

/**
 * Binding for activity_cancel_push. CancelPushActivity and CancelpushTextWatcher read the custom
 * reason option, its input and the send button.
 */
public abstract class ActivityCancelPushBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelPush;

  @NonNull
  public final FixedTextInputEditText edtInputRdCancel4;

  @NonNull
  public final FrameLayout flTilCancel4;

  @NonNull
  public final AppCompatImageView imgClearInputEdtReason;

  @NonNull
  public final AppCompatRadioButton rdCancel4;

  @NonNull
  public final Toolbar tbCancelPush;

  @NonNull
  public final TextInputLayout tilRdCancel4;

  /**
   * The 0 passed to super is the count of observable fields this binding watches, so only views
   * are held here, no observed data.
   */
  public ActivityCancelPushBinding(Object _bindingComponent, View _root, Button btnCancelPush,
      FixedTextInputEditText edtInputRdCancel4, FrameLayout flTilCancel4,
      AppCompatImageView imgClearInputEdtReason, AppCompatRadioButton rdCancel4,
      Toolbar tbCancelPush, TextInputLayout tilRdCancel4) {
    super(_root, 0, _bindingComponent);
    this.btnCancelPush = btnCancelPush;
    this.edtInputRdCancel4 = edtInputRdCancel4;
    this.flTilCancel4 = flTilCancel4;
    this.imgClearInputEdtReason = imgClearInputEdtReason;
    this.rdCancel4 = rdCancel4;
    this.tbCancelPush = tbCancelPush;
    this.tilRdCancel4 = tilRdCancel4;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityCancelPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return (ActivityCancelPushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_push, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCancelPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ActivityCancelPushBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cancel_push, null, false, component);
  }

  @Deprecated
  public static ActivityCancelPushBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_cancel_push instead of inflating a new
    // one.
    return (ActivityCancelPushBinding) ViewDataBinding.bind(component, view, R.layout.activity_cancel_push);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ActivityCancelPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry point: it delegates to the four-argument inflate above, so the same
    // cast and layout id apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancelPushBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument inflate, which passes a null parent and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
