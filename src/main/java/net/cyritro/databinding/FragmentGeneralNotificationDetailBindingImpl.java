/*
 * Builds the concrete binding for the notification detail layout. It finds the twelve identified
 * views and the root CoordinatorLayout in one walk of the hierarchy, passes them to the abstract
 * parent and registers itself on the root view. The layout declares no variables or observables,
 * so the rebind cycle only switches a dirty-flag word between set and cleared: invalidateAll
 * schedules a pass and executeBindings ends it.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.R;

public class FragmentGeneralNotificationDetailBindingImpl extends FragmentGeneralNotificationDetailBinding  {

    /**
     * No included layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array from mapBindings. Slot 0 is kept for the
        // root, so the ids take slots 1 to 12 and the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notificationAppbar, 1);
        sViewsWithIds.put(R.id.notificationCollapsing, 2);
        sViewsWithIds.put(R.id.imgLogoDet, 3);
        sViewsWithIds.put(R.id.tvNotifTitle, 4);
        sViewsWithIds.put(R.id.tbNotificationDetailToolbar, 5);
        sViewsWithIds.put(R.id.scrViewNotificationDetail, 6);
        sViewsWithIds.put(R.id.rlNotificationGlobalContent, 7);
        sViewsWithIds.put(R.id.tvDateFromTo, 8);
        sViewsWithIds.put(R.id.tvNotificationBody, 9);
        sViewsWithIds.put(R.id.imgPushGeneral, 10);
        sViewsWithIds.put(R.id.flBtonClose, 11);
        sViewsWithIds.put(R.id.btnFinish, 12);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentGeneralNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk over the hierarchy under root fills the array; for example, the view with id
        // btnFinish ends up at index 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent's parameter order, not slot order: btnFinish
        // comes from slot 12 yet is the first view argument.
        super(bindingComponent, root
            , (Button) bindings[12]
            , (RelativeLayout) bindings[11]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[10]
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , (RelativeLayout) bindings[7]
            , (NestedScrollView) bindings[6]
            , (Toolbar) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            );
        // Slot 0 is the root CoordinatorLayout; its id is not in the map, and it is kept only in
        // this private field.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // Clears the tag the layout set on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which is how the
        // binding is later found from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starts the object as dirty, so a rebind pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables that would need bits of
                // their own.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it, so hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, every id is accepted, the value is ignored, and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    // executes pending bindings; this layout has none, so only the dirty flags are cleared
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so all three read and
            // write the flag under one monitor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
