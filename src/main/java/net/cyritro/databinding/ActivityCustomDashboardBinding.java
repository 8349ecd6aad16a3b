/*
 * Declares typed fields for the custom dashboard layout on the data binding base class: an app bar
 * with toolbar, three titles, two separator views and four RecyclerViews for widget lists. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind for this one
 * layout id and casts the result. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the constructor,
 * whose positional parameters mirror the field declarations.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritro.R;

public abstract class ActivityCustomDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View customSeparator;

  @NonNull
  public final View customSeparatorBottom;

  @NonNull
  public final RecyclerView rvWidgetsAct;

  @NonNull
  public final RecyclerView rvWidgetsBlockBottom;

  @NonNull
  public final RecyclerView rvWidgetsBlockTop;

  @NonNull
  public final RecyclerView rvWidgetsDeact;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView txtTitleActives;

  @NonNull
  public final AppCompatTextView txtTitleCustom;

  @NonNull
  public final AppCompatTextView txtTitleDeactives;

  /**
   * Four RecyclerView and three AppCompatTextView parameters sit side by side, so a caller passing
   * views by position must keep each in its slot; a swap compiles and binds the wrong list or
   * title.
   */
  public ActivityCustomDashboardBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, View customSeparator, View customSeparatorBottom,
      RecyclerView rvWidgetsAct, RecyclerView rvWidgetsBlockBottom,
      RecyclerView rvWidgetsBlockTop, RecyclerView rvWidgetsDeact, Toolbar tbToolbar,
      AppCompatTextView txtTitleActives, AppCompatTextView txtTitleCustom,
      AppCompatTextView txtTitleDeactives) {
    super(_root, 0, _bindingComponent);
    this.appBar = appBar;
    this.customSeparator = customSeparator;
    this.customSeparatorBottom = customSeparatorBottom;
    this.rvWidgetsAct = rvWidgetsAct;
    this.rvWidgetsBlockBottom = rvWidgetsBlockBottom;
    this.rvWidgetsBlockTop = rvWidgetsBlockTop;
    this.rvWidgetsDeact = rvWidgetsDeact;
    this.tbToolbar = tbToolbar;
    this.txtTitleActives = txtTitleActives;
    this.txtTitleCustom = txtTitleCustom;
    this.txtTitleDeactives = txtTitleDeactives;
  }

  @Deprecated
  @NonNull
  public static ActivityCustomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCustomDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_dashboard, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCustomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy that the caller must add to
    // a parent or window itself.
    return (ActivityCustomDashboardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_custom_dashboard, null, false, component);
  }

  @Deprecated
  public static ActivityCustomDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view of this layout that is already inflated rather than inflating a new one.
    return (ActivityCustomDashboardBinding) ViewDataBinding.bind(component, view, R.layout.activity_custom_dashboard);
  }

  public static ActivityCustomDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, so both share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCustomDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
