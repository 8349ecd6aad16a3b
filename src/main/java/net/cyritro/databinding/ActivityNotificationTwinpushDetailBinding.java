/*
 * Typed handle for the layout R.layout.activity_notification_twinpush_detail, built on the data
 * binding library. It holds nine required views as final fields: an image, two RelativeLayouts, a
 * scroll view, a toolbar and four text views. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, both with
 * this layout ID, so the library produces the instance. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). ActivityNotificationTwinpushDetailBindingImpl is the
 * concrete form: it finds the views and passes them to the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ActivityNotificationTwinpushDetailBinding extends ViewDataBinding {

  /**
   * Each field is named after its view ID in the layout and is assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView imgNotifUserInbox;

  @NonNull
  public final RelativeLayout rlUserNotificationGlobalContent;

  @NonNull
  public final RelativeLayout rlUserNotificationUrl;

  @NonNull
  public final NestedScrollView scrViewUserNotificationDetail;

  @NonNull
  public final Toolbar tbUserInboxDetail;

  @NonNull
  public final AppCompatTextView tvDateFromTo;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  @NonNull
  public final AppCompatTextView tvUserNotificationBody;

  @NonNull
  public final AppCompatTextView tvUserNotificationUrl;

  /**
   * The parameters follow field-name order. The two RelativeLayout parameters share a type, and so
   * do the four AppCompatTextView parameters, so a swap within either group compiles but stores
   * the wrong view in a field.
   */
  public ActivityNotificationTwinpushDetailBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgNotifUserInbox,
      RelativeLayout rlUserNotificationGlobalContent, RelativeLayout rlUserNotificationUrl,
      NestedScrollView scrViewUserNotificationDetail, Toolbar tbUserInboxDetail,
      AppCompatTextView tvDateFromTo, AppCompatTextView tvNotificationTitle,
      AppCompatTextView tvUserNotificationBody, AppCompatTextView tvUserNotificationUrl) {
    super(_root, 0, _bindingComponent);
    this.imgNotifUserInbox = imgNotifUserInbox;
    this.rlUserNotificationGlobalContent = rlUserNotificationGlobalContent;
    this.rlUserNotificationUrl = rlUserNotificationUrl;
    this.scrViewUserNotificationDetail = scrViewUserNotificationDetail;
    this.tbUserInboxDetail = tbUserInboxDetail;
    this.tvDateFromTo = tvDateFromTo;
    this.tvNotificationTitle = tvNotificationTitle;
    this.tvUserNotificationBody = tvUserNotificationBody;
    this.tvUserNotificationUrl = tvUserNotificationUrl;
  }

  @NonNull
  public static ActivityNotificationTwinpushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationTwinpushDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationTwinpushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent. The cast
    // depends on the library returning a binding of this type for this layout ID.
    return (ActivityNotificationTwinpushDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_twinpush_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationTwinpushDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the four-argument form with a null parent and no attachment.
    return (ActivityNotificationTwinpushDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_twinpush_detail, null, false, component);
  }

  public static ActivityNotificationTwinpushDetailBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationTwinpushDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree of this layout instead of inflating a new one.
    return (ActivityNotificationTwinpushDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_notification_twinpush_detail);
  }
}
