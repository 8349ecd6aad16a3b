/*
 * Declares typed view handles for the item_notifications layout and the static factories that
 * produce them. Each overload without a component forwards DataBindingUtil's default component to
 * its deprecated sibling. That sibling asks ViewDataBinding to inflate or bind
 * R.layout.item_notifications and casts the result to this type. The four final fields are set
 * once in the constructor, so callers reach the title, body, date and container views without
 * lookups by id.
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

import net.cyritro.R;

/**
 * Row of the notifications list: title, body and relative date.
 */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView notificationsBody;

  @NonNull
  public final RelativeLayout notificationsContainer;

  @NonNull
  public final AppCompatTextView notificationsDate;

  @NonNull
  public final AppCompatTextView notificationsTitle;

  /**
   * Views are passed in alphabetical order of field name. Three parameters share the
   * AppCompatTextView type, so swapping body, date and title still compiles but puts text in the
   * wrong views.
   */
  public ItemNotificationsBinding(Object _bindingComponent, View _root,
      AppCompatTextView notificationsBody, RelativeLayout notificationsContainer,
      AppCompatTextView notificationsDate, AppCompatTextView notificationsTitle) {
    super(_root, 0, _bindingComponent);
    this.notificationsBody = notificationsBody;
    this.notificationsContainer = notificationsContainer;
    this.notificationsDate = notificationsDate;
    this.notificationsTitle = notificationsTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * is not yet added to it.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ItemNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_notifications, using the default
   * component.
   */
  public static ItemNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_notifications, or the cast fails.
    return (ItemNotificationsBinding) ViewDataBinding.bind(component, view, R.layout.item_notifications);
  }
}
