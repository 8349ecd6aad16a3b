/*
 * Concrete binding for fragment_notices_image that finds the layout's views once, at construction,
 * and hands them to the abstract parent's fields. The public constructor asks
 * ViewDataBinding.mapBindings to walk the root and fill a fourteen-slot array using sViewsWithIds.
 * The private constructor then casts each slot to its field type. Because the layout declares no
 * variables or observed fields, the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings has nothing to update.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class FragmentNoticesImageBindingImpl extends FragmentNoticesImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Maps each view id to its index in the bindings array
    static {
        // Indexes start at 1 because slot 0 holds the layout root, which needs no id entry.
        // Thirteen ids plus the root give the array size of fourteen passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyCamera, 1);
        sViewsWithIds.put(R.id.viewBorder, 2);
        sViewsWithIds.put(R.id.viewFinder, 3);
        sViewsWithIds.put(R.id.ivPreviewImage, 4);
        sViewsWithIds.put(R.id.controlButtons, 5);
        sViewsWithIds.put(R.id.btnRepeat, 6);
        sViewsWithIds.put(R.id.btnChangePhoto, 7);
        sViewsWithIds.put(R.id.btnUsePhoto, 8);
        sViewsWithIds.put(R.id.btnTake, 9);
        sViewsWithIds.put(R.id.llBottomSheetNoticeImg, 10);
        sViewsWithIds.put(R.id.rlBottomBarNoticeImg, 11);
        sViewsWithIds.put(R.id.llNoticeGalleryItem, 12);
        sViewsWithIds.put(R.id.llNoticeCameraItem, 13);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings;
     * the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentNoticesImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentNoticesImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's parameter order, not by index: for example
        // bindings[7] is btnChangePhoto and bindings[0] is the root container. A cast that does
        // not match the layout's view type throws ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.camera.view.PreviewView) bindings[3]
            );
        this.rlNoticeImgContainer.setTag(null);
        // Storing this under the dataBinding tag lets the library find the existing binding for
        // the root instead of building a second one.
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
            mDirtyFlags = 0x0L;
        }
    }
}
