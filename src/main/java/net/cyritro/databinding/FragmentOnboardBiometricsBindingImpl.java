/*
 * Builds the concrete binding for fragment_onboard_biometrics. mapBindings fills slot 0 with the
 * root and slots 1 to 4 with the views named in the static table. The constructor casts those four
 * into the superclass fields, keeps the root, and tags it with this binding. invalidateAll sets
 * the single dirty flag during construction, and executeBindings clears it with no view updates,
 * since no expressions are bound.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentOnboardBiometricsBindingImpl extends FragmentOnboardBiometricsBinding {

    /**
     * No includes, so it stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the views with ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.ibClose, 1);
        sViewsWithIds.put(net.cyritro.R.id.tvTopText, 2);
        sViewsWithIds.put(net.cyritro.R.id.tvUnderText, 3);
        sViewsWithIds.put(net.cyritro.R.id.btnNext, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOnboardBiometricsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and the views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameters, not the slots. bindings[4], found by R.id.btnNext,
     * goes first and bindings[1], ibClose, second. A swapped pair would throw ClassCastException
     * or mix up views of the same type.
     */
    private FragmentOnboardBiometricsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is held only here; the superclass has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag once mapping has read it; the binding goes under the keyed tag
        // below.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Moves the flag from all ones to 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor guards mDirtyFlags against concurrent use by the other two flag methods.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables: every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: nothing observable is bound.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
