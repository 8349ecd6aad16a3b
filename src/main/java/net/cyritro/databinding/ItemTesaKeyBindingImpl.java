/*
 * Binds an inflated item layout to its base binding class. The public constructor walks the view
 * tree once into a four-slot array, and the private constructor hands those views to the
 * superclass and registers this object on the root. No variables or observed fields exist, so
 * invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags, and no view is
 * changed after construction.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTesaKeyBindingImpl extends ItemTesaKeyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slots 1 to 3 are filled from
        // here and slot 0 is kept for the root, which is why mapBindings is asked for an array of
        // size 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.itemFullTextIcon, 1);
        sViewsWithIds.put(net.cyritro.R.id.tvSiteName, 2);
        sViewsWithIds.put(net.cyritro.R.id.ivDeleteKey, 3);
    }
    // every flag set until the first rebind
    private long mDirtyFlags = -1L;

    public ItemTesaKeyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTesaKeyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not in slot order: slot 1, then
        // the root card in slot 0, then slot 3, then slot 2.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.itemViewTesa.setTag(null);
        // Storing this binding under the library's dataBinding tag lets later lookups on the root
        // view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the single bit 0x1. Either value is nonzero, so
                // hasPendingBindings stays true until executeBindings() clears it.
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

    /**
     * Returns true for any variable id and value without storing either.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    // no observed fields, so no change is handled
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing to bind; only clears the pending flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
