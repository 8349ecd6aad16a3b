/*
 * Implements the onboarding-result binding, which has no included layouts and no bound
 * expressions. The constructor runs mapBindings over the inflated tree to fill an 11-slot array,
 * with the root in slot 0 and the ids from sViewsWithIds in slots 1 to 10. It passes those views
 * to the superclass and keeps the root RelativeLayout in a private field. A single dirty flag
 * under the instance lock tracks whether a rebind is pending, and executeBindings only clears it.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardResultBindingImpl extends FragmentOnboardResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Slot numbers set here are read back by the private constructor; for example tvTopText in
        // slot 1 becomes the ninth view argument to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.tvTopText, 1);
        sViewsWithIds.put(net.cyritro.R.id.tvUnderText, 2);
        sViewsWithIds.put(net.cyritro.R.id.tvTextPhoto, 3);
        sViewsWithIds.put(net.cyritro.R.id.tvDescription, 4);
        sViewsWithIds.put(net.cyritro.R.id.ivTuiCard, 5);
        sViewsWithIds.put(net.cyritro.R.id.lyPromoData, 6);
        sViewsWithIds.put(net.cyritro.R.id.tvPromoText, 7);
        sViewsWithIds.put(net.cyritro.R.id.ivPromoImage, 8);
        sViewsWithIds.put(net.cyritro.R.id.btnNext, 9);
        sViewsWithIds.put(net.cyritro.R.id.ibClose, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOnboardResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is one root slot plus the ten ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is held only in this private field, because the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on that view finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after every field is set; it marks the binding dirty so a first pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because executeBindings() clears the same field under it.
        synchronized(this) {
                // The field starts with every bit set; this narrows it to bit 0, which
                // hasPendingBindings still reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since there are no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only the dirty state is cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zero means no pending work, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
