package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the fragment_onboarding_image layout. It holds the single image view and declares
 * no variables.
 */
public abstract class FragmentOnboardingImageBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView ivImage;
    /**
     * Binds the layout fragment_onboarding_image to the given root view with the default binding component.
     *
     * @param root The root view of the layout.
     * @return The instance of the binding.
     */
    public static FragmentOnboardingImageBinding bind(@NonNull View root) {
        // Uses the app-wide default component, which is null when none has been set.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout fragment_onboarding_image to the given root view.
     *
     * @param root The root view of the layout.
     * @param bindingComponent The bindings to use.
     * @return The instance of the binding.
     */
    @Deprecated
    public static FragmentOnboardingImageBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FragmentOnboardingImageBinding)ViewDataBinding.bind(bindingComponent, root, net.cyritro.R.layout.fragment_onboarding_image);
    }
    /**
     * Inflates the layout fragment_onboarding_image and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The new instance.
     */
    @NonNull
    public static FragmentOnboardingImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent. The returned root therefore has
        // no parent LayoutParams until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout fragment_onboarding_image and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param viewRoot The parent whose LayoutParams are used for the inflated view.
     * @param attachToRoot Whether the inflated view is attached to viewRoot.
     * @return The new instance.
     */
    @NonNull
    public static FragmentOnboardingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewRoot, boolean attachToRoot) {
        return inflate(inflater, viewRoot, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout fragment_onboarding_image and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindings to use.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static FragmentOnboardingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns the view detached. The caller must add it
        // to a hierarchy.
        return (FragmentOnboardingImageBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_onboarding_image, null, false, bindingComponent);
    }
    /**
     * Inflates the layout fragment_onboarding_image and binds it to a new instance.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param viewRoot The parent whose LayoutParams are used for the inflated view.
     * @param attachToRoot Whether the inflated view is attached to viewRoot.
     * @param bindingComponent The bindings to use.
     * @return The new instance.
     */
    @Deprecated
    @NonNull
    public static FragmentOnboardingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewRoot, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When viewRoot is null, attachToRoot has no effect and the view comes back detached.
        return (FragmentOnboardingImageBinding)inflateInternal(inflater, net.cyritro.R.layout.fragment_onboarding_image, viewRoot, attachToRoot, bindingComponent);
    }

    public FragmentOnboardingImageBinding(Object _bindingComponent, View _root
        , android.widget.ImageView ivImage
    ) {
        // The 0 is the number of observed local fields. This layout watches none.
        super(_root, 0, _bindingComponent);
        // Set once here from the view the subclass found at its mapped index. It is never
        // reassigned.
        this.ivImage = ivImage;
    }
}
