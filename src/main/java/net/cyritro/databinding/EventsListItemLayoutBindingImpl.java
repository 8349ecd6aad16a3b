/*
 * Fills the list item binding by mapping the layout's views into an array of slots and passing
 * each slot to the parent constructor as its matching field. A long of dirty flags, guarded by
 * this object's lock, tracks whether a rebind is pending. invalidateAll sets the flags and
 * requests a rebind, and executeBindings clears them. hasPendingBindings reports whether any flag
 * is set.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class EventsListItemLayoutBindingImpl extends EventsListItemLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemEventBg, 1);
        sViewsWithIds.put(R.id.overlayHeaderView, 2);
        sViewsWithIds.put(R.id.itemEventTitle, 3);
        sViewsWithIds.put(R.id.itemDate, 4);
    }

    public EventsListItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: indices 1 to 4 come from sViewsWithIds, and index 0 is not in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EventsListItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] args) {
        // Slot to field: 2 goes to overlayHeaderView, 1 to itemEventBg, 4 to itemDate, 3 to
        // itemEventTitle and 0 to itemEventContent, matching the IDs placed in sViewsWithIds.
        super(root, (View) args[2],
            (AppCompatImageView) args[1],
            (AppCompatTextView) args[4],
            (AppCompatTextView) args[3],
            (CardView) args[0],
            bindingComponent
            );
        // invalidateAll overwrites this -1L with 1L a few lines below.
        this.mDirtyFlags = -1L;
        this.itemEventContent.setTag(null);
        // Tags the root with this binding, so a later lookup of the binding from the root finds
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The flags are only read and written under this object's lock. They stay non-zero
                // until executeBindings() resets them to 0, and until then hasPendingBindings returns true.
                mDirtyFlags = 1L;
        }
        // Asks for executeBindings to run, which clears the flags set just above.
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
    public final void executeBindings() {
        synchronized(this) {
            // Only the flags are cleared and no view is changed, so afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every change reports false, so field changes never mark this binding dirty.
        return false;
    }
}
