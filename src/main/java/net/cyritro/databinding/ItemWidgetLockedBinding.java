/*
 * Holds typed references to the four views of the item_widget_locked layout: two
 * AppCompatImageViews, a name text and the root LinearLayout. The static inflate and bind
 * overloads reach the data binding library with this layout's id. The concrete subclass the
 * library returns passes the views in this constructor's parameter order.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemWidgetLockedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icWidgetMove;

  @NonNull
  public final AppCompatImageView icWidgetState;

  /**
   * Holds the same view as getRoot(), since the subclass fills it from the root slot.
   */
  @NonNull
  public final LinearLayout llItemLocked;

  @NonNull
  public final AppCompatTextView txtWidgetName;

  public ItemWidgetLockedBinding(Object _bindingComponent, View _root,
      AppCompatImageView icWidgetMove, AppCompatImageView icWidgetState, LinearLayout llItemLocked,
      AppCompatTextView txtWidgetName) {
    // No observable fields are tracked, hence the 0.
    super(_root, 0, _bindingComponent);
    this.icWidgetMove = icWidgetMove;
    this.icWidgetState = icWidgetState;
    this.llItemLocked = llItemLocked;
    this.txtWidgetName = txtWidgetName;
  }

  @NonNull
  public static ItemWidgetLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWidgetLockedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_locked, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the result is unattached and lacks parent layout params.
    return (ItemWidgetLockedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_locked, null, false, component);
  }

  public static ItemWidgetLockedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetLockedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects this layout's root view and casts the library result.
    return (ItemWidgetLockedBinding) ViewDataBinding.bind(component, view, R.layout.item_widget_locked);
  }
}
