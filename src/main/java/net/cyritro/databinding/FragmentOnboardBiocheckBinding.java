package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for fragment_onboard_biocheck. No view of it is read through the binding, so it holds
 * only the root.
 */
public abstract class FragmentOnboardBiocheckBinding extends ViewDataBinding {
  public FragmentOnboardBiocheckBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  @NonNull
  public static FragmentOnboardBiocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardBiocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnboardBiocheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_biocheck, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardBiocheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardBiocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentOnboardBiocheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_biocheck, null, false, component);
  }

  public static FragmentOnboardBiocheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardBiocheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_onboard_biocheck, or the cast fails.
    return (FragmentOnboardBiocheckBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboard_biocheck);
  }
}
