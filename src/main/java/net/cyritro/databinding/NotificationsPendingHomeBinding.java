/*
 * Exposes the three views of the notifications_pending_home layout: two image views and the
 * RelativeLayout that holds them. Callers get an instance either by inflating the layout through
 * the inflate overloads or by attaching to an existing view through bind. The overloads without a
 * component argument delegate to the ones that take one, passing the default component from
 * DataBindingUtil. The constructor only stores the references it is given.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class NotificationsPendingHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNotifications;

  @NonNull
  public final AppCompatImageView ivNotif;

  @NonNull
  public final RelativeLayout rlNotifsPendingHome;

  /**
   * The argument order is fixed: both image views, then the RelativeLayout. The implementation
   * passes its array slots in exactly this order.
   */
  public NotificationsPendingHomeBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgNotifications, AppCompatImageView ivNotif,
      RelativeLayout rlNotifsPendingHome) {
    // 0 nested binding fields, which matches onFieldChange() in the implementation having no cases.
    super(_root, 0, _bindingComponent);
    this.imgNotifications = imgNotifications;
    this.ivNotif = ivNotif;
    this.rlNotifsPendingHome = rlNotifsPendingHome;
  }

  @NonNull
  public static NotificationsPendingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot true still leaves nothing to attach to, because there is no
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsPendingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.notifications_pending_home and casts the returned binding to this type.
    return (NotificationsPendingHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notifications_pending_home, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationsPendingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationsPendingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is a detached view tree without parent layout params.
    return (NotificationsPendingHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notifications_pending_home, null, false, component);
  }

  public static NotificationsPendingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationsPendingHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view already inflated from this layout rather than creating a new tree.
    return (NotificationsPendingHomeBinding) ViewDataBinding.bind(component, view, R.layout.notifications_pending_home);
  }
}
