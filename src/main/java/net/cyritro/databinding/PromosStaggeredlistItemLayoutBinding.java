/*
 * Gives typed access to seven views of the promos_staggeredlist_item_layout resource: a CardView,
 * an AspectRatioRelativeLayout, a RelativeLayout, a background image, and title, subtitle and
 * days-left texts. An instance comes from inflating the resource with one of the inflate overloads
 * or from wrapping an already-inflated view with bind. Overloads lacking a component supply
 * DataBindingUtil's default, and each path casts the library result to this type. The subclass
 * constructor fills all seven final fields once.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class PromosStaggeredlistItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContent;

  @NonNull
  public final AppCompatImageView ivTicketBackground;

  @NonNull
  public final RelativeLayout rlBottomPromoInfo;

  @NonNull
  public final AspectRatioRelativeLayout rlTopPromoInfo;

  @NonNull
  public final AppCompatTextView tvDaysLeft;

  @NonNull
  public final AppCompatTextView tvPromoSubTitle;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  /**
   * Takes the views in alphabetical field order, which differs from their slot order in the
   * subclass. For example, rlTopPromoInfo is the fourth argument but comes from slot 1.
   */
  public PromosStaggeredlistItemLayoutBinding(Object _bindingComponent, View _root,
      CardView cardContent, AppCompatImageView ivTicketBackground,
      RelativeLayout rlBottomPromoInfo, AspectRatioRelativeLayout rlTopPromoInfo,
      AppCompatTextView tvDaysLeft, AppCompatTextView tvPromoSubTitle,
      AppCompatTextView tvPromoTitle) {
    super(_root, 0, _bindingComponent);
    this.cardContent = cardContent;
    this.ivTicketBackground = ivTicketBackground;
    this.rlBottomPromoInfo = rlBottomPromoInfo;
    this.rlTopPromoInfo = rlTopPromoInfo;
    this.tvDaysLeft = tvDaysLeft;
    this.tvPromoSubTitle = tvPromoSubTitle;
    this.tvPromoTitle = tvPromoTitle;
  }

  @NonNull
  public static PromosStaggeredlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosStaggeredlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through, so root supplies layout params and, when
    // attachToRoot is true, also becomes the parent.
    return (PromosStaggeredlistItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_staggeredlist_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromosStaggeredlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosStaggeredlistItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    return (PromosStaggeredlistItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_staggeredlist_item_layout, null, false, component);
  }

  public static PromosStaggeredlistItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromosStaggeredlistItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (PromosStaggeredlistItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promos_staggeredlist_item_layout);
  }
}
