/*
 * Builds the concrete login-help item binding. The public constructor maps the view tree into four
 * slots once, passes them to the parent in its parameter order, tags the root with this binding
 * and schedules the first pass. Dirty state lives in mDirtyFlags and is read and written under the
 * object's lock by invalidateAll, hasPendingBindings and executeBindings. executeBindings writes
 * no view, so each pass only clears that state.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemLoginHelpItemBindingImpl extends ItemLoginHelpItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 3, and slot 0 stays free for the root LinearLayout.
        sViewsWithIds.put(R.id.tvLoginHelpItemTitle, 1);
        sViewsWithIds.put(R.id.tvLoginHelpDesc, 2);
        sViewsWithIds.put(R.id.tvLoginHelpSubtitle, 3);
    }

    public ItemLoginHelpItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLoginHelpItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0, the root, becomes llLoginHelpItems. Slot 2 is the description, slot 1 the title
        // and slot 3 the subtitle, in the order the parent constructor lists them.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            );
        // llLoginHelpItems is the root here, so this clears the root's plain tag after mapping.
        this.llLoginHelpItems.setTag(null);
        // The binding is kept under the library's dataBinding key so a later lookup on this root
        // finds this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, replacing the all-ones starting value.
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
        // With no observed fields, a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without touching any text view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
