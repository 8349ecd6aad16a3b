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
 * Binding for exams_item_layout. No app code reads a view of it, so it holds only the root.
 */
public abstract class ExamsItemLayoutBinding extends ViewDataBinding {
  public ExamsItemLayoutBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ExamsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ExamsItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exams_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExamsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ExamsItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.exams_item_layout, null, false, component);
  }

  @Deprecated
  public static ExamsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExamsItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.exams_item_layout);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ExamsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExamsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
