/*
 * Concrete binding for the notifications footer layout. The constructor finds views through
 * mapBindings and the sViewsWithIds table, passes the text view to the parent, and registers
 * itself on the root view. The layout has no variables, so the dirty-flag cycle only marks and
 * clears state: invalidateAll sets a bit and executeBindings clears it without touching any view.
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

public class ItemFooterListNotificationsBindingImpl extends ItemFooterListNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvNotifsLimit goes to slot 1 of the bindings array; slot 0 holds the root LinearLayout,
        // which is not listed here.
        sViewsWithIds.put(R.id.tvNotifsLimit, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFooterListNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 is the root and slot 1 is tvNotifsLimit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFooterListNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view, so that other code sees a null tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so a later lookup
        // on the same view can find it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit, meaning "everything invalid", because there are no variables
                // to track separately.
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
        // Accepts every variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flags only; no view value depends on a variable.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }
    /**
     * Any nonzero value means a bind is pending; the constructor replaces this start value by
     * calling invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
