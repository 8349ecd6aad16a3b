/*
 * Builds the concrete analytics-log row binding. The constructor maps the tree once into six
 * slots, splits them between the parent's five public fields and a private root field, tags the
 * root with this binding and marks it dirty. mDirtyFlags is shared by invalidateAll,
 * hasPendingBindings and executeBindings, each under the object's lock. executeBindings only
 * clears it, so no view is changed by a rebind.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemLogAnalyticViewBindingImpl extends ItemLogAnalyticViewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to views with ids. Slot 0 is reserved for the root, which needs no id
        // entry.
        sViewsWithIds.put(R.id.rlAnalyticsLogHeader, 1);
        sViewsWithIds.put(R.id.tvAnalyticsLogDate, 2);
        sViewsWithIds.put(R.id.tvAnalyticsLogEvent, 3);
        sViewsWithIds.put(R.id.rlAnalyticsLogDesc, 4);
        sViewsWithIds.put(R.id.tvAnalyticsLogDesc, 5);
    }
    /**
     * Holds the outer RelativeLayout found at slot 0. Unlike the five inner views, it is not
     * exposed as a public field.
     */
    @NonNull
    private final RelativeLayout rlAnalyticsLogRoot;

    public ItemLogAnalyticViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemLogAnalyticViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order matches the parent constructor: slot 4 is the description container, slot 1
        // the header, slot 2 the date, slot 5 the description text and slot 3 the event text.
        super(bindingComponent, root
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Assigned after the super call, because Java allows no instance field assignment before
        // super returns.
        this.rlAnalyticsLogRoot = (RelativeLayout) bindings[0];
        this.rlAnalyticsLogRoot.setTag(null);
        // Keying the binding on the root lets bind or DataBindingUtil.getBinding find it again
        // without another mapping walk.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single pending bit.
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
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the dirty state; none of the five text or layout views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
