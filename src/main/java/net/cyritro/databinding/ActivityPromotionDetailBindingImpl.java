/*
 * Concrete binding for the promotion detail layout. A static block records where the two included
 * layouts sit and which view ids fill slots 5 to 21. The constructor walks the tree once through
 * mapBindings into a 22-slot array, hands the slots to the abstract parent, registers the nested
 * bindings and marks everything dirty. State lives in the mDirtyFlags bitmask, guarded by this
 * object's lock: 0x1 and 0x2 record a change in the under or header included binding, and 0x4 a
 * full invalidation. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * handle this binding's own state and then forward to both included bindings, so the three stay in
 * step.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

@SuppressWarnings({"SpellCheckingInspection", "unused", "deprecation"})
public class ActivityPromotionDetailBindingImpl extends ActivityPromotionDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 binding slots. Slot 1 (rlPromoHeader) contains the include that fills
        // slot 3, and slot 2 (lyPromoDescriptionContent) contains the one that fills slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"promotion_title_inside_layout"},
            new int[] {3},
            new int[] { R.layout.promotion_title_inside_layout});
        sIncludes.setIncludes(2, 
            new String[] {"promotion_title_under_layout"},
            new int[] {4},
            new int[] { R.layout.promotion_title_under_layout});
        // Maps each view id to its slot. Slots 0 to 4 are absent because the root, the two
        // containers and the includes are found another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrViewPromotionsDetail, 5);
        sViewsWithIds.put(R.id.rlPromoGlobalContent, 6);
        sViewsWithIds.put(R.id.ivPromoHeader, 7);
        sViewsWithIds.put(R.id.overlayHeaderView, 8);
        sViewsWithIds.put(R.id.rlPromoDescription, 9);
        sViewsWithIds.put(R.id.tvPromoDescTitle, 10);
        sViewsWithIds.put(R.id.tvPromoDescText, 11);
        sViewsWithIds.put(R.id.lyPromoConditionsContent, 12);
        sViewsWithIds.put(R.id.tvPromoConditionsTitle, 13);
        sViewsWithIds.put(R.id.tvPromoConditionsText, 14);
        sViewsWithIds.put(R.id.vSeparatorOtras, 15);
        sViewsWithIds.put(R.id.frameOtrasVentajasRelacionadas, 16);
        sViewsWithIds.put(R.id.tbPromoDetailToolbar, 17);
        sViewsWithIds.put(R.id.fabShareUnique, 18);
        sViewsWithIds.put(R.id.rlBtonsPromo, 19);
        sViewsWithIds.put(R.id.btnPromoFirst, 20);
        sViewsWithIds.put(R.id.btnPromoSecond, 21);
    }
    // Starts with every bit set; the constructor's invalidateAll then replaces the value with 0x4.
    private long mDirtyFlags = -1;

    public ActivityPromotionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array by the maps above; for example, R.id.btnPromoFirst ends up
        // in bindings[20] because sViewsWithIds maps it to 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPromotionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot in the parent's parameter order. bindings[0] is the root container, and
        // bindings[3] and bindings[4] hold the nested binding objects rather than views.
        super(bindingComponent, root, (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[1]
            , (net.cyritro.databinding.PromotionTitleInsideLayoutBinding) bindings[3]
            , (net.cyritro.databinding.PromotionTitleUnderLayoutBinding) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[15]
            );
        // These three views were found by their tags rather than by an id, so their tags are
        // cleared once they are mapped.
        this.lyPromoDescriptionContent.setTag(null);
        this.promotionContainer.setTag(null);
        this.rlPromoHeader.setTag(null);
        // Makes this binding the container of each included binding, so their changes reach
        // onFieldChange.
        setContainedBinding(this.rlPromoHeaderLayout);
        setContainedBinding(this.rlPromoUnderLayout);
        // Stores this binding on the root view under the library's dataBinding key, where the
        // library looks it up for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, because the full-invalidate bit covers the
                // per-include bits.
                mDirtyFlags = 0x4L;
        }
        rlPromoHeaderLayout.invalidateAll();
        rlPromoUnderLayout.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set on this binding counts as pending; otherwise the answer comes from the
            // included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlPromoHeaderLayout.hasPendingBindings()) {
            return true;
        }
        if (rlPromoUnderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the under layout and 1 is the header layout, the two ids counted by
        // the 2 passed to the parent constructor. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlPromoUnderLayout((net.cyritro.databinding.PromotionTitleUnderLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRlPromoHeaderLayout((net.cyritro.databinding.PromotionTitleInsideLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlPromoUnderLayout(net.cyritro.databinding.PromotionTitleUnderLayoutBinding RlPromoUnderLayout, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the change needs a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeRlPromoHeaderLayout(net.cyritro.databinding.PromotionTitleInsideLayoutBinding RlPromoHeaderLayout, int fieldId) {
        // Same rule as the under layout, but records bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested bindings run, so a change made during the run
            // sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // Header first, then under; running the two included bindings is the only work this pass
        // does.
        ViewDataBinding.executeBindingsOn(rlPromoHeaderLayout);
        ViewDataBinding.executeBindingsOn(rlPromoUnderLayout);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same owner, so any lifecycle-aware work in them follows this
        // binding's owner.
        rlPromoHeaderLayout.setLifecycleOwner(lifecycleOwner);
        rlPromoUnderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every variableId and stores nothing.
            return true;
    }
}
