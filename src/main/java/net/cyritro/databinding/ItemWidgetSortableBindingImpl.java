/*
 * Builds the sortable widget binding: one mapBindings pass fills five slots, the root LinearLayout
 * in slot 0 and four id-bearing views in slots 1 to 4. The private constructor reorders those
 * slots into the base class's parameters, and the root is kept only in llSortableItem. With no
 * variables or observables, executeBindings just clears the flags that invalidateAll set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemWidgetSortableBindingImpl extends ItemWidgetSortableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icWidgetState, 1);
        sViewsWithIds.put(R.id.rlSortableDrag, 2);
        sViewsWithIds.put(R.id.txtWidgetName, 3);
        // Slot 0 is the root and not listed, so there are five slots in all.
        sViewsWithIds.put(R.id.icWidgetMove, 4);
    }

    public ItemWidgetSortableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWidgetSortableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 feeds icWidgetMove, slot 1 icWidgetState, slot 0 llSortableItem, slot 2
        // rlSortableDrag and slot 3 txtWidgetName.
        super(bindingComponent, root, ((AppCompatImageView) bindings[4])
            , ((AppCompatImageView) bindings[1])
            , ((LinearLayout) bindings[0])
            , ((RelativeLayout) bindings[2])
            , ((AppCompatTextView) bindings[3])
            );

        this.llSortableItem.setTag(null);
        // Registering on the root lets DataBindingUtil.getBinding find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first bind; hasPendingBindings stays true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // Every variable id is accepted and nothing is stored, since the layout has none.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
