/*
 * Sizes the card's icon from a WidgetSize value. It is compared with equals only after a null
 * check, so null and any value other than BIG or MEDIUM fall through to R.dimen.smallWidget, while
 * BIG and MEDIUM take bigWidget and mediumWidget. The same pixel value is used for width and
 * height. setSize, also reached through setVariable, stores the value, marks bit 0x1 and requests
 * a rebind; invalidateAll marks 0x2. executeBindings snapshots and clears the flags under the
 * lock, derives the dimension on the local copy, and applies it when 0x1 or 0x2 was present.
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

public class ItemPartialImageBindingImpl extends ItemPartialImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1, the card and the icon, are absent here and are filled by mapBindings
        // without this table.
        sViewsWithIds.put(R.id.arRelativePartial, 2);
        sViewsWithIds.put(R.id.testView, 3);
        sViewsWithIds.put(R.id.itemPartialImgBg, 4);
        sViewsWithIds.put(R.id.overlayHeaderView, 5);
        sViewsWithIds.put(R.id.itemTitle, 6);
    }

    /**
     * All bits set at first keeps the binding pending until the constructor's invalidateAll
     * replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemPartialImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold indexes 0 through 6, the highest being itemTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPartialImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the two views found without an id entry.
        this.itemPartialImageIcon.setTag(null);
        this.itemViewPartialImg.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the first pass, flagged with 0x2, applies a size even when none was set.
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
        // Only id 4 is recognised. A value of another type throws ClassCastException from the
        // cast, while null is stored and later sized as small.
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
            // Marked under the lock that executeBindings() uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks with id 4, matching the id setVariable accepts.
        notifyPropertyChanged(4);
        // Schedules the pass that consumes the 0x1 bit just set.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // A single locked copy-and-clear keeps a bit set by a later setSize for the next pass
        // rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so both tests below see the same value.
        WidgetSize size = this.size;
        float dimen = 0;
        float width = 0;
        boolean sizeIsBIG = false;
        boolean sizeIsMEDIUM = false;

        // Here 0x8 marks BIG and 0x4 marks not BIG. These bits exist only in the local copy and
        // are never written back.
        if ((dirtyFlags & 0x3L) != 0) {



                    // The null check comes before equals. A null size leaves sizeIsBIG false,
                    // which routes it to the smaller dimensions.
                    if (size != null) {
                        // read size.equals(WidgetSize.BIG)
                        sizeIsBIG = size.equals(WidgetSize.BIG);
                    }
            if((dirtyFlags & 0x3L) != 0) {
                if(sizeIsBIG) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // Runs only when size is not BIG. In this block 0x20 marks MEDIUM and 0x10 marks neither
        // size.
        if ((dirtyFlags & 0x4L) != 0) {

                    if (size != null) {
                        // read size.equals(WidgetSize.MEDIUM)
                        sizeIsMEDIUM = size.equals(WidgetSize.MEDIUM);
                    }
            if((dirtyFlags & 0x4L) != 0) {
                if(sizeIsMEDIUM) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read size.equals(WidgetSize.MEDIUM) ? R.dimen.mediumWidget : R.dimen.smallWidget
                dimen = itemPartialImageIcon.getResources().getDimension(sizeIsMEDIUM ? R.dimen.mediumWidget : R.dimen.smallWidget);
        }

        // For example, with size null and flags 0x2, both tests stay false, 0x4 then 0x10 are set,
        // and width becomes smallWidget in pixels. With BIG, the block above is skipped and width
        // comes from bigWidget.
        if ((dirtyFlags & 0x3L) != 0) {

                // read size.equals(WidgetSize.BIG) ? R.dimen.bigWidget : size.equals(WidgetSize.MEDIUM) ? R.dimen.mediumWidget : R.dimen.smallWidget
                width = sizeIsBIG ? itemPartialImageIcon.getResources().getDimension(R.dimen.bigWidget) : dimen;
        }
        // Height is set to the same value as width. With no 0x1 or 0x2 bit, the icon keeps its
        // previous size.
        if ((dirtyFlags & 0x3L) != 0) {

            net.cyritro.global.models.BindingViewUtils.setLayoutWidth(this.itemPartialImageIcon, width);
            net.cyritro.global.models.BindingViewUtils.setLayoutHeight(this.itemPartialImageIcon, width);
        }
    }
}
