/*
 * Builds the cancel-push binding from an inflated view tree. mapBindings walks the tree once and
 * fills an array indexed by the slot numbers in sViewsWithIds, and the private constructor casts
 * each slot to its view type. There are no variables, so the dirty-flag cycle only marks the
 * binding invalid on creation and clears that mark when the bindings run.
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
 * LinearLayout root.
 */
public class ActivityCancelPushBindingImpl extends ActivityCancelPushBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 7, in the order of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbCancelPush, 1);
        sViewsWithIds.put(R.id.rdCancel4, 2);
        sViewsWithIds.put(R.id.flTilCancel4, 3);
        sViewsWithIds.put(R.id.tilRdCancel4, 4);
        sViewsWithIds.put(R.id.edtInputRdCancel4, 5);
        sViewsWithIds.put(R.id.imgClearInputEdtReason, 6);
        sViewsWithIds.put(R.id.btnCancelPush, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCancelPushBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCancelPushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of the abstract constructor, not slot order: the
        // button in slot 7 comes first and the toolbar in slot 1 is sixth. A view mapped here with
        // another type fails its cast with ClassCastException.
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (net.cyritro.libuniversiacore.FixedTextInputEditText) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's own tag is cleared, and the binding is stored under the dataBinding key
        // instead, where a later lookup on this view finds it.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work; 0x1 is the only flag used, since no
                // variable or field can mark anything else dirty.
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
            // With nothing to write to the views, running the bindings only resets the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
