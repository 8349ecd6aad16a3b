/*
 * Builds the concrete binding for activity_event_detail. A static table maps each view ID to a
 * slot, ViewDataBinding.mapBindings walks the inflated tree once to fill 28 slots, and the private
 * constructor passes those slots to the parent as typed views. The class holds no variables or
 * expressions, so the other members only manage a dirty flag: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. All three touch the flag
 * while synchronized on the instance.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ActivityEventDetailBindingImpl extends ActivityEventDetailBinding  {

    /**
     * Null because no included layouts are mapped, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 27 are keyed by view ID, and slot 0 has no entry because it holds the root,
        // passed on as coordinatorEvent. For example, the view with ID R.id.tvEventTitle lands in
        // slot 12 and becomes the tvEventTitle field. The count of 28 in the constructor must stay
        // one more than the highest slot used here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarEvent, 1);
        sViewsWithIds.put(R.id.collapsingEvent, 2);
        sViewsWithIds.put(R.id.rlHeaderEven, 3);
        sViewsWithIds.put(R.id.ivHeaderEvent, 4);
        sViewsWithIds.put(R.id.overlayHeaderView, 5);
        sViewsWithIds.put(R.id.imgCurvedToEventDetail, 6);
        sViewsWithIds.put(R.id.tbEventDetailToolbar, 7);
        sViewsWithIds.put(R.id.fabShareUnique, 8);
        sViewsWithIds.put(R.id.scrViewEventDetail, 9);
        sViewsWithIds.put(R.id.rlEventGlobalContent, 10);
        sViewsWithIds.put(R.id.lyEventTittle, 11);
        sViewsWithIds.put(R.id.tvEventTitle, 12);
        sViewsWithIds.put(R.id.llDateCategory, 13);
        sViewsWithIds.put(R.id.tvEventAuthor, 14);
        sViewsWithIds.put(R.id.tvCategSeparator, 15);
        sViewsWithIds.put(R.id.tvEventCategory, 16);
        sViewsWithIds.put(R.id.tvEventExpireDate, 17);
        sViewsWithIds.put(R.id.lyEventOrganiza, 18);
        sViewsWithIds.put(R.id.tvEventOrganizaTitle, 19);
        sViewsWithIds.put(R.id.tvEventOrganizaText, 20);
        sViewsWithIds.put(R.id.vSeparatorAssist, 21);
        sViewsWithIds.put(R.id.lyEventDescription, 22);
        sViewsWithIds.put(R.id.tvEventDescTitle, 23);
        sViewsWithIds.put(R.id.tvEventDescText, 24);
        sViewsWithIds.put(R.id.vSeparatorMoreInfo, 25);
        sViewsWithIds.put(R.id.rlMoreInfo, 26);
        sViewsWithIds.put(R.id.tvMoreInfoEvent, 27);
    }

    public ActivityEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree walk runs before the private constructor, so the typed views already exist when
        // the parent constructor is called.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual class in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 
            (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            );
        // Clears the root's plain tag once mapping has already read it.
        this.coordinatorEvent.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, which is how
        // DataBindingUtil.getBinding(root) finds it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // By now the field initializer has set mDirtyFlags to all ones; this call narrows it to
        // the single bit 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit under the same lock that hasPendingBindings and executeBindings()
                // use.
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock, so a concurrent invalidateAll or executeBindings() is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored, and every id, known or not, is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    /**
     * With no expressions to apply, a rebind only clears the flag, after which hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
