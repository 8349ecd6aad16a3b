/*
 * Builds the concrete binding for the home layout. It finds twenty views by id and the root in one
 * walk of the hierarchy, hands them to the abstract parent by position and registers itself on the
 * root view. The layout has no variables or observables, so rebinding only sets and clears a
 * dirty-flag word: invalidateAll schedules a pass, and executeBindings clears the flag.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 20, leaving slot 0 for the root, so the array needs 21 entries;
        // imgSpot lands in slot 1 and btnCustomDashboard in slot 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSpot, 1);
        sViewsWithIds.put(R.id.llHomeHeader, 2);
        sViewsWithIds.put(R.id.txtHomeTitle, 3);
        sViewsWithIds.put(R.id.flUserHome, 4);
        sViewsWithIds.put(R.id.imgUserCircle, 5);
        sViewsWithIds.put(R.id.llUserName, 6);
        sViewsWithIds.put(R.id.txtFirstNameHome, 7);
        sViewsWithIds.put(R.id.txtLastNameHome, 8);
        sViewsWithIds.put(R.id.txtUserRoleHome, 9);
        sViewsWithIds.put(R.id.llTuiHome, 10);
        sViewsWithIds.put(R.id.llTuiCard, 11);
        sViewsWithIds.put(R.id.imgTuiCard, 12);
        sViewsWithIds.put(R.id.imgTuiWifi, 13);
        sViewsWithIds.put(R.id.txtTuiDesc, 14);
        sViewsWithIds.put(R.id.rlCalendarHome, 15);
        sViewsWithIds.put(R.id.ttTitleToday, 16);
        sViewsWithIds.put(R.id.rvGridCalendar, 17);
        sViewsWithIds.put(R.id.lyWidgets, 18);
        sViewsWithIds.put(R.id.flBtnCustomDashboard, 19);
        sViewsWithIds.put(R.id.btnCustomDashboard, 20);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over the hierarchy under root fills the 21-entry array used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: btnCustomDashboard comes from
        // slot 20 yet is the first view argument.
        super(bindingComponent, root
            , (Button) bindings[20]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[18]
            , (NestedScrollView) bindings[0]
            , (RelativeLayout) bindings[15]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[9]
            );
        // Slot 0 is the root NestedScrollView, already stored as nestedScrollViewHome, so no
        // separate root field is needed; the tag the layout set on it is cleared here.
        this.nestedScrollViewHome.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // later be found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts dirty, so a rebind pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variables need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so bindings stay pending until that
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value is pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is accepted, the value is ignored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    // executes pending bindings; this layout has none, so only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so the flag is always
            // read and written under one monitor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
