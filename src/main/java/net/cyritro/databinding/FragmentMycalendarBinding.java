/*
 * Holds typed references to the views of the fragment_mycalendar layout. Each public final field
 * points at one view, is set once in the constructor and is never reassigned. The static bind and
 * inflate methods are the ways in. The short overloads fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass R.layout.fragment_mycalendar to
 * ViewDataBinding's bind or inflateInternal and cast the returned binding back to this type. A
 * subclass supplies the actual views through the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.cyritro.R;

public abstract class FragmentMycalendarBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout MyCalendarDivider;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imgOpenCloseCalendar;

  @NonNull
  public final MaterialCalendarView itemCalendar;

  @NonNull
  public final LinearLayout llCalendarHeader;

  @NonNull
  public final AppCompatTextView monthName;

  @NonNull
  public final RecyclerView rvMyCalendar;

  @NonNull
  public final NestedScrollView scrollMyCalendar;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView tvNoEvents;

  @NonNull
  public final AppCompatTextView txtEventDayTitle;

  @NonNull
  public final View vCalendarDivider;

  @NonNull
  public final AppCompatTextView yearNumber;

  /**
   * Any subclass must pass views in exactly this parameter order. The four AppCompatTextView
   * parameters and the View parameter share types, so swapping two of them would still compile but
   * would wire the wrong widget to a field.
   */
  public FragmentMycalendarBinding(Object _bindingComponent, View _root,
      RelativeLayout MyCalendarDivider, AppBarLayout appBar, AppCompatImageView imgOpenCloseCalendar,
      MaterialCalendarView itemCalendar, LinearLayout llCalendarHeader,
      AppCompatTextView monthName, RecyclerView rvMyCalendar, NestedScrollView scrollMyCalendar,
      Toolbar tbToolbar, AppCompatTextView tvNoEvents, AppCompatTextView txtEventDayTitle,
      View vCalendarDivider, AppCompatTextView yearNumber) {
    super(_root, 0, _bindingComponent);
    this.MyCalendarDivider = MyCalendarDivider;
    this.appBar = appBar;
    this.imgOpenCloseCalendar = imgOpenCloseCalendar;
    this.itemCalendar = itemCalendar;
    this.llCalendarHeader = llCalendarHeader;
    this.monthName = monthName;
    this.rvMyCalendar = rvMyCalendar;
    this.scrollMyCalendar = scrollMyCalendar;
    this.tbToolbar = tbToolbar;
    this.tvNoEvents = tvNoEvents;
    this.txtEventDayTitle = txtEventDayTitle;
    this.vCalendarDivider = vCalendarDivider;
    this.yearNumber = yearNumber;
  }

  /**
   * The view must be the root of a fragment_mycalendar hierarchy. This overload uses whatever
   * DataBindingUtil reports as the default component, which may be null.
   */
  public static FragmentMycalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_mycalendar with root as the parent. When attachToRoot is false, root only
   * supplies layout parameters and the new view stays detached.
   */
  @NonNull
  public static FragmentMycalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to ViewDataBinding.bind along with this layout's resource id. The cast succeeds only
   * if the binding created for the view belongs to this layout.
   */
  @Deprecated
  public static FragmentMycalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMycalendarBinding)bind(component, view, R.layout.fragment_mycalendar);
  }

  /**
   * The other inflate overloads all end here or in the parentless variant below, so the layout id
   * is fixed in one place per variant.
   */
  @Deprecated
  @NonNull
  public static FragmentMycalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMycalendarBinding)inflateInternal(inflater, R.layout.fragment_mycalendar, root, attachToRoot, component);
  }

  /**
   * Suits callers that attach the view themselves later. It inflates without a parent by going
   * through the component-taking overload.
   */
  @NonNull
  public static FragmentMycalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMycalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is not attached and no parent layout
    // parameters are applied to the root.
    return (FragmentMycalendarBinding)inflateInternal(inflater, R.layout.fragment_mycalendar, null, false, component);
  }
}
