/*
 * Turns an inflated full-text tutorial layout into its binding. mapBindings fills a four-slot
 * array in one walk. The button, frame and text view go to the superclass, and the root
 * RelativeLayout stays private in mboundView0. The layout binds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only manage mDirtyFlags.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTutorialFullTextBindingImpl extends ItemTutorialFullTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.tvTutorialFullText, 1);
        sViewsWithIds.put(net.cyritro.R.id.flBtnTutorialFullText, 2);
        // The three ids use slots 1 to 3 and slot 0 is the root, which gives the array size of 4
        // passed to mapBindings.
        sViewsWithIds.put(net.cyritro.R.id.btnTutorialFullText, 3);
    }
    // every flag set until the first rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTutorialFullTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTutorialFullTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reversed relative to slot order: the button in slot 3, the frame in slot 2 and the text
        // in slot 1 match the superclass parameters.
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this object on the root under the dataBinding tag so the library can return it
        // for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a pass even though executeBindings only zeroes the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a pass is still owed; executeBindings is the only place they
                // return to 0.
                return true;
            }
        }
        return false;
    }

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
