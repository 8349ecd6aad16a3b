/*
 * Sizes the card's icon from a WidgetSize value. BIG takes R.dimen.bigWidget, MEDIUM takes
 * R.dimen.mediumWidget, and any other value, null included, takes R.dimen.smallWidget. The same
 * pixel value is used for both width and height. setSize, also reached through setVariable, stores
 * the size, sets dirty bit 0x1 and requests a rebind; invalidateAll does the same with bit 0x2.
 * executeBindings takes and clears the flags under the lock, works out the dimension on a local
 * copy, and applies it only when bit 0x1 or 0x2 was set.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;

public class ItemPartialBindingImpl extends ItemPartialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the card and the icon, have no entry here and are filled by mapBindings
        // without this table.
        sViewsWithIds.put(R.id.arRelativePartial, 2);
        sViewsWithIds.put(R.id.testView, 3);
        sViewsWithIds.put(R.id.itemTitle, 4);
    }

    /**
     * All bits start set, so the binding is pending from the outset. The constructor's
     * invalidateAll then replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPartialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold indexes 0 through 4, the highest being itemTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPartialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the two views that mapBindings located without an id.
        this.itemPartialIcon.setTag(null);
        this.itemViewPartial.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the first pass, flagged with 0x2, sizes the icon even when no size has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means rebind everything and 0x1 means size changed. executeBindings() tests both through
                // the mask 0x3.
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
        // Id 4 is the only variable accepted. The cast throws ClassCastException for a value that
        // is not a WidgetSize, while null is stored and later sized as small.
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
            // Marked under the same lock that executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with id 4, the same id that setVariable accepts.
        notifyPropertyChanged(4);
        // Schedules the executeBindings pass that picks up the 0x1 bit set above.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setSize arriving after the copy leaves
        // its bit for a later pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every comparison below sees the same value. Comparison by == is
        // identity on the enum and gives false for null.
        WidgetSize size = this.size;
        float dimen = 0;
        float width = 0;
        boolean sizeIsBIG = false;
        boolean sizeIsMEDIUM = false;

        // Bits 0x20 (BIG) and 0x10 (not BIG) exist only in this local copy and steer the branches
        // below; they are never stored back in mDirtyFlags.
        if ((dirtyFlags & 0x3L) != 0) {

                    // read size == WidgetSize.BIG
                    sizeIsBIG = size == WidgetSize.BIG;
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeIsBIG) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        // The MEDIUM test and the dimension lookup run only when size is not BIG. getDimension
        // returns the resource value converted to pixels.
        if ((dirtyFlags & 0x10L) != 0) {

                    // read size == WidgetSize.MEDIUM
                    sizeIsMEDIUM = size == WidgetSize.MEDIUM;
            if((dirtyFlags & 0x10L) != 0) {
                if(sizeIsMEDIUM) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read size == WidgetSize.MEDIUM ? R.dimen.mediumWidget : R.dimen.smallWidget
                dimen = itemPartialIcon.getResources().getDimension(sizeIsMEDIUM ? R.dimen.mediumWidget : R.dimen.smallWidget);
        }

        // For example, with size MEDIUM and flags 0x1, bit 0x10 then 0x8 are set, dimen becomes
        // mediumWidget and width takes it. With BIG, the block above is skipped and width is read
        // from bigWidget.
        if ((dirtyFlags & 0x3L) != 0) {

                // read size == WidgetSize.BIG ? R.dimen.bigWidget : size == WidgetSize.MEDIUM ? R.dimen.mediumWidget : R.dimen.smallWidget
                width = sizeIsBIG ? itemPartialIcon.getResources().getDimension(R.dimen.bigWidget) : dimen;
        }
        // Both calls get the same width. If neither 0x1 nor 0x2 was set, nothing is applied and
        // the icon keeps its previous size.
        if ((dirtyFlags & 0x3L) != 0) {

            net.cyritro.global.models.BindingViewUtils.setLayoutWidth(this.itemPartialIcon, width);
            net.cyritro.global.models.BindingViewUtils.setLayoutHeight(this.itemPartialIcon, width);
        }
    }
}
