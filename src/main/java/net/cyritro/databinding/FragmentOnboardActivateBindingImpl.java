/*
 * Builds the concrete binding for the onboarding activate layout: a close button, a top text, a
 * card holding three steps each with its own text, an identity text, an under text and a next
 * button. The static table gives each of those twelve views a slot from 1 to 12, and mapBindings
 * fills the slots from the root. The constructor casts the slots in the superclass's parameter
 * order, keeps the root from slot 0, and tags the root with this binding. The one dirty flag is
 * set by invalidateAll and cleared by executeBindings, with no view values to write.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class FragmentOnboardActivateBindingImpl extends FragmentOnboardActivateBinding {

    /**
     * Null because the layout binds no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ibClose, 1);
        sViewsWithIds.put(R.id.tvTopText, 2);
        sViewsWithIds.put(R.id.cvItemsContainer, 3);
        sViewsWithIds.put(R.id.lyStepOne, 4);
        sViewsWithIds.put(R.id.tvTextOne, 5);
        sViewsWithIds.put(R.id.lyStepTwo, 6);
        sViewsWithIds.put(R.id.tvTextTwo, 7);
        sViewsWithIds.put(R.id.lyStepThree, 8);
        sViewsWithIds.put(R.id.tvTextThree, 9);
        sViewsWithIds.put(R.id.tvIdentityText, 10);
        sViewsWithIds.put(R.id.tvUnderText, 11);
        sViewsWithIds.put(R.id.btnNext, 12);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOnboardActivateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root and the 12 below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass order is not the table order. bindings[12], btnNext, is the first view
     * argument, and the step layouts arrive as slots 4, 8 and 6, that is step one, step three,
     * then step two. Reordering these casts would put a step into the wrong field.
     */
    private FragmentOnboardActivateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not the slots.
        super(bindingComponent, root
            , (android.widget.Button) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0, the root, is filled by mapBindings without an id entry.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's plain tag now that mapping is done; the binding itself goes under the
        // keyed tag next.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with 1 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards the flag against concurrent calls to hasPendingBindings and executeBindings on
        // the same binding.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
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
     * Always false: no field of this layout is observed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The whole binding pass is resetting this flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
