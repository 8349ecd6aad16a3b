/*
 * Builds the image-and-text tutorial binding from one inflated view tree. mapBindings fills a
 * six-slot array. Five child views are passed to the superclass and the root RelativeLayout is
 * kept in mboundView0. No variables or observed fields are bound, so the dirty-flag methods only
 * track a pending rebind that changes nothing when it runs.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTutorialImageAndTextBindingImpl extends ItemTutorialImageAndTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.rlImgAndTextHeader, 1);
        sViewsWithIds.put(net.cyritro.R.id.ivTutorialImgAndText, 2);
        sViewsWithIds.put(net.cyritro.R.id.tvTutorialImgAndText, 3);
        sViewsWithIds.put(net.cyritro.R.id.flBtnTutorialImgAndText, 4);
        // Ids take slots 1 to 5 and slot 0 is the root, so the array size passed to mapBindings is
        // 6.
        sViewsWithIds.put(net.cyritro.R.id.btnTutorialImgAndText, 5);
    }
    // every flag set until the first rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemTutorialImageAndTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTutorialImageAndTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order: the button from slot 5, the frame
        // from slot 4, the image from slot 2, the header from slot 1 and the text from slot 3.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Root from slot 0, kept only here because the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets library lookups on this root view return this binding instance.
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
            // Read under the lock shared with invalidateAll and executeBindings, so a concurrent
            // reset is seen consistently.
            if (mDirtyFlags != 0) {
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
