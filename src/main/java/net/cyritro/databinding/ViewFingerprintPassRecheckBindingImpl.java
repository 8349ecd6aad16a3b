/*
 * Builds the concrete binding for view_fingerprint_pass_recheck. Its constructor scans the
 * inflated tree once with mapBindings, using a static table that gives each widget id a slot from
 * 1 to 9, with slot 0 holding the root RelativeLayout. It then hands the slots to the parent
 * constructor in the order the parent's fields expect. The layout has no variables and observes no
 * fields, so the remaining methods only track whether a rebind is pending: invalidateAll sets bit
 * 0, executeBindings clears it, and hasPendingBindings reports it.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewFingerprintPassRecheckBindingImpl extends ViewFingerprintPassRecheckBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings receives a null include table.
        sIncludes = null;
        // These slot numbers decide which bindings[] entry each field receives in the private
        // constructor. For example, btnPasswordAccept is put at 8, so bindings[8] becomes the
        // first widget argument, so changing a slot here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.passwordDialogTitle, 1);
        sViewsWithIds.put(net.cyritro.R.id.frameLayout, 2);
        sViewsWithIds.put(net.cyritro.R.id.passwordId, 3);
        sViewsWithIds.put(net.cyritro.R.id.txtInpuEdtPass, 4);
        sViewsWithIds.put(net.cyritro.R.id.flVisibilityPass, 5);
        sViewsWithIds.put(net.cyritro.R.id.imgVisibilityPass, 6);
        sViewsWithIds.put(net.cyritro.R.id.view4, 7);
        sViewsWithIds.put(net.cyritro.R.id.btnPasswordAccept, 8);
        sViewsWithIds.put(net.cyritro.R.id.btnPasswordCancel, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewFingerprintPassRecheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the bindings array: the root at index 0 plus nine id slots. It must
        // stay above the largest slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewFingerprintPassRecheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (net.cyritro.libuniversiacore.FixedTextInputEditText) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Index 0 is the layout's root element, kept separately because no public field exposes
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding under the dataBinding tag key on the root, so later lookups from the
        // view, such as DataBindingUtil.getBinding, return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves one dirty bit set and schedules a rebind, so hasPendingBindings returns true
        // right after construction until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the binding itself as the lock, the same one executeBindings and hasPendingBindings
        // take when they touch mDirtyFlags.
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
        // Returns true for any variable id and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to push into views, so executing only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is declined.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
