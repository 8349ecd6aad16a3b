/*
 * Builds the chip filter binding. mapBindings puts the HorizontalScrollView root in slot 0 and the
 * ChipViewGroup in slot 1, and the private constructor casts them into hsvChipsFilter and
 * chipGroup. mDirtyFlags, read and written under the object's lock, is the only mutable state.
 * executeBindings only clears it, because the layout binds no expressions.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Each view comes from the bindings slot its id maps to in sViewsWithIds. Slot 0 is the
 * HorizontalScrollView root, hsvChipsFilter.
 */
public class ChipsLayoutBindingImpl extends ChipsLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The one id takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 1);
    }

    public ChipsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChipsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // chipGroup is slot 1 and hsvChipsFilter slot 0, so the root view is also the
        // hsvChipsFilter field.
        super(bindingComponent, root
            , (net.cyritro.libuniversiacore.ChipViewGroup) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[0]
            );
        // Because hsvChipsFilter is the root, this clears the root's plain tag; the keyed tag set
        // on the next line is separate.
        this.hsvChipsFilter.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By now the field initializer has set mDirtyFlags to all ones. This call lowers it to 0x1
        // and requests a rebind, and that rebind later clears it to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
