/*
 * Binds a layout whose root is a LinearLayout to FragmentSocialBinding. The root holds an app bar,
 * a toolbar, a container, a list and a not-found view. The public constructor collects these views
 * with mapBindings into six slots. The private constructor casts them into the superclass fields,
 * keeps the root as mboundView0 and registers this binding on the root. No variables or
 * expressions are bound, so the binding's only work is tracking in mDirtyFlags whether a rebind is
 * pending.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSocialBindingImpl extends FragmentSocialBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.appBar, 1);
        sViewsWithIds.put(net.cyritro.R.id.tbToolbar, 2);
        sViewsWithIds.put(net.cyritro.R.id.flSocialContainer, 3);
        sViewsWithIds.put(net.cyritro.R.id.rvSocialItems, 4);
        sViewsWithIds.put(net.cyritro.R.id.rlNotFoundLayout, 5);
    }
    /**
     * Starts as -1, with all bits set, so a rebind reads as pending from construction on.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts map slot to field as set in sViewsWithIds: slot 1 is appBar, 3 is
        // flSocialContainer, 5 is rlNotFoundLayout, 4 is rvSocialItems and 2 is tbToolbar.
        // Changing one side without the other puts the wrong view in a field or throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (net.cyritro.utils.views.NotFoundRelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, once every view field is assigned. The pending flag then stays set until
        // executeBindings() clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so the scheduling call never holds this object's
        // monitor.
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

    // Nothing is bound in this layout; only the pending flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }
}
