/*
 * Concrete binding for the custom dashboard layout, whose root is a LinearLayout. The static table
 * assigns its eleven view ids slots 1 to 11 in the array filled by ViewDataBinding.mapBindings,
 * and the constructor passes each slot, cast to its view type, up to the parent fields. With no
 * variables or observed fields, binding reduces to a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ActivityCustomDashboardBindingImpl extends ActivityCustomDashboardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.tbToolbar, 2);
        sViewsWithIds.put(R.id.txtTitleCustom, 3);
        sViewsWithIds.put(R.id.txtTitleActives, 4);
        sViewsWithIds.put(R.id.customSeparator, 5);
        sViewsWithIds.put(R.id.rvWidgetsBlockTop, 6);
        sViewsWithIds.put(R.id.rvWidgetsAct, 7);
        sViewsWithIds.put(R.id.rvWidgetsBlockBottom, 8);
        sViewsWithIds.put(R.id.txtTitleDeactives, 9);
        sViewsWithIds.put(R.id.customSeparatorBottom, 10);
        sViewsWithIds.put(R.id.rvWidgetsDeact, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCustomDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is the root at slot 0 plus the eleven table entries; the highest index read
        // below is bindings[11], rvWidgetsDeact.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rvWidgetsBlockTop was put at slot 6 and rvWidgetsAct at 7, yet bindings[7] comes first
        // in the call, so the parameter order, not the slot order, decides which list lands in
        // which field.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1, overwriting the all-ones starting value of the field, and requests a
        // rebind.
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
            // Any non-zero value counts, so both the initial all-ones value and the 1 set by
            // invalidateAll report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps the two writes from
            // interleaving.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
