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
 * Binding for item_spinner_opened, a single text view. Nothing reads a view of it through the
 * binding, so it holds only the root.
 */
public abstract class ItemSpinnerOpenedBinding extends ViewDataBinding {
  public ItemSpinnerOpenedBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  @NonNull
  public static ItemSpinnerOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSpinnerOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_opened, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ItemSpinnerOpenedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_opened, null, false, component);
  }

  public static ItemSpinnerOpenedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerOpenedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_spinner_opened, or the cast fails.
    return (ItemSpinnerOpenedBinding) ViewDataBinding.bind(component, view, R.layout.item_spinner_opened);
  }
}
