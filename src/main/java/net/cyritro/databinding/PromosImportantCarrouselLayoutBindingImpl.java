/*
 * Concrete binding for the carousel layout that locates its five views, hands them to the abstract
 * parent and tracks whether a rebind is pending. The constructor maps views into an array, tags
 * the root with this binding and calls invalidateAll. invalidateAll sets the dirty flag and
 * schedules executeBindings through requestRebind. executeBindings only clears the flag, since
 * this class writes no view values.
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

public class PromosImportantCarrouselLayoutBindingImpl extends PromosImportantCarrouselLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 has no entry
        // here and holds the CardView. The array size 5 passed below is these four slots plus slot
        // 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemCarrouselBg, 1);
        sViewsWithIds.put(R.id.overAlpha, 2);
        sViewsWithIds.put(R.id.itemCarrouselTitle, 3);
        sViewsWithIds.put(R.id.tvDaysLeft, 4);
    }
    private long mDirtyFlags = -1L;

    public PromosImportantCarrouselLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PromosImportantCarrouselLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the id map above, and the casts must match the view types in the
        // layout. For example, overAlpha is slot 2 and goes in as the second argument.
        super(root
            , (View) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (CardView) bindings[0]
            , bindingComponent
            );
        // Clears the tag on the slot-0 view once mapping is done.
        this.itemCarrouselContent.setTag(null);
        // Lets library lookups such as DataBindingUtil.getBinding find this object from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Flags become nonzero, so hasPendingBindings returns true until executeBindings() clears them.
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
        // Ignores both arguments and reports true for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
