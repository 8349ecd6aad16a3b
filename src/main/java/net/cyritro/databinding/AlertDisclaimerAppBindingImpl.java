/*
 * Fills the twelve view fields of AlertDisclaimerAppBinding from an inflated tree. The static
 * table maps each id to a slot from 1 to 12, mapBindings builds a 13-slot array, and the private
 * constructor passes the slots to the base constructor and keeps slot 0 as the LinearLayout root.
 * It then tags the root with this binding and marks itself dirty. Since no view is given a value,
 * executeBindings only clears that flag.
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
public class AlertDisclaimerAppBindingImpl extends AlertDisclaimerAppBinding {
    /**
     * No include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 12, in the order of the layout.
        sViewsWithIds = new SparseIntArray();
        // Example: a view with id btnTopClose is stored at bindings[1] and cast to ImageButton for
        // the btnTopClose field.
        sViewsWithIds.put(R.id.btnTopClose, 1);
        sViewsWithIds.put(R.id.disclaimerTitle, 2);
        sViewsWithIds.put(R.id.scrollLogDisc, 3);
        sViewsWithIds.put(R.id.disclaimerTitleTop, 4);
        sViewsWithIds.put(R.id.disclaimerContent, 5);
        sViewsWithIds.put(R.id.rlDisclaimerBottom, 6);
        sViewsWithIds.put(R.id.disclaimerTitleBottom, 7);
        sViewsWithIds.put(R.id.disclaimerContentBottom, 8);
        sViewsWithIds.put(R.id.frameButtons, 9);
        sViewsWithIds.put(R.id.btnDiscAccept, 10);
        sViewsWithIds.put(R.id.frameClose, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The slot count must be one more than the highest slot in the table, 12, or that view has no
     * place in the array.
     */
    public AlertDisclaimerAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AlertDisclaimerAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's name order, so the slots run 12, 10, 1, 5, 8, 2,
        // 7, 4, 9, 11, 6, 3. The two Button slots and the five AppCompatTextView slots would still
        // compile if swapped, so each index must match its id in the table.
        super(bindingComponent, root
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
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
            // Read under the same lock as the writes, so a flag set by invalidateAll on one thread
            // is seen here on another.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
