/*
 * Concrete binding for promos_list_layout that maps five views, passes four to the parent and
 * keeps the fifth, a FrameLayout, privately. The constructor tags the root with this binding and
 * calls invalidateAll, which sets the dirty flag and schedules executeBindings via requestRebind.
 * executeBindings writes no view values and only clears the flag, after which hasPendingBindings
 * returns false.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public class PromosListLayoutBindingImpl extends PromosListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the sibling bindings, rlGlobalPromos sits in slot 1 rather than slot 0, because
        // slot 0 is taken by the FrameLayout. The four ids plus slot 0 give the array size 5 used
        // below.
        sViewsWithIds.put(R.id.rlGlobalPromos, 1);
        sViewsWithIds.put(R.id.txtAllPromosTitle, 2);
        sViewsWithIds.put(R.id.rvAllPromos, 3);
        sViewsWithIds.put(R.id.rlNotFoundLayout, 4);
    }
    /**
     * All bits are set, so the binding is pending from construction until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mboundView0;

    public PromosListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromosListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            , (NotFoundRelativeLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Slot 0 is kept only in this private field, so callers of the abstract type cannot reach
        // the FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears any tag on the FrameLayout once mapping is finished.
        this.mboundView0.setTag(null);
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
}
