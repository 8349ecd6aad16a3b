/*
 * Concrete binding for the news detail layout. A static table assigns each of nineteen view ids a
 * slot from 1 to 19 in the array that mapBindings fills from the root. The private constructor
 * casts every slot to its view type and passes the views to the parent constructor. The layout
 * binds no variables or observed fields, so one dirty flag is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under a lock on this.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ActivityNewDetailBindingImpl extends ActivityNewDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the table, not the order of the fields.
        // For example, newDetailAppBar is slot 1, newItemImgHeader is slot 4 and fmRelatedNews is
        // slot 19. Each number must match the index that the private constructor casts for that
        // view.
        sViewsWithIds.put(R.id.newDetailAppBar, 1);
        sViewsWithIds.put(R.id.newItemCollapsingToolbar, 2);
        sViewsWithIds.put(R.id.rlNewHeader, 3);
        sViewsWithIds.put(R.id.newItemImgHeader, 4);
        sViewsWithIds.put(R.id.overlayHeaderNew, 5);
        sViewsWithIds.put(R.id.imgCurvedToNewDetail, 6);
        sViewsWithIds.put(R.id.newItemToolbar, 7);
        sViewsWithIds.put(R.id.icShareNew, 8);
        sViewsWithIds.put(R.id.nestedScrollNew, 9);
        sViewsWithIds.put(R.id.llNewContent, 10);
        sViewsWithIds.put(R.id.newItemTitle, 11);
        sViewsWithIds.put(R.id.newHeaderContent, 12);
        sViewsWithIds.put(R.id.newItemAuthor, 13);
        sViewsWithIds.put(R.id.llNewDateCategory, 14);
        sViewsWithIds.put(R.id.newItemDate, 15);
        sViewsWithIds.put(R.id.tvNewCategSeparator, 16);
        sViewsWithIds.put(R.id.newItemCategory, 17);
        sViewsWithIds.put(R.id.newItemDescription, 18);
        sViewsWithIds.put(R.id.fmRelatedNews, 19);
    }

    public ActivityNewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: slot 0 plus the nineteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's alphabetical order, so the slot indexes jump
        // around. fmRelatedNews comes first and reads bindings[19], icShareNew reads bindings[8],
        // and newItemFragment reads bindings[0].
        super(bindingComponent, root
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.view.View) bindings[5]
            , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            );
        // newItemFragment holds slot 0, which no id in the table maps to. Its plain tag is cleared
        // before the root receives the binding tag.
        this.newItemFragment.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used.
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
    public final void executeBindings() {
        synchronized(this) {
            // No expressions reach the views, so running the bindings only clears the flag.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id returns false, so observed changes never trigger a rebind.
        switch (localFieldId) {
            default:
            case 0 :
                return false;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
