/*
 * Abstract binding for the fragment_timetable layout, holding final references to thirteen of its
 * views, among them an AppBarLayout with a Toolbar, a MaterialCalendarView, a RecyclerView and a
 * NotFoundRelativeLayout. Static factories inflate the layout or bind an existing view through
 * ViewDataBinding, always with the fragment_timetable layout id, and the concrete subclass they
 * produce fills every field through the constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(); the overloads that take the component as Object are
 * marked deprecated but do the same work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.cyritro.utils.views.NotFoundRelativeLayout;

public abstract class FragmentTimetableBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView imgOpenCloseCalendar;

  /**
   * MaterialCalendarView comes from the prolificinteractive material calendar library; the layout
   * must declare that type or the subclass cast fails.
   */
  @NonNull
  public final MaterialCalendarView itemCalendar;

  @NonNull
  public final LinearLayout llCalendarHeader;

  @NonNull
  public final LinearLayout lyCalendar;

  @NonNull
  public final AppCompatTextView monthName;

  /**
   * NotFoundRelativeLayout comes from net.cyritro.utils.views; the layout must use that exact
   * class for the cast in the subclass to succeed.
   */
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvTimetable;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Typed as RelativeLayout, so the layout must declare this id as a RelativeLayout or a subclass
   * of it.
   */
  @NonNull
  public final RelativeLayout timetableDivider;

  @NonNull
  public final AppCompatTextView tvNoSectionData;

  @NonNull
  public final View vCalendarDivider;

  @NonNull
  public final AppCompatTextView yearNumber;

  /**
   * The view must be the root of an already inflated fragment_timetable hierarchy, because the
   * result is cast to this layout's binding type.
   */
  public static FragmentTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated root layout params from
    // that parent without adding it as a child.
    return (FragmentTimetableBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_timetable, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTimetableBinding)ViewDataBinding.bind(component, view, net.cyritro.R.layout.fragment_timetable);
  }

  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root view to a container.
    return (FragmentTimetableBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_timetable, null, false, component);
  }

  /**
   * Each argument is stored unchanged in its final field; parameters follow alphabetical field
   * order, and the subclass reorders its array slots to match.
   */
  public FragmentTimetableBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      AppCompatImageView imgOpenCloseCalendar, MaterialCalendarView itemCalendar,
      LinearLayout llCalendarHeader, LinearLayout lyCalendar, AppCompatTextView monthName,
      NotFoundRelativeLayout rlNotFoundLayout, RecyclerView rvTimetable, Toolbar tbToolbar,
      RelativeLayout timetableDivider, AppCompatTextView tvNoSectionData, View vCalendarDivider,
      AppCompatTextView yearNumber) {
    super(_root, 0, _bindingComponent);
    this.appBar = appBar;
    this.imgOpenCloseCalendar = imgOpenCloseCalendar;
    this.itemCalendar = itemCalendar;
    this.llCalendarHeader = llCalendarHeader;
    this.lyCalendar = lyCalendar;
    this.monthName = monthName;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvTimetable = rvTimetable;
    this.tbToolbar = tbToolbar;
    this.timetableDivider = timetableDivider;
    this.tvNoSectionData = tvNoSectionData;
    this.vCalendarDivider = vCalendarDivider;
    this.yearNumber = yearNumber;
  }
}
