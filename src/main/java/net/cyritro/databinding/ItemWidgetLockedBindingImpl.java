/*
 * Builds the locked widget binding: mapBindings fills four slots, the root LinearLayout in slot 0
 * and the three mapped views after it, and the private constructor passes them to the base class.
 * The root is stored only in llItemLocked, with no separate field here. The dirty flags go from
 * pending to zero with nothing written to the views.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemWidgetLockedBindingImpl extends ItemWidgetLockedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icWidgetState, 1);
        sViewsWithIds.put(R.id.txtWidgetName, 2);
        // The root is not in this map; it takes slot 0, giving mapBindings a count of 4.
        sViewsWithIds.put(R.id.icWidgetMove, 3);
    }

    public ItemWidgetLockedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWidgetLockedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the base constructor: slot 3 becomes icWidgetMove and slot 1
        // icWidgetState.
        super(bindingComponent, root, ((AppCompatImageView) bindings[3])
            , ((AppCompatImageView) bindings[1])
            , ((LinearLayout) bindings[0])
            , ((AppCompatTextView) bindings[2])
            );

        // Clears the root's mapping tag through the base-class field, which holds slot 0.
        this.llItemLocked.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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

    /**
     * All bits set at start means pending until invalidateAll sets exactly bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
