/*
 * Holds the root of activity_edit_darkmode with its toolbar and two switches, and offers static
 * factories that either inflate the layout or bind a view already inflated from it. The overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and hand it to the deprecated
 * overloads. Only those deprecated overloads call ViewDataBinding, so a change to how inflation or
 * binding runs belongs there.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for activity_edit_darkmode: the toolbar and the two dark mode switches
 * EditDarkModeActivity reads.
 */
public abstract class ActivityEditDarkmodeBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchAutoDarkMode;

  @NonNull
  public final SwitchCompat switchDarkMode;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Both switches have the same type, so the order of the arguments alone decides which one lands
   * in which field; swapping them still compiles.
   */
  public ActivityEditDarkmodeBinding(Object _bindingComponent, View _root,
      SwitchCompat switchAutoDarkMode, SwitchCompat switchDarkMode, Toolbar tbToolbar) {
    // A count of 0 observable fields means ViewDataBinding watches nothing here and never rebinds
    // these views by itself.
    super(_root, 0, _bindingComponent);
    this.switchAutoDarkMode = switchAutoDarkMode;
    this.switchDarkMode = switchDarkMode;
    this.tbToolbar = tbToolbar;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityEditDarkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityEditDarkmodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_darkmode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditDarkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ActivityEditDarkmodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_darkmode, null, false, component);
  }

  @Deprecated
  public static ActivityEditDarkmodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view rather than inflating one; the view must be the root of this
    // layout.
    return (ActivityEditDarkmodeBinding) ViewDataBinding.bind(component, view, R.layout.activity_edit_darkmode);
  }

  public static ActivityEditDarkmodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditDarkmodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and the attach flag pass through unchanged; with attachToRoot true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEditDarkmodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
