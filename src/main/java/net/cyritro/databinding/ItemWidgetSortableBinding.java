/*
 * Holds typed references to the five views of the item_widget_sortable layout: two
 * AppCompatImageViews, a name text, a RelativeLayout and the root LinearLayout. Every static
 * inflate or bind overload passes this layout's id to the data binding library, which returns the
 * concrete subclass. That subclass fills the fields once in its constructor, and they never change
 * afterwards.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemWidgetSortableBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icWidgetMove;

  @NonNull
  public final AppCompatImageView icWidgetState;

  /**
   * Same view as getRoot(); the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout llSortableItem;

  @NonNull
  public final RelativeLayout rlSortableDrag;

  @NonNull
  public final AppCompatTextView txtWidgetName;

  public ItemWidgetSortableBinding(Object _bindingComponent, View _root,
      AppCompatImageView icWidgetMove, AppCompatImageView icWidgetState,
      LinearLayout llSortableItem, RelativeLayout rlSortableDrag, AppCompatTextView txtWidgetName) {
    // The 0 tells the library there are no observable fields to watch.
    super(_root, 0, _bindingComponent);
    this.icWidgetMove = icWidgetMove;
    this.icWidgetState = icWidgetState;
    this.llSortableItem = llSortableItem;
    this.rlSortableDrag = rlSortableDrag;
    this.txtWidgetName = txtWidgetName;
  }

  @NonNull
  public static ItemWidgetSortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetSortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root, but the binding's root is still this
    // layout's root.
    return (ItemWidgetSortableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_sortable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWidgetSortableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWidgetSortableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is unattached.
    return (ItemWidgetSortableBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_widget_sortable, null, false, component);
  }

  public static ItemWidgetSortableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWidgetSortableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the result is cast to this type.
    return (ItemWidgetSortableBinding) ViewDataBinding.bind(component, view, R.layout.item_widget_sortable);
  }
}
