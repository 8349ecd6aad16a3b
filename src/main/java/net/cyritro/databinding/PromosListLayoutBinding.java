/*
 * Gives typed access to four views of the promos_list_layout resource: a RelativeLayout, a
 * NotFoundRelativeLayout, a RecyclerView and a title text. Instances come from inflating the
 * resource with an inflate overload or from wrapping an inflated view with bind. Every path ends
 * in a ViewDataBinding call carrying the same layout id, and the final fields are set once by the
 * subclass constructor.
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

public abstract class PromosListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGlobalPromos;

  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvAllPromos;

  @NonNull
  public final AppCompatTextView txtAllPromosTitle;

  /**
   * Views are taken in the order the subclass passes them. Because the subclass casts from mapped
   * slots, keep both sides aligned when the layout changes.
   */
  public PromosListLayoutBinding(Object _bindingComponent, View _root,
      RelativeLayout rlGlobalPromos, NotFoundRelativeLayout rlNotFoundLayout,
      RecyclerView rvAllPromos, AppCompatTextView txtAllPromosTitle) {
    super(_root, 0, _bindingComponent);
    this.rlGlobalPromos = rlGlobalPromos;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvAllPromos = rvAllPromos;
    this.txtAllPromosTitle = txtAllPromosTitle;
  }

  @NonNull
  public static PromosListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PromosListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromosListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosListLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Creates the view with no parent and does not attach it, so it has no layout params from a
    // parent until the caller adds it.
    return (PromosListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_list_layout, null, false, component);
  }

  public static PromosListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromosListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component, which may be null, and the layout id to build the binding for an
    // already-inflated view.
    return (PromosListLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promos_list_layout);
  }
}
