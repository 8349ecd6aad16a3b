/*
 * Finds the views of fragment_news and keeps a pending-rebind flag. mapBindings fills a 9-slot
 * array: slot 0 is the root CoordinatorLayout, and slots 1 to 8 are assigned to view ids by the
 * static table. The private constructor casts the slots into the superclass's parameter order.
 * mDirtyFlags is the only mutable state and is always accessed under this object's monitor.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it. The layout declares
 * no variables, so executing bindings updates no views.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    /**
     * Null because fragment_news has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indices the private constructor reads. Slot 0 belongs to
        // the root.
        sViewsWithIds.put(R.id.publicNewsAppBar, 1);
        sViewsWithIds.put(R.id.newsCollapsingToolbar, 2);
        sViewsWithIds.put(R.id.newsListImgHeader, 3);
        sViewsWithIds.put(R.id.overlayHeaderView, 4);
        sViewsWithIds.put(R.id.imgCurvedToPublicNews, 5);
        sViewsWithIds.put(R.id.tbToolbar, 6);
        sViewsWithIds.put(R.id.rvNewsItems, 7);
        sViewsWithIds.put(R.id.rlNotFoundLayout, 8);
    }

    public FragmentNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is one root slot plus eight mapped ids. The count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[0] is the root and becomes newsFragment, and bindings[8] becomes
        // rlNotFoundLayout as the last argument.
        super(root
            , (View) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (Toolbar) bindings[6]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (AppBarLayout) bindings[1]
            , (CollapsingToolbarLayout) bindings[2]
            , bindingComponent
            , (NotFoundRelativeLayout) bindings[8]
            );
        // Clears the root's mapping tag through newsFragment, which holds the same view as the
        // root.
        this.newsFragment.setTag(null);
        // Lets DataBindingUtil.getBinding return this instance when given the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value only needs to be nonzero. Because no variables exist, one bit covers
                // the whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings() sets mDirtyFlags to 0.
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
        // No observable fields are bound, so no field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire effect because no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding reads as pending from initialization until
     * executeBindings first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
