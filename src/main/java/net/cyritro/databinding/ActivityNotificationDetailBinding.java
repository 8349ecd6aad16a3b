/*
 * Typed handle for the notification detail layout, built on the data binding library. It holds
 * eight required views as final fields and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_notification_detail, and every bind overload ends in ViewDataBinding.bind with
 * the same layout ID, so the library creates the instance that fills these fields. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The class is abstract:
 * ActivityNotificationDetailBindingImpl locates the views, passes them to the constructor and
 * tracks rebinding.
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

public abstract class ActivityNotificationDetailBinding extends ViewDataBinding {

  /**
   * Each field is named after the view ID it holds in the layout, is assigned once in the
   * constructor and is never reassigned.
   */
  @NonNull
  public final Button btnNotificationShowMore;

  @NonNull
  public final AppCompatImageView imgNotifDetail;

  @NonNull
  public final RelativeLayout rlNotificationGlobalContent;

  @NonNull
  public final NestedScrollView scrViewNotificationDetail;

  @NonNull
  public final Toolbar tbNotificationDetail;

  @NonNull
  public final AppCompatTextView tvDateFromTo;

  @NonNull
  public final AppCompatTextView tvNotificationBody;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  /**
   * The parameters are ordered by field name, not by layout position. The three AppCompatTextView
   * parameters share a type, so passing two of them in the wrong order still compiles but stores
   * the wrong view in a field.
   */
  public ActivityNotificationDetailBinding(Object _bindingComponent, View _root,
      Button btnNotificationShowMore, AppCompatImageView imgNotifDetail,
      RelativeLayout rlNotificationGlobalContent, NestedScrollView scrViewNotificationDetail,
      Toolbar tbNotificationDetail, AppCompatTextView tvDateFromTo,
      AppCompatTextView tvNotificationBody, AppCompatTextView tvNotificationTitle) {
    super(_root, 0, _bindingComponent);
    this.btnNotificationShowMore = btnNotificationShowMore;
    this.imgNotifDetail = imgNotifDetail;
    this.rlNotificationGlobalContent = rlNotificationGlobalContent;
    this.scrViewNotificationDetail = scrViewNotificationDetail;
    this.tbNotificationDetail = tbNotificationDetail;
    this.tvDateFromTo = tvDateFromTo;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets callers that have no custom binding component use the four-argument path without
    // supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated tree. The cast depends on the library returning a binding of this type for this
    // layout ID.
    return (ActivityNotificationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attachment.
    return (ActivityNotificationDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_detail, null, false, component);
  }

  public static ActivityNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree of this layout that has already been inflated, instead of inflating a new
    // one.
    return (ActivityNotificationDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_notification_detail);
  }
}
