/*
 * Gives typed access to info_widget_not_found_layout, exposing only its two panels, rlNoConnection
 * and rlNoData, as RelativeLayouts. The constructor stores both once. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with this layout id and cast the result to this
 * type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * The error and no-data panels of NotFoundWidgetRelativeLayout.
 */
public abstract class InfoWidgetNotFoundLayoutBinding extends ViewDataBinding {
  /**
   * Only these two views of the layout have fields here; both are final and set by the
   * constructor.
   */
  @NonNull
  public final RelativeLayout rlNoConnection;

  @NonNull
  public final RelativeLayout rlNoData;

  /**
   * A subclass must pass the two panels in this order, no-connection first, whatever slots it
   * keeps them in.
   */
  public InfoWidgetNotFoundLayoutBinding(Object _bindingComponent, View _root,
      RelativeLayout rlNoConnection, RelativeLayout rlNoData) {
    super(_root, 0, _bindingComponent);
    this.rlNoConnection = rlNoConnection;
    this.rlNoData = rlNoData;
  }

  @NonNull
  public static InfoWidgetNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoWidgetNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return (InfoWidgetNotFoundLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_widget_not_found_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoWidgetNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoWidgetNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (InfoWidgetNotFoundLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_widget_not_found_layout, null, false, component);
  }

  /**
   * Expects the root of an already inflated info_widget_not_found_layout.
   */
  public static InfoWidgetNotFoundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoWidgetNotFoundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of info_widget_not_found_layout, or the cast fails.
    return (InfoWidgetNotFoundLayoutBinding) ViewDataBinding.bind(component, view, R.layout.info_widget_not_found_layout);
  }
}
