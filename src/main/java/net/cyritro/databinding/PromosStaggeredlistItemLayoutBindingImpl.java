/*
 * Concrete binding for the staggered promo item that maps seven views into slots, passes them to
 * the parent and tracks one pending-rebind flag. Construction registers this object on the root
 * view and calls invalidateAll, which sets the flag and schedules executeBindings through
 * requestRebind. executeBindings only resets the flag, since no view values are written here.
 * setVariable and onFieldChange observe nothing.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public class PromosStaggeredlistItemLayoutBindingImpl extends PromosStaggeredlistItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Six ids take slots 1 to 6, and the CardView takes slot 0 with no id entry, which is why
        // mapBindings below is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTopPromoInfo, 1);
        sViewsWithIds.put(R.id.ivTicketBackground, 2);
        sViewsWithIds.put(R.id.rlBottomPromoInfo, 3);
        sViewsWithIds.put(R.id.tvPromoTitle, 4);
        sViewsWithIds.put(R.id.tvPromoSubTitle, 5);
        sViewsWithIds.put(R.id.tvDaysLeft, 6);
    }
    /**
     * All bits are set, so the binding counts as pending until executeBindings() zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public PromosStaggeredlistItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromosStaggeredlistItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, while slots follow the id map. For
        // instance, tvPromoTitle comes from slot 4 yet is passed last, so edit both together when
        // the layout changes.
        super(bindingComponent, root
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (AspectRatioRelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.cardContent.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, after the fields and the root tag are set, so the scheduled rebind sees a
        // complete binding.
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
