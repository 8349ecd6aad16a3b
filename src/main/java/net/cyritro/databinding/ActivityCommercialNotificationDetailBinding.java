/*
 * Declares typed fields for the commercial notification detail layout on the data binding base
 * class: a toolbar, a scroll view with a content block, an image, five text views and a show-more
 * button. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for this one layout id and casts the result to this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass fills every
 * field through the constructor, whose positional parameters mirror the field declarations.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ActivityCommercialNotificationDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotificationShowMore;

  @NonNull
  public final AppCompatImageView imgNotifDetail;

  @NonNull
  public final RelativeLayout rlNotificationGlobalContent;

  @NonNull
  public final NestedScrollView scrViewNotificationDetail;

  @NonNull
  public final Toolbar tbCommNotifDetail;

  @NonNull
  public final AppCompatTextView tvBankNotification;

  @NonNull
  public final AppCompatTextView tvCommNotifTitle;

  @NonNull
  public final AppCompatTextView tvDateFromTo;

  @NonNull
  public final AppCompatTextView tvNotificationBody;

  @NonNull
  public final AppCompatTextView tvNotificationNoPubli;

  /**
   * Every view reaches this constructor already resolved; a subclass passes them by position, so
   * swapping two of the same-typed text views would compile yet bind each to the wrong field.
   */
  public ActivityCommercialNotificationDetailBinding(Object _bindingComponent, View _root,
      Button btnNotificationShowMore, AppCompatImageView imgNotifDetail,
      RelativeLayout rlNotificationGlobalContent, NestedScrollView scrViewNotificationDetail,
      Toolbar tbCommNotifDetail, AppCompatTextView tvBankNotification,
      AppCompatTextView tvCommNotifTitle, AppCompatTextView tvDateFromTo,
      AppCompatTextView tvNotificationBody, AppCompatTextView tvNotificationNoPubli) {
    super(_root, 0, _bindingComponent);
    this.btnNotificationShowMore = btnNotificationShowMore;
    this.imgNotifDetail = imgNotifDetail;
    this.rlNotificationGlobalContent = rlNotificationGlobalContent;
    this.scrViewNotificationDetail = scrViewNotificationDetail;
    this.tbCommNotifDetail = tbCommNotifDetail;
    this.tvBankNotification = tvBankNotification;
    this.tvCommNotifTitle = tvCommNotifTitle;
    this.tvDateFromTo = tvDateFromTo;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationNoPubli = tvNotificationNoPubli;
  }

  @Deprecated
  @NonNull
  public static ActivityCommercialNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root when attachToRoot is true is left to inflateInternal; the cast assumes the
    // layout resolves to this binding type.
    return (ActivityCommercialNotificationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commercial_notification_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCommercialNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment.
    return (ActivityCommercialNotificationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commercial_notification_detail, null, false, component);
  }

  @Deprecated
  public static ActivityCommercialNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view of this layout that is already inflated instead of inflating a new one.
    return (ActivityCommercialNotificationDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_commercial_notification_detail);
  }

  public static ActivityCommercialNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommercialNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, so both share one code path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommercialNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
