package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.network.responses.PublicInfoResponse;

/**
 * Base type for fragment_public_info. It holds sixteen named child views plus the root container,
 * and one nullable PublicInfoResponse variable.
 */
public abstract class FragmentPublicInfoBinding extends ViewDataBinding {
    // variables
    @Nullable
    public PublicInfoResponse publicInfo;
    // views
    @NonNull
    public final android.widget.Button accessBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appcrueLogo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPublicinfoContainer;
    @NonNull
    public final android.widget.RelativeLayout flBtonLogin;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final android.widget.ImageButton publicSettingsBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView publicUniversityLogo;
    @NonNull
    public final android.widget.ImageButton publicVideoBtn;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final net.cyritro.utils.views.NotFoundRelativeLayout rlNotFoundLayout;
    @NonNull
    public final android.widget.RelativeLayout rlPublicContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPublicItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tbToolbar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPublicVersion;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSubPublicInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTitlePublicInfo;
    @NonNull
    public final android.view.View viewMarginTop;
    /**
     * Binds the layout fragment_public_info to the given root view with the default binding component.
     *
     * @param root The root view of the layout.
     * @return The instance of the binding.
     */
    public static FragmentPublicInfoBinding bind(@NonNull View root) {
        // Uses the app-wide default component, which is null when none has been set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout fragment_public_info to the given root view.
     *
     * @param root The root view of the layout.
     * @param bindingComponent The bindings to use.
     * @return The instance of the binding.
     */
    @Deprecated
    public static FragmentPublicInfoBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentPublicInfoBinding)ViewDataBinding.bind(bindingComponent, root, net.cyritro.R.layout.fragment_public_info);
    }
    /**
     * Inflates the layout fragment_public_info and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The new instance.
     */
    @NonNull
    public static FragmentPublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same default component as bind(View). It may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout fragment_public_info and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param viewRoot The parent whose LayoutParams are used for the inflated view.
     * @param attachToRoot Whether the inflated view is attached to viewRoot.
     * @return The new instance.
     */
    @NonNull
    public static FragmentPublicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewRoot, boolean attachToRoot) {
        // When viewRoot is null, attachToRoot has no effect and the inflated view is returned
        // detached.
        return inflate(inflater, viewRoot, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout fragment_public_info and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindings to use.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static FragmentPublicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view with no parent
        // LayoutParams. The caller must add it.
        return (FragmentPublicInfoBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_public_info, null, false, bindingComponent);
    }
    /**
     * Inflates the layout fragment_public_info and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param viewRoot The parent whose LayoutParams are used for the inflated view.
     * @param attachToRoot Whether the inflated view is attached to viewRoot.
     * @param bindingComponent The bindings to use.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static FragmentPublicInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewRoot, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null viewRoot and attachToRoot true, the inflated view is added to viewRoot
        // before it is returned.
        return (FragmentPublicInfoBinding)inflateInternal(inflater, net.cyritro.R.layout.fragment_public_info, viewRoot, attachToRoot, bindingComponent);
    }

    /**
     * Views arrive in alphabetical order of field name, not in layout order. Any subclass must
     * pass them in exactly this sequence.
     */
    public FragmentPublicInfoBinding(Object _bindingComponent, View _root
        , android.widget.Button accessBtn
        , androidx.appcompat.widget.AppCompatImageView appcrueLogo
        , androidx.constraintlayout.widget.ConstraintLayout clPublicinfoContainer
        , android.widget.RelativeLayout flBtonLogin
        , androidx.core.widget.NestedScrollView nestedScroll
        , android.widget.ImageButton publicSettingsBtn
        , androidx.appcompat.widget.AppCompatImageView publicUniversityLogo
        , android.widget.ImageButton publicVideoBtn
        , android.widget.RelativeLayout relativeLayout
        , net.cyritro.utils.views.NotFoundRelativeLayout rlNotFoundLayout
        , android.widget.RelativeLayout rlPublicContainer
        , androidx.recyclerview.widget.RecyclerView rvPublicItems
        , androidx.appcompat.widget.Toolbar tbToolbar
        , androidx.appcompat.widget.AppCompatTextView txtPublicVersion
        , androidx.appcompat.widget.AppCompatTextView txtSubPublicInfo
        , androidx.appcompat.widget.AppCompatTextView txtTitlePublicInfo
        , android.view.View viewMarginTop
    ) {
        // The 0 means no observable local fields are tracked. The publicInfo variable is held as a
        // plain reference.
        super(_root, 0, _bindingComponent);
        this.accessBtn = accessBtn;
        this.appcrueLogo = appcrueLogo;
        this.clPublicinfoContainer = clPublicinfoContainer;
        this.flBtonLogin = flBtonLogin;
        this.nestedScroll = nestedScroll;
        this.publicSettingsBtn = publicSettingsBtn;
        this.publicUniversityLogo = publicUniversityLogo;
        this.publicVideoBtn = publicVideoBtn;
        this.relativeLayout = relativeLayout;
        this.rlNotFoundLayout = rlNotFoundLayout;
        this.rlPublicContainer = rlPublicContainer;
        this.rvPublicItems = rvPublicItems;
        this.tbToolbar = tbToolbar;
        this.txtPublicVersion = txtPublicVersion;
        this.txtSubPublicInfo = txtSubPublicInfo;
        this.txtTitlePublicInfo = txtTitlePublicInfo;
        this.viewMarginTop = viewMarginTop;
    }
    @Nullable
    public PublicInfoResponse getPublicinfo() {
        return publicInfo;
    }
    /**
     * Implemented by the subclass. Its setVariable routes variable id 3 to this method.
     */
    public abstract void setPublicinfo(@Nullable PublicInfoResponse publicInfo);
}
