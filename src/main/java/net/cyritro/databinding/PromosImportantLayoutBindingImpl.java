/*
 * Concrete binding for promos_important_layout that finds its four views, stores them through the
 * parent constructor and tracks a single pending-rebind flag. Construction maps the views,
 * registers this object on the root view and calls invalidateAll. invalidateAll marks the flag and
 * asks the library to run executeBindings later. executeBindings only resets the flag, since no
 * view values are written here.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public class PromosImportantLayoutBindingImpl extends PromosImportantLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three ids take slots 1 to 3. Slot 0, the outer RelativeLayout, has no id entry here,
        // so mapBindings below is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtImportantPromosTitle, 1);
        sViewsWithIds.put(R.id.rvImportantPromos, 2);
        sViewsWithIds.put(R.id.rlNotFoundLayout, 3);
    }
    /**
     * Starts with all bits set, so the binding reads as pending until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;

    public PromosImportantLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PromosImportantLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads its slot from the id map, for instance the title from slot 1 and the
        // RecyclerView from slot 2. A mismatch with the layout throws ClassCastException or passes
        // the wrong view.
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            , (NotFoundRelativeLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.rlGlobalImportantPromoLayout.setTag(null);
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
