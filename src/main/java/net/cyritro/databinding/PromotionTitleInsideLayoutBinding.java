/*
 * Holds the three text views of promotion_title_inside_layout. Its static inflate and bind entry
 * points all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.promotion_title_inside_layout. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload that takes one.
 * The views arrive through the constructor from PromotionTitleInsideLayoutBindingImpl, which maps
 * tvPromoTitle, tvDateFromTo and tvDaysLeft to slots 1, 2 and 3 and keeps the root in its own
 * private field.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Promotion title block drawn over the header image. activity_promotion_detail includes it as
 * rlPromoHeaderLayout.
 */
public abstract class PromotionTitleInsideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvDateFromTo;

  @NonNull
  public final AppCompatTextView tvDaysLeft;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  /**
   * The Impl passes slots 2, 3 and 1 to these parameters, so any change to its slot table must be
   * matched in that call.
   */
  public PromotionTitleInsideLayoutBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvDateFromTo, AppCompatTextView tvDaysLeft, AppCompatTextView tvPromoTitle) {
    // Zero watched local fields, so no observable in this block triggers a rebind.
    super(_root, 0, _bindingComponent);
    this.tvDateFromTo = tvDateFromTo;
    this.tvDaysLeft = tvDaysLeft;
    this.tvPromoTitle = tvPromoTitle;
  }

  /**
   * When root is non-null it supplies the layout params. attachToRoot true also adds the block to
   * root.
   */
  @NonNull
  public static PromotionTitleInsideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionTitleInsideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PromotionTitleInsideLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promotion_title_inside_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromotionTitleInsideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionTitleInsideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (PromotionTitleInsideLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promotion_title_inside_layout, null, false, component);
  }

  public static PromotionTitleInsideLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromotionTitleInsideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of promotion_title_inside_layout, or the cast fails.
    return (PromotionTitleInsideLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promotion_title_inside_layout);
  }
}
