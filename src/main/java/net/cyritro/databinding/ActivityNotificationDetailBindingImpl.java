/*
 * Concrete binding for the notification detail layout that finds the root and the eight ID'd views
 * in one pass over the tree and hands them to the abstract parent. The static sViewsWithIds table
 * maps each view ID to a slot in the array that ViewDataBinding.mapBindings fills, and the private
 * constructor reads the views back out by slot. Rebind state lives in mDirtyFlags: construction
 * and invalidateAll mark it dirty and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. executeBindings writes nothing to the views.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ActivityNotificationDetailBindingImpl extends ActivityNotificationDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indexes read in the private constructor, and slot 0 is left
        // for the root. For example, R.id.tvNotificationTitle maps to 4, and bindings[4] becomes
        // the last constructor argument, tvNotificationTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tbNotificationDetail, 1);
        sViewsWithIds.put(R.id.scrViewNotificationDetail, 2);
        sViewsWithIds.put(R.id.rlNotificationGlobalContent, 3);
        sViewsWithIds.put(R.id.tvNotificationTitle, 4);
        sViewsWithIds.put(R.id.tvDateFromTo, 5);
        sViewsWithIds.put(R.id.tvNotificationBody, 6);
        sViewsWithIds.put(R.id.imgNotifDetail, 7);
        sViewsWithIds.put(R.id.btnNotificationShowMore, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNotificationDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root in slot 0 plus eight ID'd views in slots 1 to 8.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root is read from slot 0 as a RelativeLayout, and a root of any other type fails
        // this cast.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag once mapping has finished with it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, so the library can find this
        // instance again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag value this binding sets. Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the scheduled executeBindings finds the binding dirty.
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
        // Accepts any variable ID and value, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
