/*
 * Concrete binding for item_full_image that sizes the icon image from the size variable. setSize,
 * or setVariable with id 4, stores the value, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll instead sets bit 0x2. executeBindings takes and clears the flags under the lock.
 * If either bit is set, it picks a dimension resource by size and applies that value to both the
 * width and the height of itemFullImgIcon through BindingViewUtils. The higher bits only steer the
 * choice between the big branch and the medium-or-small branch within one pass.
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
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;
import net.cyritro.global.models.BindingViewUtils;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public class ItemFullImageBindingImpl extends ItemFullImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 2 to 7. Slot 0, the CardView root, and slot 1, the icon, are
        // not listed in this table.
        sViewsWithIds.put(R.id.aspectRatioLayer, 2);
        sViewsWithIds.put(R.id.testView, 3);
        sViewsWithIds.put(R.id.itemFullImgBg, 4);
        sViewsWithIds.put(R.id.overlayHeaderView, 5);
        sViewsWithIds.put(R.id.itemTitle, 6);
        sViewsWithIds.put(R.id.itemFullImageMoreIcon, 7);
    }

    public ItemFullImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFullImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AspectRatioRelativeLayout) bindings[2]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (CardView) bindings[0]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags on the two views that take part in bindings, the icon and the card.
        this.itemFullImgIcon.setTag(null);
        this.itemView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 (size changed) it forms the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // 4 is the id of the size variable, the same id passed to notifyPropertyChanged. A value
        // that is not a WidgetSize makes the cast throw ClassCastException.
        if (4 == variableId) {
            setSize((WidgetSize) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable WidgetSize Size) {
        this.size = Size;
        synchronized(this) {
            // Sets the bit under the lock so it cannot race with executeBindings reading and
            // clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that id 4 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step, so a setSize that arrives during this
        // pass sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works from one value even if setSize runs
        // concurrently.
        WidgetSize size = this.size;

        float iconDimension = 0;
        float smallOrMediumDimension = 0;
        boolean sizeBig = false;
        boolean sizeMedium = false;

        // Example: BIG sets sizeBig and bit 0x20, so the medium block is skipped and the icon gets
        // bigWidget. MEDIUM sets bit 0x10, then sizeMedium, giving mediumWidget. Null or any other
        // value takes the same 0x10 path with sizeMedium false, giving smallWidget.
        if ((dirtyFlags & 0x3L) != 0) {

                    sizeBig = size == WidgetSize.BIG;
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeBig) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x10 is set only by the non-big branch above, so this block runs only when size is
        // not BIG.
        if ((dirtyFlags & 0x10L) != 0) {

                    sizeMedium = size == WidgetSize.MEDIUM;
            if((dirtyFlags & 0x10L) != 0) {
                if(sizeMedium) {
                        // Bits 0x8 and 0x4 record the medium decision but are not read again in
                        // this method.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // anything not medium falls back to the small widget size
                    smallOrMediumDimension = itemFullImgIcon.getResources().getDimension(sizeMedium ? R.dimen.mediumWidget : R.dimen.smallWidget);
        }

        // When sizeBig is false, smallOrMediumDimension has already been filled by the block
        // above.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sizeBig) {
                iconDimension = itemFullImgIcon.getResources().getDimension(R.dimen.bigWidget);
            }
            else {
                iconDimension = smallOrMediumDimension;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // getDimension returns pixels as a float. Using the same value for width and height
            // keeps the icon square.
            BindingViewUtils.setLayoutWidth(this.itemFullImgIcon, iconDimension);
            BindingViewUtils.setLayoutHeight(this.itemFullImgIcon, iconDimension);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change requests a rebind.
        return false;
    }
    /**
     * Any nonzero value means a bind is pending; the constructor replaces this start value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
