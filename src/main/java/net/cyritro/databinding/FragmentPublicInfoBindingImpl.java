/*
 * Binds a layout to FragmentPublicInfoBinding and accepts one variable, a PublicInfoResponse. The
 * layout has a ConstraintLayout root plus sixteen views with ids. mapBindings fills a
 * seventeen-slot array, and the private constructor casts it into the superclass's view fields,
 * tags the root with this binding and marks a rebind pending. setVariable routes variable id 3 to
 * setPublicinfo, which only stores the object in the publicInfo field. executeBindings writes
 * nothing to any view and just clears mDirtyFlags.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPublicInfoBindingImpl extends FragmentPublicInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run 1 to 16 in the order listed; slot 0 is the root, which is why
        // mapBindings is asked for 17 slots.
        sViewsWithIds.put(net.cyritro.R.id.tbToolbar, 1);
        sViewsWithIds.put(net.cyritro.R.id.nestedScroll, 2);
        sViewsWithIds.put(net.cyritro.R.id.viewMarginTop, 3);
        sViewsWithIds.put(net.cyritro.R.id.relativeLayout, 4);
        sViewsWithIds.put(net.cyritro.R.id.publicUniversityLogo, 5);
        sViewsWithIds.put(net.cyritro.R.id.publicVideoBtn, 6);
        sViewsWithIds.put(net.cyritro.R.id.publicSettingsBtn, 7);
        sViewsWithIds.put(net.cyritro.R.id.txtTitlePublicInfo, 8);
        sViewsWithIds.put(net.cyritro.R.id.txtSubPublicInfo, 9);
        sViewsWithIds.put(net.cyritro.R.id.rvPublicItems, 10);
        sViewsWithIds.put(net.cyritro.R.id.rlNotFoundLayout, 11);
        sViewsWithIds.put(net.cyritro.R.id.rlPublicContainer, 12);
        sViewsWithIds.put(net.cyritro.R.id.appcrueLogo, 13);
        sViewsWithIds.put(net.cyritro.R.id.txtPublicVersion, 14);
        sViewsWithIds.put(net.cyritro.R.id.flBtonLogin, 15);
        sViewsWithIds.put(net.cyritro.R.id.accessBtn, 16);
    }
    private long mDirtyFlags = -1L;

    public FragmentPublicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPublicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's alphabetical field order, not slot order,
        // so each index must match its id above. For example, accessBtn is slot 16, appcrueLogo is
        // 13 and the root container is 0.
        super(bindingComponent, root
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (net.cyritro.utils.views.NotFoundRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // The root has no separate mboundView field here. It is the clPublicinfoContainer field,
        // so its tag is cleared through that field.
        this.clPublicinfoContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings() resets the flags to 0.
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
        // 3 is the id of the publicinfo variable
        if (3 == variableId) {
            // A non-PublicInfoResponse object under id 3 throws ClassCastException here; null
            // passes through and clears the field.
            setPublicinfo((net.cyritro.network.responses.PublicInfoResponse) variable);
        }
        else {
            // Any other id is reported as not handled by returning false, and the passed object is
            // ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPublicinfo(@Nullable net.cyritro.network.responses.PublicInfoResponse Publicinfo) {
        // Only assigns the field; it neither changes mDirtyFlags nor calls requestRebind.
        this.publicInfo = Publicinfo;
    }

    // Nothing is bound in this layout; only the pending flags are cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }
}
