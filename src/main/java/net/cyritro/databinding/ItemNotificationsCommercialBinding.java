/*
 * Holds typed references to the six views of the item_notifications_commercial layout and offers
 * static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component on to a deprecated overload, which calls ViewDataBinding and
 * casts the result to this type. The constructor stores each view once in a final field. Callers
 * can then fill the title, body, date and tvBankNotification texts and reach the two
 * RelativeLayout containers without lookups by id.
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
 * Row of a commercial notification. The fields follow the constructor call in
 * ItemNotificationsCommercialBindingImpl.
 */
public abstract class ItemNotificationsCommercialBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lyContent;

  @NonNull
  public final AppCompatTextView notificationsBody;

  @NonNull
  public final RelativeLayout notificationsCommContainer;

  @NonNull
  public final AppCompatTextView notificationsDate;

  @NonNull
  public final AppCompatTextView notificationsTitle;

  @NonNull
  public final AppCompatTextView tvBankNotification;

  /**
   * Views come in alphabetical order of field name. Two parameters are RelativeLayout and four are
   * AppCompatTextView, so a swapped argument of the same type compiles and binds the wrong view.
   */
  public ItemNotificationsCommercialBinding(Object _bindingComponent, View _root,
      RelativeLayout lyContent, AppCompatTextView notificationsBody,
      RelativeLayout notificationsCommContainer, AppCompatTextView notificationsDate,
      AppCompatTextView notificationsTitle, AppCompatTextView tvBankNotification) {
    super(_root, 0, _bindingComponent);
    this.lyContent = lyContent;
    this.notificationsBody = notificationsBody;
    this.notificationsCommContainer = notificationsCommContainer;
    this.notificationsDate = notificationsDate;
    this.notificationsTitle = notificationsTitle;
    this.tvBankNotification = tvBankNotification;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new root view is not
   * added to it.
   */
  @NonNull
  public static ItemNotificationsCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; LayoutInflater then has no parent to take layout parameters from, and
    // attachToRoot has no effect.
    return (ItemNotificationsCommercialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications_commercial, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationsCommercialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationsCommercialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ItemNotificationsCommercialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notifications_commercial, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_notifications_commercial, using the
   * default component.
   */
  public static ItemNotificationsCommercialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationsCommercialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_notifications_commercial, or the cast fails.
    return (ItemNotificationsCommercialBinding) ViewDataBinding.bind(component, view, R.layout.item_notifications_commercial);
  }
}
