/*
 * Builds the concrete calendar-today header binding. The public constructor walks the root once
 * with mapBindings, fills the parent's view fields, tags the root with this binding and marks it
 * dirty. mDirtyFlags is the only mutable state, and each access is under this object's lock:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 * executeBindings sets no view property, so a rebind changes nothing on screen.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemHeaderCalendarTodayBindingImpl extends ItemHeaderCalendarTodayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers index the array that mapBindings returns. Slot 0 is taken by the root
        // view, so the two text views with ids get slots 1 and 2.
        sViewsWithIds.put(R.id.itemCalendarDayOfWeek, 1);
        sViewsWithIds.put(R.id.itemCalendarToday, 2);
    }

    public ItemHeaderCalendarTodayBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root at 0 plus the two mapped ids at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHeaderCalendarTodayBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Follows the parent constructor's order: slot 1 is the day-of-week text, slot 2 the today
        // text, and slot 0, the root, becomes lyRoundedDayOfWeek.
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Resets the root's plain tag to null once mapping is done. The binding itself is kept
        // under a separate keyed tag set on the next line.
        this.lyRoundedDayOfWeek.setTag(null);
        // Storing the binding under the library's dataBinding key lets a later bind or
        // DataBindingUtil.getBinding on this root return this object instead of mapping again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. It schedules executeBindings for later rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, ignores the value and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings reports false after each pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
