/*
 * Gives typed access to the item_header_calendar_day layout, whose only view is the text view
 * itemCalendarDay. The inflate overloads create the layout, the bind overloads wrap an existing
 * view, and those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemHeaderCalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView itemCalendarDay;

  public ItemHeaderCalendarDayBinding(Object _bindingComponent, View _root,
      AppCompatTextView itemCalendarDay) {
    // 0 observed fields; the layout has no variables.
    super(_bindingComponent, _root, 0);
    this.itemCalendarDay = itemCalendarDay;
  }

  @NonNull
  public static ItemHeaderCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When it is non-null, attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ItemHeaderCalendarDayBinding>inflateInternal(inflater, R.layout.item_header_calendar_day, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHeaderCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned view itself.
    return ViewDataBinding.<ItemHeaderCalendarDayBinding>inflateInternal(inflater, R.layout.item_header_calendar_day, null, false, component);
  }

  public static ItemHeaderCalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderCalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to choose the binding for the existing view, then casts it.
    return (ItemHeaderCalendarDayBinding)bind(component, view, R.layout.item_header_calendar_day);
  }
}
