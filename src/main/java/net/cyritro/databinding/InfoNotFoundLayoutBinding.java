/*
 * Gives typed access to info_not_found_layout, which holds a no-connection panel and a no-data
 * panel. Each panel is a RelativeLayout with its icon and title, and the no-connection one also
 * has a subtitle. The seven views are stored once by the constructor and stay final. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * ones, which call ViewDataBinding with this layout id and cast the result.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * The two panels of NotFoundRelativeLayout, no connection and no data, each with its icon and
 * texts. Also included by promos_global_layout.
 */
public abstract class InfoNotFoundLayoutBinding extends ViewDataBinding {
  /**
   * Icon of the no-data panel; ivNotConnection is the one in the no-connection panel.
   */
  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivNotConnection;

  /**
   * Container of the no-connection icon, title and subtitle; rlNoData below holds the no-data icon
   * and title.
   */
  @NonNull
  public final RelativeLayout rlNoConnection;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final AppCompatTextView tvSubitleNoConnection;

  @NonNull
  public final AppCompatTextView tvTitleNoConnection;

  @NonNull
  public final AppCompatTextView tvTitleNoData;

  /**
   * Parameters come in alphabetical name order, from ivNoData to tvTitleNoData; a subclass must
   * pass its views in this order, not in layout order.
   */
  public InfoNotFoundLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivNoData, AppCompatImageView ivNotConnection,
      RelativeLayout rlNoConnection, RelativeLayout rlNoData,
      AppCompatTextView tvSubitleNoConnection, AppCompatTextView tvTitleNoConnection,
      AppCompatTextView tvTitleNoData) {
    super(_root, 0, _bindingComponent);
    this.ivNoData = ivNoData;
    this.ivNotConnection = ivNotConnection;
    this.rlNoConnection = rlNoConnection;
    this.rlNoData = rlNoData;
    this.tvSubitleNoConnection = tvSubitleNoConnection;
    this.tvTitleNoConnection = tvTitleNoConnection;
    this.tvTitleNoData = tvTitleNoData;
  }

  @NonNull
  public static InfoNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return (InfoNotFoundLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_not_found_layout, root, attachToRoot, component);
  }

  @NonNull
  public static InfoNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (InfoNotFoundLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_not_found_layout, null, false, component);
  }

  /**
   * Expects the root of an already inflated info_not_found_layout.
   */
  public static InfoNotFoundLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoNotFoundLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of info_not_found_layout, or the cast fails.
    return (InfoNotFoundLayoutBinding) ViewDataBinding.bind(component, view, R.layout.info_not_found_layout);
  }
}
