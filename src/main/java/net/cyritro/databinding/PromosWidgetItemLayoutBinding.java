/*
 * Holds typed references to the five views of the promos_widget_item_layout card. It offers static
 * ways to get them, either by inflating that layout or by binding a view already inflated from it.
 * Every inflate and bind variant ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.promos_widget_item_layout. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * PromosWidgetItemLayoutBindingImpl passes the found views to the constructor once, and nothing
 * here changes them afterward.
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
 * Card of the promotions widget: image, title, subtitle and time left.
 */
public abstract class PromosWidgetItemLayoutBinding extends ViewDataBinding {
  /**
   * The fields are final and set only in the constructor, so each one points at the same view for
   * the binding's whole life.
   */
  @NonNull
  public final AppCompatImageView ivTopPromoImage;

  /**
   * This is also the card's root view, since the Impl passes binding slot 0 for this parameter.
   */
  @NonNull
  public final RelativeLayout rlGlobalCardContent;

  @NonNull
  public final AppCompatTextView tvDaysLeft;

  @NonNull
  public final AppCompatTextView tvPromoSubTitle;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  public PromosWidgetItemLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivTopPromoImage, RelativeLayout rlGlobalCardContent,
      AppCompatTextView tvDaysLeft, AppCompatTextView tvPromoSubTitle,
      AppCompatTextView tvPromoTitle) {
    // Zero local observable fields: nothing in this layout is watched for changes, so the Impl's
    // onFieldChange has no field ids to handle.
    super(_root, 0, _bindingComponent);
    this.ivTopPromoImage = ivTopPromoImage;
    this.rlGlobalCardContent = rlGlobalCardContent;
    this.tvDaysLeft = tvDaysLeft;
    this.tvPromoSubTitle = tvPromoSubTitle;
    this.tvPromoTitle = tvPromoTitle;
  }

  /**
   * When root is non-null it supplies the layout params. attachToRoot true also adds the inflated
   * card to root.
   */
  @NonNull
  public static PromosWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PromosWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_widget_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromosWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (PromosWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_widget_item_layout, null, false, component);
  }

  public static PromosWidgetItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromosWidgetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of promos_widget_item_layout, or the cast fails.
    return (PromosWidgetItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promos_widget_item_layout);
  }
}
