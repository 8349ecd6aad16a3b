/*
 * Finds the views of fragment_mycalendar and tracks whether a rebind is pending. The static table
 * maps each view id to a slot in an Object array. The public constructor has mapBindings fill a
 * 14-slot array, with slot 0 holding the root RelativeLayout and slots 1 to 13 the views with ids.
 * The private constructor then casts each slot and hands it to the superclass. The only mutable
 * state is mDirtyFlags, guarded by this object's monitor. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import net.cyritro.R;

public class FragmentMycalendarBindingImpl extends FragmentMycalendarBinding  {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values stored here are the array indices the private constructor reads. Slot 0 is
        // left for the root, so the 13 ids occupy slots 1 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.tbToolbar, 2);
        sViewsWithIds.put(R.id.scrollMyCalendar, 3);
        sViewsWithIds.put(R.id.llCalendarHeader, 4);
        sViewsWithIds.put(R.id.monthName, 5);
        sViewsWithIds.put(R.id.yearNumber, 6);
        sViewsWithIds.put(R.id.itemCalendar, 7);
        sViewsWithIds.put(R.id.MyCalendarDivider, 8);
        sViewsWithIds.put(R.id.vCalendarDivider, 9);
        sViewsWithIds.put(R.id.imgOpenCloseCalendar, 10);
        sViewsWithIds.put(R.id.txtEventDayTitle, 11);
        sViewsWithIds.put(R.id.rvMyCalendar, 12);
        sViewsWithIds.put(R.id.tvNoEvents, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMycalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 14 covers the root plus the 13 table entries. Adding an id to the table without
        // raising this count would leave mapBindings an array too short for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMycalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not in slot order. For
        // example, MyCalendarDivider sits in slot 8 but is the first view argument.
        super(bindingComponent, root
            , (RelativeLayout) bindings[8]
            , (AppBarLayout) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (MaterialCalendarView) bindings[7]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (RecyclerView) bindings[12]
            , (NestedScrollView) bindings[3]
            , (Toolbar) bindings[2]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (View) bindings[9]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag the root view carried so mapBindings could find it. After this, the
        // root's tag no longer holds that marker.
        this.mboundView0.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer has already set mDirtyFlags. It narrows the flags to
        // one bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means bindings are pending. A single bit is enough because no
                // variables need separate tracking.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings to run later instead of evaluating now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings() resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change notification can ever require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared because there are no binding expressions to evaluate. Doing
            // it under the lock keeps hasPendingBindings consistent across threads.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set from the moment this field is initialized, which is after the superclass
     * constructor returns. The binding therefore counts as pending until invalidateAll replaces
     * the value with 0x1L and executeBindings later clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
