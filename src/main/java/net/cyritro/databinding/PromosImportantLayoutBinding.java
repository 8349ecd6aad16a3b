/*
 * Gives typed access to four views of the promos_important_layout resource: an outer
 * RelativeLayout, a title text, a RecyclerView and a NotFoundRelativeLayout. An instance comes
 * either from inflating the resource through an inflate overload or from wrapping an
 * already-inflated view with bind. The overloads without a component fill in DataBindingUtil's
 * default component, and every path casts the library's result to this type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public abstract class PromosImportantLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGlobalImportantPromoLayout;

  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvImportantPromos;

  @NonNull
  public final AppCompatTextView txtImportantPromosTitle;

  /**
   * Takes the component first and the root second. The subclass passes its views positionally in
   * exactly this order, so the parameter list and that super call must change together.
   */
  public PromosImportantLayoutBinding(Object _bindingComponent, View _root,
      RelativeLayout rlGlobalImportantPromoLayout,
      NotFoundRelativeLayout rlNotFoundLayout, RecyclerView rvImportantPromos,
      AppCompatTextView txtImportantPromosTitle) {
    super(_root, 0, _bindingComponent);
    this.rlGlobalImportantPromoLayout = rlGlobalImportantPromoLayout;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvImportantPromos = rvImportantPromos;
    this.txtImportantPromosTitle = txtImportantPromosTitle;
  }

  @NonNull
  public static PromosImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; root may be null, in which case the view
    // stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PromosImportantLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_important_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromosImportantLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosImportantLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    return (PromosImportantLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_important_layout, null, false, component);
  }

  public static PromosImportantLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromosImportantLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, because the layout id selects which binding class
    // the library builds.
    return (PromosImportantLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promos_important_layout);
  }
}
