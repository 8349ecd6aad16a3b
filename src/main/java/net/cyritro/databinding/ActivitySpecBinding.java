/*
 * Declares the typed fields of the spec screen's data-binding layout, together with static entry
 * points that inflate activity_spec or wrap a view already inflated from it. Every inflate and
 * bind overload ends in one of the library's ViewDataBinding helpers, called with the
 * activity_spec layout id. The overloads without a component argument pass DataBindingUtil's
 * default component. The fields are filled once by the constructor, which ActivitySpecBindingImpl
 * calls with the views mapped from the inflated hierarchy, and rlSpec receives the layout's root.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public abstract class ActivitySpecBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarSpec;

  @NonNull
  public final Button btnStartScan;

  @NonNull
  public final AppCompatImageView ivSpecLogo;

  @NonNull
  public final RelativeLayout rlSpec;

  @NonNull
  public final Toolbar tbSpec;

  @NonNull
  public final AppCompatTextView tvAuthUserField;

  @NonNull
  public final AppCompatTextView tvSpecMessage;

  @NonNull
  public final AppCompatTextView tvSpecReading;

  /**
   * Views arrive in parameter order, not layout order, so a subclass must pass them in exactly
   * this sequence. Each field is final and assigned only here.
   */
  public ActivitySpecBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarSpec, Button btnStartScan, AppCompatImageView ivSpecLogo,
      RelativeLayout rlSpec, Toolbar tbSpec, AppCompatTextView tvAuthUserField,
      AppCompatTextView tvSpecMessage, AppCompatTextView tvSpecReading) {
    super(_root, 0, _bindingComponent);
    this.appBarSpec = appBarSpec;
    this.btnStartScan = btnStartScan;
    this.ivSpecLogo = ivSpecLogo;
    this.rlSpec = rlSpec;
    this.tbSpec = tbSpec;
    this.tvAuthUserField = tvAuthUserField;
    this.tvSpecMessage = tvSpecMessage;
    this.tvSpecReading = tvSpecReading;
  }

  @NonNull
  public static ActivitySpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return (ActivitySpecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_spec, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySpecBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_spec, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_spec, using whatever default component
   * DataBindingUtil holds at call time.
   */
  public static ActivitySpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpecBinding) ViewDataBinding.bind(component, view, R.layout.activity_spec);
  }
}
