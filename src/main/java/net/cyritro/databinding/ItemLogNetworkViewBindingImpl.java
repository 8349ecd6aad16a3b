/*
 * Concrete binding for item_log_network_view with no variables or expressions: it only finds views
 * and tracks whether a rebind is due. The public constructor has mapBindings walk the root and
 * fill a nine-slot array, using the id table built in the static block. The private constructor
 * hands eight slots to the superclass fields and keeps the root itself. Dirty state is one long,
 * guarded by the instance lock, that invalidateAll sets, hasPendingBindings tests and
 * executeBindings clears.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemLogNetworkViewBindingImpl extends ItemLogNetworkViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLogHeader, 1);
        sViewsWithIds.put(R.id.tvLogDate, 2);
        sViewsWithIds.put(R.id.tvLogEndpoint, 3);
        sViewsWithIds.put(R.id.tvLogCode, 4);
        sViewsWithIds.put(R.id.rlLogDesc, 5);
        sViewsWithIds.put(R.id.llRequestInfo, 6);
        sViewsWithIds.put(R.id.tvRequestBody, 7);
        sViewsWithIds.put(R.id.tvResponseBody, 8);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemLogNetworkViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root and the 8 below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * For example, llRequestInfo is the first parameter, so slot 6, which the table fills from
     * R.id.llRequestInfo, is passed first.
     */
    private ItemLogNetworkViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not the slots.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag; the binding is stored under a separate key below.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executePendingBindings, which ends in executeBindings.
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
        // No variables: every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so nothing but invalidateAll ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
