/*
 * Fills the widget item binding by letting mapBindings collect the layout's views into six slots.
 * Each slot is then passed to the parent constructor for its matching field. Dirty flags held in a
 * long under this object's lock record pending work. invalidateAll sets them and requests a
 * rebind, executeBindings clears them, and hasPendingBindings tests them.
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
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public class EventsWidgetItemLayoutBindingImpl extends EventsWidgetItemLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slot indices into the args array. Slot 0 is not listed here, so indices 1
        // to 5 are taken.
        sViewsWithIds.put(R.id.rlGlobalCardContent, 1);
        sViewsWithIds.put(R.id.itemEventBg, 2);
        sViewsWithIds.put(R.id.overlayHeaderView, 3);
        sViewsWithIds.put(R.id.itemEventTitle, 4);
        sViewsWithIds.put(R.id.itemEventDate, 5);
    }

    public EventsWidgetItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 plus the five IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EventsWidgetItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] args) {
        // Slot to field: 2 goes to itemEventBg, 0 to itemEventContent, 5 to itemEventDate, 4 to
        // itemEventTitle, 3 to overlayHeaderView and 1 to rlGlobalCardContent.
        super(bindingComponent, root, (AppCompatImageView) args[2],
            (CardView) args[0],
            (AppCompatTextView) args[5],
            (AppCompatTextView) args[4],
            (View) args[3],
            (AspectRatioRelativeLayout) args[1]);
        // Replaced by 1L once invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.itemEventContent.setTag(null);
        // Stores this binding on the root under the data-binding tag, so it can be found again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        // The flags are guarded by this object's lock. hasPendingBindings stays true until executeBindings()
        // sets them to 0.
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which clears the flags just set.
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
            // Nothing is written to the views, so the only effect is that hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }
}
