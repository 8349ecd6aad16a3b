/*
 * Concrete binding for the twinpush notification detail layout that locates the root and nine ID'd
 * views in one ViewDataBinding.mapBindings pass and passes them up to the abstract parent.
 * sViewsWithIds assigns each view ID a slot in the resulting array, and the private constructor
 * picks views out by those slots. mDirtyFlags carries the rebind state: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * tests it. No view state is written during executeBindings.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ActivityNotificationTwinpushDetailBindingImpl extends ActivityNotificationTwinpushDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor, and slot 0 holds
        // the root. For example, R.id.rlUserNotificationUrl maps to 8, and bindings[8] becomes the
        // third constructor argument, rlUserNotificationUrl.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbUserInboxDetail, 1);
        sViewsWithIds.put(R.id.scrViewUserNotificationDetail, 2);
        sViewsWithIds.put(R.id.rlUserNotificationGlobalContent, 3);
        sViewsWithIds.put(R.id.tvNotificationTitle, 4);
        sViewsWithIds.put(R.id.tvDateFromTo, 5);
        sViewsWithIds.put(R.id.tvUserNotificationBody, 6);
        sViewsWithIds.put(R.id.imgNotifUserInbox, 7);
        sViewsWithIds.put(R.id.rlUserNotificationUrl, 8);
        sViewsWithIds.put(R.id.tvUserNotificationUrl, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNotificationTwinpushDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root in slot 0 plus nine ID'd views in slots 1 to 9. A null
        // sIncludes means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationTwinpushDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // The root comes from slot 0 and must be a RelativeLayout, or this cast fails.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag after mapping has read it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the library can look up
        // this instance from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag value used here. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the flag is set, so the scheduled executeBindings sees the binding as
        // dirty.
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
        // Returns true for every variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so field updates never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does, and it makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
