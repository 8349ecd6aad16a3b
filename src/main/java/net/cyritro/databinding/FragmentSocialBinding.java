package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_social: an app bar holding a toolbar, a frame container, a list and a
 * not-found view. It declares no variables.
 */
public abstract class FragmentSocialBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final android.widget.FrameLayout flSocialContainer;
    @NonNull
    public final net.cyritro.utils.views.NotFoundRelativeLayout rlNotFoundLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSocialItems;
    @NonNull
    public final androidx.appcompat.widget.Toolbar tbToolbar;
    /**
     * Binds the layout fragment_social to the given root view with the default binding component.
     *
     * @param root The root view of the layout.
     * @return The instance of the binding.
     */
    public static FragmentSocialBinding bind(@NonNull View root) {
        // Uses the app-wide default component, which is null when none has been set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout fragment_social to the given root view.
     *
     * @param root The root view of the layout.
     * @param bindingComponent The bindings to use.
     * @return The instance of the binding.
     */
    @Deprecated
    public static FragmentSocialBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentSocialBinding)ViewDataBinding.bind(bindingComponent, root, net.cyritro.R.layout.fragment_social);
    }
    /**
     * Inflates the layout fragment_social and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The new instance.
     */
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the no-parent overload, so the view comes back detached and without parent
        // LayoutParams.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout fragment_social and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param viewRoot The parent whose LayoutParams are used for the inflated view.
     * @param attachToRoot Whether the inflated view is attached to viewRoot.
     * @return The new instance.
     */
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewRoot, boolean attachToRoot) {
        // When viewRoot is null, attachToRoot has no effect and the view is returned detached.
        return inflate(inflater, viewRoot, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout fragment_social and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindings to use.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves adding the view to a hierarchy to the
        // caller.
        return (FragmentSocialBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_social, null, false, bindingComponent);
    }
    /**
     * Inflates the layout fragment_social and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param viewRoot The parent whose LayoutParams are used for the inflated view.
     * @param attachToRoot Whether the inflated view is attached to viewRoot.
     * @param bindingComponent The bindings to use.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static FragmentSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewRoot, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null viewRoot and attachToRoot true, the view is added to viewRoot before it
        // is returned.
        return (FragmentSocialBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_social, viewRoot, attachToRoot, bindingComponent);
    }

    /**
     * Views arrive in alphabetical order of field name, not layout order. A subclass must pass
     * them in this same sequence or the casts will not line up.
     */
    public FragmentSocialBinding(Object _bindingComponent, View _root
        , com.google.android.material.appbar.AppBarLayout appBar
        , android.widget.FrameLayout flSocialContainer
        , net.cyritro.utils.views.NotFoundRelativeLayout rlNotFoundLayout
        , androidx.recyclerview.widget.RecyclerView rvSocialItems
        , androidx.appcompat.widget.Toolbar tbToolbar
    ) {
        // The 0 means no observable local fields are tracked. This layout has no variables to
        // watch.
        super(_root, 0, _bindingComponent);
        this.appBar = appBar;
        this.flSocialContainer = flSocialContainer;
        this.rlNotFoundLayout = rlNotFoundLayout;
        this.rvSocialItems = rvSocialItems;
        this.tbToolbar = tbToolbar;
    }
}
