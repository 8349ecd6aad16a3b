/*
 * Backs the settings screen's data binding. A static table gives each view id in the layout a slot
 * in a 40-element array, and the library's mapBindings fills that array by walking the inflated
 * hierarchy. The constructor then passes the 39 non-root slots to the superclass and keeps slot 0,
 * a FrameLayout, for itself. No variables or observable fields are bound, so the dirty-flag cycle
 * only records state: invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether that clear has happened yet.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slot indexes in the array that mapBindings returns.
        // Slots run from 1 to 39, and 0 is left for the layout root, so every index here must stay
        // unique and below the array size given in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.appBar, 1);
        sViewsWithIds.put(net.cyritro.R.id.tbToolbar, 2);
        sViewsWithIds.put(net.cyritro.R.id.rlContainerSettings, 3);
        sViewsWithIds.put(net.cyritro.R.id.rlEditPerfilLangs, 4);
        sViewsWithIds.put(net.cyritro.R.id.icLangs, 5);
        sViewsWithIds.put(net.cyritro.R.id.txtLang, 6);
        sViewsWithIds.put(net.cyritro.R.id.txtSelectedLang, 7);
        sViewsWithIds.put(net.cyritro.R.id.itemflLangsNextIcon, 8);
        sViewsWithIds.put(net.cyritro.R.id.rlEditPerfilPrivacy, 9);
        sViewsWithIds.put(net.cyritro.R.id.icPrivacy, 10);
        sViewsWithIds.put(net.cyritro.R.id.txtPrivacy, 11);
        sViewsWithIds.put(net.cyritro.R.id.itemPrivacyMoreIcon, 12);
        sViewsWithIds.put(net.cyritro.R.id.rlEditPerfiLDarkMode, 13);
        sViewsWithIds.put(net.cyritro.R.id.icEditDarkMode, 14);
        sViewsWithIds.put(net.cyritro.R.id.txtLoginDarkMode, 15);
        sViewsWithIds.put(net.cyritro.R.id.itemDarkModeMoreIcon, 16);
        sViewsWithIds.put(net.cyritro.R.id.rlEditPerfilAccessibility, 17);
        sViewsWithIds.put(net.cyritro.R.id.icEditAccessibility, 18);
        sViewsWithIds.put(net.cyritro.R.id.txtAccessibility, 19);
        sViewsWithIds.put(net.cyritro.R.id.itemAccessibilityMoreIcon, 20);
        sViewsWithIds.put(net.cyritro.R.id.rlEditPerfilFingerprint, 21);
        sViewsWithIds.put(net.cyritro.R.id.icEditFingerprint, 22);
        sViewsWithIds.put(net.cyritro.R.id.txtLoginSettings, 23);
        sViewsWithIds.put(net.cyritro.R.id.itemLoginSettingsMoreIcon, 24);
        sViewsWithIds.put(net.cyritro.R.id.rlEditPerfilSubscribe, 25);
        sViewsWithIds.put(net.cyritro.R.id.icEditSubscribe, 26);
        sViewsWithIds.put(net.cyritro.R.id.txtSubscribeSettings, 27);
        sViewsWithIds.put(net.cyritro.R.id.itemUserSubsMoreIcon, 28);
        sViewsWithIds.put(net.cyritro.R.id.rlSyncProfile, 29);
        sViewsWithIds.put(net.cyritro.R.id.ivSyncProfile, 30);
        sViewsWithIds.put(net.cyritro.R.id.txtSyncProfile, 31);
        sViewsWithIds.put(net.cyritro.R.id.ivGoSyncIcon, 32);
        sViewsWithIds.put(net.cyritro.R.id.rlPublicContainer, 33);
        sViewsWithIds.put(net.cyritro.R.id.txtVersionCode, 34);
        sViewsWithIds.put(net.cyritro.R.id.rlCloseSession, 35);
        sViewsWithIds.put(net.cyritro.R.id.lyCloseControls, 36);
        sViewsWithIds.put(net.cyritro.R.id.txtLogout, 37);
        sViewsWithIds.put(net.cyritro.R.id.icLogout, 38);
        sViewsWithIds.put(net.cyritro.R.id.lyRevealSettings, 39);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 40 is the array length: slot 0 plus the 39 ids in the table. A view added under slot
        // 40 needs this raised to 41, or mapBindings has nowhere to store it.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not the slot numbers:
        // appBar from slot 1 leads, icEditAccessibility from slot 18 comes next, and
        // txtVersionCode from slot 34 closes the list. Each slot from 1 to 39 is passed exactly
        // once, and each cast must match the view class in the layout, or a ClassCastException is
        // thrown here.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Slot 0 is the layout's root, kept here instead of being passed up, and it must be a
        // FrameLayout or this cast fails.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag. The next line stores this binding on the root under the library's
        // dataBinding key, which is where the library later looks up a view's binding.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Narrows the all-ones flags to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // In Java a long write is not guaranteed atomic, so the flag is written under the same
        // instance lock that hasPendingBindings and executeBindings take. requestRebind runs after
        // the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means an invalidateAll has not yet been followed by
            // executeBindings. For example, right after construction the flags are 0x1, so this
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: the id and value are ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so a change notification never marks the binding
        // dirty.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. No view is updated, and hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0x0L;
        }
    }
}
