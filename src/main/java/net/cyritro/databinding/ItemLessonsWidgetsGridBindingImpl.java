/*
 * Builds the concrete grid binding, where the layout's root view is itself the GridView, so
 * mapping needs a single slot and no id table. The constructor stores that view, tags the root
 * with this binding and sets the one dirty bit. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock. executeBindings only clears that
 * state.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ItemLessonsWidgetsGridBindingImpl extends ItemLessonsWidgetsGridBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because the single required view is the root itself.
        sViewsWithIds = null;
    }

    public ItemLessonsWidgetsGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // One slot: bindings[0] receives the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemLessonsWidgetsGridBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The root is passed as widgetsGrid, so root and widgetsGrid are the same object.
        super(bindingComponent, root
            , (GridView) bindings[0]
            );
        this.widgetsGrid.setTag(null);
        // R here is the data binding library's class, so this key is the library's dataBinding id,
        // not an app id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, leaving a single pending bit until
                // executeBindings runs.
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
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Sets no view property. It only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
