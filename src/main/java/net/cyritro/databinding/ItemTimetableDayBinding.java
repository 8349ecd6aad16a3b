/*
 * Declares the public view fields of the timetable day item layout and the static factories that
 * create them. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_timetable_day. The overloads pass the default component
 * when the caller gives none and cast the result back to this abstract type. The constructor only
 * stores the views that a subclass supplies.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

public abstract class ItemTimetableDayBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTimetableContainer;

  @NonNull
  public final RecyclerView rvDaysTimetable;

  @NonNull
  public final AppCompatTextView txtDayTitle;

  public ItemTimetableDayBinding(Object _bindingComponent, View _root,
      LinearLayout llTimetableContainer, RecyclerView rvDaysTimetable,
      AppCompatTextView txtDayTitle) {
    // The 0 is the count of locally observed fields, which matches the subclass returning false
    // from onFieldChange.
    super(_root, 0, _bindingComponent);
    this.llTimetableContainer = llTimetableContainer;
    this.rvDaysTimetable = rvDaysTimetable;
    this.txtDayTitle = txtDayTitle;
  }

  @NonNull
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimetableDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timetable_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTimetableDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout's root detached, so its XML layout
    // attributes have no parent to build layout params from.
    return (ItemTimetableDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_timetable_day, null, false, component);
  }

  public static ItemTimetableDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimetableDayBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (ItemTimetableDayBinding) ViewDataBinding.bind(component, view, R.layout.item_timetable_day);
  }
}
