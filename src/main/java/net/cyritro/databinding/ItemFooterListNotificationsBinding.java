/*
 * Gives typed access to the views of the item_footer_list_notifications layout, which exposes one
 * text view, tvNotifsLimit. The inflate overloads create a new view tree and the bind overloads
 * wrap a view that was already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. Every path
 * reaches the layout through R.layout.item_footer_list_notifications.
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

public abstract class ItemFooterListNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvNotifsLimit;

  public ItemFooterListNotificationsBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvNotifsLimit) {
    // The final 0 is the count of observed local fields; this layout observes none, so no field
    // listeners are set up.
    super(_bindingComponent, _root, 0);
    this.tvNotifsLimit = tvNotifsLimit;
  }

  @NonNull
  public static ItemFooterListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFooterListNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFooterListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When root is non-null but not
    // attached, root only supplies layout params for the XML root element.
    return ViewDataBinding.<ItemFooterListNotificationsBinding>inflateInternal(inflater, R.layout.item_footer_list_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFooterListNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and its XML layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemFooterListNotificationsBinding>inflateInternal(inflater, R.layout.item_footer_list_notifications, null, false, component);
  }

  public static ItemFooterListNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterListNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the result is cast to
    // this type.
    return (ItemFooterListNotificationsBinding)bind(component, view, R.layout.item_footer_list_notifications);
  }
}
