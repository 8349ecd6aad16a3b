/*
 * Concrete binding for the commercial notification detail layout. Its static table assigns ten
 * view ids to slots 1 to 10 of the array that ViewDataBinding.mapBindings fills, with slot 0
 * holding the root RelativeLayout, and the constructor hands each slot up to the parent class as a
 * typed field. The layout has no variables or observed fields, so the binding cycle only moves a
 * dirty flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ActivityCommercialNotificationDetailBindingImpl extends ActivityCommercialNotificationDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbCommNotifDetail, 1);
        sViewsWithIds.put(R.id.scrViewNotificationDetail, 2);
        sViewsWithIds.put(R.id.rlNotificationGlobalContent, 3);
        sViewsWithIds.put(R.id.tvCommNotifTitle, 4);
        sViewsWithIds.put(R.id.tvDateFromTo, 5);
        sViewsWithIds.put(R.id.tvBankNotification, 6);
        sViewsWithIds.put(R.id.tvNotificationBody, 7);
        sViewsWithIds.put(R.id.imgNotifDetail, 8);
        sViewsWithIds.put(R.id.tvNotificationNoPubli, 9);
        sViewsWithIds.put(R.id.btnNotificationShowMore, 10);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCommercialNotificationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 covers the root slot plus the ten table entries; any smaller size would leave
        // bindings[10], the button, out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCommercialNotificationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the table, not the parameter order: tvCommNotifTitle was put at slot 4, so
        // bindings[4] goes into the AppCompatTextView position for that field, after bindings[6]
        // for tvBankNotification.
        super(bindingComponent, root
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the data binding tag key, which is where a later
        // lookup on the same view finds it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier value, including the all-ones starting value of the
                // field, and hasPendingBindings reports true until executeBindings resets it.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
