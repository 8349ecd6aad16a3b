/*
 * Concrete binding for appcrue_camera. The public constructor has ViewDataBinding.mapBindings walk
 * the inflated tree into eight slots. The private constructor casts them into the base fields,
 * tags the root with this binding and marks it dirty. mDirtyFlags, read and written under the
 * object lock, is the only state: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings zeroes it, and hasPendingBindings tests it. No variables or observed fields are
 * held, so a rebind only clears the flag.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Each view comes from the bindings slot its id maps to in sViewsWithIds. Slot 0 holds the
 * RelativeLayout root.
 */
public class AppcrueCameraBindingImpl extends AppcrueCameraBinding {
    /**
     * There are no included layouts, so mapBindings fills only the root slot and the id slots
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 7, in the order of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFinder, 1);
        sViewsWithIds.put(R.id.ivPreviewImage, 2);
        sViewsWithIds.put(R.id.viewBorder, 3);
        sViewsWithIds.put(R.id.btnTake, 4);
        sViewsWithIds.put(R.id.controlButtons, 5);
        sViewsWithIds.put(R.id.btnChangePhoto, 6);
        sViewsWithIds.put(R.id.btnUsePhoto, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AppcrueCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AppcrueCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go out in the base constructor's parameter order, so the sequence is 6, 4, 7, 5,
        // 2, 3, 1; slot 0 is kept here as the root instead.
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.camera.view.PreviewView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Returning false means a change reported for a field never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
