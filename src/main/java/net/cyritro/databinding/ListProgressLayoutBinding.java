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
 * Loading row at the end of the paged lists. It is only shown, so it holds just its root.
 */
public abstract class ListProgressLayoutBinding extends ViewDataBinding {
  public ListProgressLayoutBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  @NonNull
  public static ListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListProgressLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_progress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ListProgressLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_progress_layout, null, false, component);
  }

  public static ListProgressLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListProgressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of list_progress_layout, or the cast fails.
    return (ListProgressLayoutBinding) ViewDataBinding.bind(component, view, R.layout.list_progress_layout);
  }
}
