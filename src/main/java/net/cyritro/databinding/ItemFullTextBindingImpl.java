/*
 * Concrete binding for item_full_text that gives itemFullTextIcon a square size taken from a
 * dimension resource chosen by mSize. setSize or setVariable with id 4 sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings swaps the flags out under the lock and, when either bit
 * is present, resolves the dimension and applies it as both width and height through
 * BindingViewUtils. Bits 0x4 to 0x20 exist only inside a single pass, to route between the big and
 * the medium-or-small cases.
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

public class ItemFullTextBindingImpl extends ItemFullTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views take slots 2 to 5. Slot 0, the card, and slot 1, the icon, are not in
        // this table.
        sViewsWithIds.put(R.id.testView, 2);
        sViewsWithIds.put(R.id.itemTitle, 3);
        sViewsWithIds.put(R.id.itemInfoDesc, 4);
        sViewsWithIds.put(R.id.itemFullTextMoreIcon, 5);
    }

    public ItemFullTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, numbered 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFullTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: root, icon (slot 1), second image (5),
        // info text (4), title (3), test view (2), card (0), then the component last.
        super(root
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (CardView) bindings[0]
            , bindingComponent
            );
        // Clears the tags on the two views that take part in bindings.
        this.itemFullTextIcon.setTag(null);
        this.itemView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks everything invalid. Bit 0x2 falls under the 0x3 mask, so the next pass
                // recomputes the icon size.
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
        // 4 is the size variable's id; any other id returns false and leaves state unchanged.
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
        this.mSize = Size;
        synchronized(this) {
            // Locked so the bit cannot be lost while executeBindings is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before scheduling the rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically; a change made during this pass leaves a new bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read, so every branch below sees the same size value.
        WidgetSize size = mSize;

        float iconDimension = 0;
        float smallOrMediumDimension = 0;
        boolean sizeBig = false;
        boolean sizeMedium = false;

        // Example: size BIG gives bit 0x20 and bigWidget. MEDIUM gives 0x10, then sizeMedium true,
        // and mediumWidget. Null and every other value also give 0x10 with sizeMedium false, and
        // smallWidget.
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
        // Bit 0x10 only comes from the non-big branch above, so this block is skipped for BIG.
        if ((dirtyFlags & 0x10L) != 0) {

                    sizeMedium = size == WidgetSize.MEDIUM;
            if((dirtyFlags & 0x10L) != 0) {
                // Bits 0x8 and 0x4 are recorded but not read later in this pass.
                if(sizeMedium) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                    // anything not medium falls back to the small widget size
                    smallOrMediumDimension = itemFullTextIcon.getResources().getDimension(sizeMedium ? R.dimen.mediumWidget : R.dimen.smallWidget);
        }

        // In the non-big case this reuses the value already resolved in the medium-or-small block.
        if ((dirtyFlags & 0x3L) != 0) {
            if (sizeBig) {
                iconDimension = itemFullTextIcon.getResources().getDimension(R.dimen.bigWidget);
            }
            else {
                iconDimension = smallOrMediumDimension;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The width and height get the same pixel value, so the icon stays square for every
            // size.
            BindingViewUtils.setLayoutWidth(this.itemFullTextIcon, iconDimension);
            BindingViewUtils.setLayoutHeight(this.itemFullTextIcon, iconDimension);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this never asks for a rebind.
        return false;
    }
    /**
     * The constructor's invalidateAll replaces this start value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
