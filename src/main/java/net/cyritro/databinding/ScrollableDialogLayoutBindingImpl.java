/*
 * Builds the versions dialog body binding. mapBindings collects the root and its 21 id-tagged text
 * views into a 22-slot array, and each slot is cast into the parent's constructor. The layout has
 * no variables or expressions, so invalidateAll, hasPendingBindings and executeBindings only set,
 * read and clear mDirtyFlags, always while holding this object's lock.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ScrollableDialogLayoutBindingImpl extends ScrollableDialogLayoutBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view with no entry here gets no slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id take slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        // Example: txtCoreVersion lands in slot 1, and bindings[1] is passed third to the parent
        // constructor, which is the txtCoreVersion parameter.
        sViewsWithIds.put(R.id.txtCoreVersion, 1);
        sViewsWithIds.put(R.id.txtConnectVersion, 2);
        sViewsWithIds.put(R.id.txtSeldatroCoreVersion, 3);
        sViewsWithIds.put(R.id.txtSeldatroNetworkVersion, 4);
        sViewsWithIds.put(R.id.txtSeldatroCommonVersion, 5);
        sViewsWithIds.put(R.id.txtSeldatroBaseVersion, 6);
        sViewsWithIds.put(R.id.txtSeldatroTuiVirtualVersion, 7);
        sViewsWithIds.put(R.id.txtSeldatroHceVersion, 8);
        sViewsWithIds.put(R.id.txtSeldatroEnrollmentVersion, 9);
        sViewsWithIds.put(R.id.txtSeldatroSaltoVersion, 10);
        sViewsWithIds.put(R.id.txtSeldatroAttendanceVersion, 11);
        sViewsWithIds.put(R.id.txtSeldatroElatecBLEVersion, 12);
        sViewsWithIds.put(R.id.txtSeldatroQRActivationVersion, 13);
        sViewsWithIds.put(R.id.txtSeldatroIseoVersion, 14);
        sViewsWithIds.put(R.id.txtSeldatroDNIVersion, 15);
        sViewsWithIds.put(R.id.txtUxxiVersion, 16);
        sViewsWithIds.put(R.id.txtAvanzaVersion, 17);
        sViewsWithIds.put(R.id.txtTesaVersion, 18);
        sViewsWithIds.put(R.id.txtSigmaCoreVersion, 19);
        sViewsWithIds.put(R.id.txtSigmaSamovVersion, 20);
        sViewsWithIds.put(R.id.txtSigmaEncuestasVersion, 21);
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Root must be the top view of scrollable_dialog_layout, because slot 0 is later cast to
     * ScrollView.
     */
    public ScrollableDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root and the 21 below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * This second constructor lets the slot array be computed inside the this(...) call, since
     * Java requires the constructor call to come first.
     */
    private ScrollableDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not the slots.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Slot 0 always holds the root, so a change of the layout's root type would make this cast
        // throw ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag, which mapBindings has already read; the binding is stored
        // under the keyed tag set next.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves a rebind pending, so hasPendingBindings stays true until the first
        // executeBindings.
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
        // No variables: every id is reported as set and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
