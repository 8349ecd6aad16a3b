/*
 * Builds the view binding for the form detail layout: a toolbar, a title text, three text inputs
 * each with a clear icon, a checkbox with its label, and a send row with an icon and a text. The
 * static table tells ViewDataBinding.mapBindings which array slot gets each view it finds by id.
 * The constructor casts those slots into the superclass fields and stores the binding on the root
 * view. One dirty flag drives the rebind cycle: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view, because
 * the layout binds no expressions.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class FragmentFormDetailBindingImpl extends FragmentFormDetailBinding {

    /**
     * Stays null because the layout binds no included layouts, so mapBindings has no include
     * entries to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id take slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbToolbar, 1);
        sViewsWithIds.put(R.id.txtFormDetail, 2);
        sViewsWithIds.put(R.id.txtInputName, 3);
        sViewsWithIds.put(R.id.txtInputEdtName, 4);
        sViewsWithIds.put(R.id.imgClearInputName, 5);
        sViewsWithIds.put(R.id.txtInputEmail, 6);
        sViewsWithIds.put(R.id.txtInputEdtEmail, 7);
        sViewsWithIds.put(R.id.imgClearInputEdtEmail, 8);
        sViewsWithIds.put(R.id.txtInputMsg, 9);
        sViewsWithIds.put(R.id.txtInputEdtMsg, 10);
        sViewsWithIds.put(R.id.imgClearInputEdtMsg, 11);
        sViewsWithIds.put(R.id.checkBoxForm, 12);
        sViewsWithIds.put(R.id.checkBoxTv, 13);
        sViewsWithIds.put(R.id.rlBtnSendForm, 14);
        sViewsWithIds.put(R.id.imgCheck, 15);
        sViewsWithIds.put(R.id.txtSendForm, 16);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFormDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and the 16 below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array that mapBindings filled. The casts must match the superclass constructor,
     * or a view lands in the wrong field or the cast throws ClassCastException. For example,
     * bindings[12], found by R.id.checkBoxForm, is the first view argument, while bindings[1], the
     * toolbar, is the eighth.
     */
    private FragmentFormDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the constructor's parameter order, not the slots.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (net.cyritro.libuniversiacore.FixedTextInputEditText) bindings[7]
            , (net.cyritro.libuniversiacore.FixedTextInputEditText) bindings[10]
            , (net.cyritro.libuniversiacore.FixedTextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // Slot 0 is the root itself, which mapBindings fills without an id entry.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping has read the tree; the binding is kept under
        // the keyed tag set next.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 1 so the first rebind is queued. Field initializers run after super
        // returns, so this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes each write and read of mDirtyFlags atomic against the other methods here;
        // requestRebind runs after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due. After executeBindings the value is 0, and
            // this returns false.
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
     * Always false: nothing observable is bound, so a field change never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags to 0; with no expressions there is no view value to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
