/*
 * Concrete binding for fragment_timetable that collects thirteen views into an array, passes them
 * to the base class and keeps a pending-rebind flag. The layout declares no variables or observed
 * fields, so mDirtyFlags is only set by invalidateAll, which then requests a rebind, cleared by
 * executeBindings, and read by hasPendingBindings. Every access to the flag is synchronized on the
 * instance.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.cyritro.utils.views.NotFoundRelativeLayout;

public class FragmentTimetableBindingImpl extends FragmentTimetableBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to an array slot; slot 0 is reserved for the root, so the thirteen ids
    // occupy slots 1 to 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.cyritro.R.id.appBar, 1);
    sViewsWithIds.put(net.cyritro.R.id.tbToolbar, 2);
    sViewsWithIds.put(net.cyritro.R.id.lyCalendar, 3);
    sViewsWithIds.put(net.cyritro.R.id.llCalendarHeader, 4);
    sViewsWithIds.put(net.cyritro.R.id.monthName, 5);
    sViewsWithIds.put(net.cyritro.R.id.yearNumber, 6);
    sViewsWithIds.put(net.cyritro.R.id.itemCalendar, 7);
    sViewsWithIds.put(net.cyritro.R.id.timetableDivider, 8);
    sViewsWithIds.put(net.cyritro.R.id.vCalendarDivider, 9);
    sViewsWithIds.put(net.cyritro.R.id.imgOpenCloseCalendar, 10);
    sViewsWithIds.put(net.cyritro.R.id.rvTimetable, 11);
    sViewsWithIds.put(net.cyritro.R.id.tvNoSectionData, 12);
    sViewsWithIds.put(net.cyritro.R.id.rlNotFoundLayout, 13);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings is true until the first executeBindings resets it to zero.
   */
  private long mDirtyFlags = -1L;

  public FragmentTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 14 is the root's slot 0 plus the thirteen slots from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentTimetableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken out of order to fit the base constructor, for example appBar from slot 1 and
    // itemCalendar from slot 7; a view of an unexpected type throws ClassCastException here.
    super(bindingComponent, root, (AppBarLayout) bindings[1], (AppCompatImageView) bindings[10], (MaterialCalendarView) bindings[7], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (AppCompatTextView) bindings[5], (NotFoundRelativeLayout) bindings[13], (RecyclerView) bindings[11], (Toolbar) bindings[2], (RelativeLayout) bindings[8], (AppCompatTextView) bindings[12], (View) bindings[9], (AppCompatTextView) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under the dataBinding tag key is how DataBindingUtil.getBinding later
    // finds it from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind is called after leaving the lock, so the dirty flag is already set when the
    // scheduled executeBindings runs.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Nothing is observed, so no change notification ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no binding expressions, resetting the flag is all a rebind does.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value, storing nothing.
    return true;
  }
}
