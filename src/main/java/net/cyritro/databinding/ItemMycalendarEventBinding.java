/*
 * Abstract binding type for item_mycalendar_event that exposes eight of its views, the root among
 * them, as public final fields set once in the constructor. Instances come from the static inflate
 * and bind factories, which hand this layout's id to ViewDataBinding and cast the result to this
 * type. The overloads without a component fill in DataBindingUtil's default and delegate to the
 * deprecated overloads that take one.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Row of the personal calendar: hours, the coloured bar, title row and event type.
 */
public abstract class ItemMycalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final LinearLayout llTitleTextIcon;

  /**
   * The layout's root: the subclass fills it from slot 0, which mapBindings reserves for the root
   * view.
   */
  @NonNull
  public final RelativeLayout rlEventGlobal;

  @NonNull
  public final AppCompatTextView tvFromHour;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToHour;

  @NonNull
  public final AppCompatTextView tvTypeEvent;

  /**
   * Typed as plain View, so the cast accepts any view class under R.id.vSeparator.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Parameters are alphabetical by field name, so the subclass passes slots in the order 5, 4, 0,
   * 2, 6, 3, 7, 1.
   */
  public ItemMycalendarEventBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivCircle, LinearLayout llTitleTextIcon, RelativeLayout rlEventGlobal,
      AppCompatTextView tvFromHour, AppCompatTextView tvTitle, AppCompatTextView tvToHour,
      AppCompatTextView tvTypeEvent, View vSeparator) {
    super(_root, 0, _bindingComponent);
    this.ivCircle = ivCircle;
    this.llTitleTextIcon = llTitleTextIcon;
    this.rlEventGlobal = rlEventGlobal;
    this.tvFromHour = tvFromHour;
    this.tvTitle = tvTitle;
    this.tvToHour = tvToHour;
    this.tvTypeEvent = tvTypeEvent;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public static ItemMycalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMycalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only if attachToRoot is true; the cast assumes the binding
    // created for this layout is of this type.
    return (ItemMycalendarEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mycalendar_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMycalendarEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMycalendarEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ItemMycalendarEventBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mycalendar_event, null, false, component);
  }

  /**
   * Binds an already inflated tree instead of making a new one.
   */
  public static ItemMycalendarEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMycalendarEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_mycalendar_event, or the cast fails.
    return (ItemMycalendarEventBinding) ViewDataBinding.bind(component, view, R.layout.item_mycalendar_event);
  }
}
