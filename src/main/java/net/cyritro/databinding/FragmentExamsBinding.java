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
 * Binding for fragment_exams. No view of it is read through the binding, so it holds only the root.
 */
public abstract class FragmentExamsBinding extends ViewDataBinding {
  public FragmentExamsBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentExamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exams, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentExamsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_exams, null, false, component);
  }

  public static FragmentExamsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_exams, or the cast fails.
    return (FragmentExamsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_exams);
  }
}
