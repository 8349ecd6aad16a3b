/*
 * Binds the activity_settings layout to an abstract holder of final references to its views: app
 * bar and toolbar, per-entry icons, rows and labels, the sync-profile row, the close-session
 * controls and a version label. The static factories reach the view tree only through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_settings. Because
 * the class is abstract, what they return is a subclass instance cast to this type. Unlike the
 * promotion detail binding, it passes 0 observed fields to its parent, so nothing here listens for
 * changes. Its fields are set once in the constructor and never reassigned.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritro.R;

@SuppressWarnings("unused")
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView icEditAccessibility;
    @NonNull
    public final AppCompatImageView icEditDarkMode;
    @NonNull
    public final AppCompatImageView icEditFingerprint;
    @NonNull
    public final AppCompatImageView icEditSubscribe;
    @NonNull
    public final AppCompatImageView icLangs;
    @NonNull
    public final AppCompatImageView icLogout;
    @NonNull
    public final AppCompatImageView icPrivacy;
    /**
     * The item...MoreIcon fields and itemflLangsNextIcon are separate from the ic... fields, so
     * each row has two image views that can be changed independently.
     */
    @NonNull
    public final AppCompatImageView itemAccessibilityMoreIcon;
    @NonNull
    public final AppCompatImageView itemDarkModeMoreIcon;
    @NonNull
    public final AppCompatImageView itemLoginSettingsMoreIcon;
    @NonNull
    public final AppCompatImageView itemPrivacyMoreIcon;
    @NonNull
    public final AppCompatImageView itemUserSubsMoreIcon;
    @NonNull
    public final AppCompatImageView itemflLangsNextIcon;
    @NonNull
    public final AppCompatImageView ivGoSyncIcon;
    @NonNull
    public final AppCompatImageView ivSyncProfile;
    @NonNull
    public final LinearLayout lyCloseControls;
    @NonNull
    public final LinearLayout lyRevealSettings;
    /**
     * Declared as a LinearLayout despite its rl prefix, so a cast to RelativeLayout would fail.
     */
    @NonNull
    public final LinearLayout rlCloseSession;
    @NonNull
    public final RelativeLayout rlContainerSettings;
    /**
     * Spelled rlEditPerfiLDarkMode, unlike its sibling rows; references must use this exact name.
     */
    @NonNull
    public final RelativeLayout rlEditPerfiLDarkMode;
    @NonNull
    public final RelativeLayout rlEditPerfilAccessibility;
    @NonNull
    public final RelativeLayout rlEditPerfilFingerprint;
    @NonNull
    public final RelativeLayout rlEditPerfilLangs;
    @NonNull
    public final RelativeLayout rlEditPerfilPrivacy;
    @NonNull
    public final RelativeLayout rlEditPerfilSubscribe;
    @NonNull
    public final RelativeLayout rlPublicContainer;
    @NonNull
    public final RelativeLayout rlSyncProfile;
    @NonNull
    public final Toolbar tbToolbar;
    @NonNull
    public final AppCompatTextView txtAccessibility;
    @NonNull
    public final AppCompatTextView txtLang;
    @NonNull
    public final AppCompatTextView txtLoginDarkMode;
    @NonNull
    public final AppCompatTextView txtLoginSettings;
    @NonNull
    public final AppCompatTextView txtLogout;
    @NonNull
    public final AppCompatTextView txtPrivacy;
    @NonNull
    public final AppCompatTextView txtSelectedLang;
    @NonNull
    public final AppCompatTextView txtSubscribeSettings;
    @NonNull
    public final AppCompatTextView txtSyncProfile;
    /**
     * One of the AppCompatTextView labels; like the other fields it only holds the view, and any
     * text is set by the caller.
     */
    @NonNull
    public final AppCompatTextView txtVersionCode;

    /**
     * Only stores views already located. Long runs of the same type (AppCompatImageView,
     * RelativeLayout, AppCompatTextView) sit side by side, so a swapped argument still compiles
     * and binds the wrong view; the order must match the caller's.
     */
    @SuppressWarnings("unchecked")
    public ActivitySettingsBinding(Object _bindingComponent, View _root, AppBarLayout appBar, AppCompatImageView icEditAccessibility, AppCompatImageView icEditDarkMode, AppCompatImageView icEditFingerprint, AppCompatImageView icEditSubscribe, AppCompatImageView icLangs, AppCompatImageView icLogout, AppCompatImageView icPrivacy, AppCompatImageView itemAccessibilityMoreIcon, AppCompatImageView itemDarkModeMoreIcon, AppCompatImageView itemLoginSettingsMoreIcon, AppCompatImageView itemPrivacyMoreIcon, AppCompatImageView itemUserSubsMoreIcon, AppCompatImageView itemflLangsNextIcon, AppCompatImageView ivGoSyncIcon, AppCompatImageView ivSyncProfile, LinearLayout lyCloseControls, LinearLayout lyRevealSettings, LinearLayout rlCloseSession, RelativeLayout rlContainerSettings, RelativeLayout rlEditPerfiLDarkMode, RelativeLayout rlEditPerfilAccessibility, RelativeLayout rlEditPerfilFingerprint, RelativeLayout rlEditPerfilLangs, RelativeLayout rlEditPerfilPrivacy, RelativeLayout rlEditPerfilSubscribe, RelativeLayout rlPublicContainer, RelativeLayout rlSyncProfile, Toolbar tbToolbar, AppCompatTextView txtAccessibility, AppCompatTextView txtLang, AppCompatTextView txtLoginDarkMode, AppCompatTextView txtLoginSettings, AppCompatTextView txtLogout, AppCompatTextView txtPrivacy, AppCompatTextView txtSelectedLang, AppCompatTextView txtSubscribeSettings, AppCompatTextView txtSyncProfile, AppCompatTextView txtVersionCode) {
        // 0 local field ids: no observable or included binding is tracked, so there is nothing for
        // field-change dispatch to route.
        super(_root, 0, _bindingComponent);
        this.appBar = appBar;
        this.icEditAccessibility = icEditAccessibility;
        this.icEditDarkMode = icEditDarkMode;
        this.icEditFingerprint = icEditFingerprint;
        this.icEditSubscribe = icEditSubscribe;
        this.icLangs = icLangs;
        this.icLogout = icLogout;
        this.icPrivacy = icPrivacy;
        this.itemAccessibilityMoreIcon = itemAccessibilityMoreIcon;
        this.itemDarkModeMoreIcon = itemDarkModeMoreIcon;
        this.itemLoginSettingsMoreIcon = itemLoginSettingsMoreIcon;
        this.itemPrivacyMoreIcon = itemPrivacyMoreIcon;
        this.itemUserSubsMoreIcon = itemUserSubsMoreIcon;
        this.itemflLangsNextIcon = itemflLangsNextIcon;
        this.ivGoSyncIcon = ivGoSyncIcon;
        this.ivSyncProfile = ivSyncProfile;
        this.lyCloseControls = lyCloseControls;
        this.lyRevealSettings = lyRevealSettings;
        this.rlCloseSession = rlCloseSession;
        this.rlContainerSettings = rlContainerSettings;
        this.rlEditPerfiLDarkMode = rlEditPerfiLDarkMode;
        this.rlEditPerfilAccessibility = rlEditPerfilAccessibility;
        this.rlEditPerfilFingerprint = rlEditPerfilFingerprint;
        this.rlEditPerfilLangs = rlEditPerfilLangs;
        this.rlEditPerfilPrivacy = rlEditPerfilPrivacy;
        this.rlEditPerfilSubscribe = rlEditPerfilSubscribe;
        this.rlPublicContainer = rlPublicContainer;
        this.rlSyncProfile = rlSyncProfile;
        this.tbToolbar = tbToolbar;
        this.txtAccessibility = txtAccessibility;
        this.txtLang = txtLang;
        this.txtLoginDarkMode = txtLoginDarkMode;
        this.txtLoginSettings = txtLoginSettings;
        this.txtLogout = txtLogout;
        this.txtPrivacy = txtPrivacy;
        this.txtSelectedLang = txtSelectedLang;
        this.txtSubscribeSettings = txtSubscribeSettings;
        this.txtSyncProfile = txtSyncProfile;
        this.txtVersionCode = txtVersionCode;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached, so the caller must put getRoot() into a hierarchy, for example
        // through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view carries no parent layout
        // params.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated tree is added to root;
        // otherwise root, if given, only supplies layout params.
        return (ActivitySettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Use this for a tree already inflated from activity_settings; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of activity_settings. A view from another
        // layout does not yield this type.
        return (ActivitySettingsBinding) ViewDataBinding.bind(component, view, R.layout.activity_settings);
    }
}
