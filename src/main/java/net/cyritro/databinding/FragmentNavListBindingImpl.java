/*
 * Locates the views of fragment_nav_list and tracks pending rebinds for that layout. A static
 * table gives each id a slot from 1 to 8, and mapBindings fills a 9-slot array whose slot 0 is the
 * root CoordinatorLayout. The private constructor casts each slot and passes them to the
 * superclass in that class's parameter order. mDirtyFlags, guarded by this object's monitor, is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings. No variables or
 * observed fields exist, so a rebind changes no view.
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

public class FragmentNavListBindingImpl extends FragmentNavListBinding  {

    /**
     * Null because fragment_nav_list includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number here is the index the private constructor reads. Index 0 stays free for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navListAppBar, 1);
        sViewsWithIds.put(R.id.navListCollapsingToolbar, 2);
        sViewsWithIds.put(R.id.navListImgHeader, 3);
        sViewsWithIds.put(R.id.overlayHeaderView, 4);
        sViewsWithIds.put(R.id.imgCurvedNavList, 5);
        sViewsWithIds.put(R.id.navListToolbar, 6);
        sViewsWithIds.put(R.id.rvNavListItems, 7);
        sViewsWithIds.put(R.id.rlNotFoundLayout, 8);
    }

    public FragmentNavListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 9 is the root slot plus the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNavListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes navListFragment. Slot 4 (overlayHeaderView) is the first view
        // argument because the superclass lists it right after the root.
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
        // navListFragment is the root taken from slot 0, so this clears the root's mapping tag.
        this.navListFragment.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-bits initial value with 0x1L and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding because there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings() zeroes mDirtyFlags.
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
        // Nothing in the layout is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings amounts to marking nothing
            // pending.
            mDirtyFlags = 0;
        }
    }
    /**
     * Nonzero from initialization, so hasPendingBindings returns true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
