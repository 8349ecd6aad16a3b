/*
 * Holds the root of activity_edit_fingerprint together with a switch, a toolbar and a text view,
 * and gives static ways to make that holder by inflating the layout or by binding an inflated
 * view. Each overload without a component adds DataBindingUtil.getDefaultComponent() and calls the
 * deprecated form. A change to how inflation or binding runs therefore goes in the deprecated
 * methods.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for activity_edit_fingerprint. EditFingerprintActivity uses the toolbar, the fingerprint
 * switch and the text that describes its state.
 */
public abstract class ActivityEditFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchFingerprint;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView txtSwitchFingerprint;

  /**
   * Each view parameter has its own type, so an argument put in the wrong place fails to compile
   * instead of filling the wrong field.
   */
  public ActivityEditFingerprintBinding(Object _bindingComponent, View _root,
      SwitchCompat switchFingerprint, Toolbar tbToolbar, AppCompatTextView txtSwitchFingerprint) {
    // Passing 0 as the observable field count leaves ViewDataBinding nothing to watch, so these
    // views change only when a caller changes them.
    super(_root, 0, _bindingComponent);
    this.switchFingerprint = switchFingerprint;
    this.tbToolbar = tbToolbar;
    this.txtSwitchFingerprint = txtSwitchFingerprint;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditFingerprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_fingerprint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ActivityEditFingerprintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_fingerprint, null, false, component);
  }

  @Deprecated
  public static ActivityEditFingerprintBinding bind(@NonNull View view, @Nullable Object component) {
    // Takes a view already inflated from this layout and builds no new views.
    return (ActivityEditFingerprintBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_fingerprint);
  }

  public static ActivityEditFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back detached, as in the deprecated overload this one
    // calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
