/*
 * Builds the privacy settings binding in two steps. The public constructor collects fourteen views
 * into a slot array. The private one casts them into the parent's typed fields, then tags the root
 * and calls invalidateAll. The layout has no variables or observed fields, so rebinding only
 * resets the single dirty bit. Until executeBindings runs, hasPendingBindings reports a pending
 * rebind.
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
public class ActivityPrivacySettingsBindingImpl extends ActivityPrivacySettingsBinding {
    /**
     * Null, so mapBindings looks for no included layouts in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 13, in the order of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbToolbar, 1);
        sViewsWithIds.put(R.id.txtViewPolicyLoginLegalInfo, 2);
        sViewsWithIds.put(R.id.txtViewPolicyLoginPrivacyInfo, 3);
        sViewsWithIds.put(R.id.rlPromoPrivContent, 4);
        sViewsWithIds.put(R.id.txtViewPrivacyPromotionsInfo, 5);
        sViewsWithIds.put(R.id.txtSwitchPrivacy, 6);
        sViewsWithIds.put(R.id.switchPrivacy, 7);
        sViewsWithIds.put(R.id.rlCommercial, 8);
        sViewsWithIds.put(R.id.txtSwitchCommercial, 9);
        sViewsWithIds.put(R.id.switchCommercial, 10);
        sViewsWithIds.put(R.id.rlQr, 11);
        sViewsWithIds.put(R.id.txtSwitchQr, 12);
        sViewsWithIds.put(R.id.switchQR, 13);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order. The first argument, rlCommercial,
     * is slot 8, and txtViewPolicyLoginLegalInfo, the eleventh argument, is slot 2. Each slot's
     * view must match the cast type, or construction throws ClassCastException.
     */
    private ActivityPrivacySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. The binding itself is kept under the separate dataBinding
        // key on the next line.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after all fields are assigned, so a rebind scheduled here never meets an unset
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Moves the flags from the all-ones initial value to bit 1; any non-zero value
                // reads as pending in hasPendingBindings.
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
        // There are no variables, so every id and value are accepted, nothing is stored and the
        // result is true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing the bindings only marks them as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
