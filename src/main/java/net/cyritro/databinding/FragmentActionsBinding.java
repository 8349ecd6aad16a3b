package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for fragment_actions. ActionsFragment tints the container root and flies the action
 * buttons out from imgCloseActions; it finds those buttons by id.
 */
public abstract class FragmentActionsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCloseActions;

  @NonNull
  public final RelativeLayout rlActionsContainer;

  public FragmentActionsBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgCloseActions, RelativeLayout rlActionsContainer) {
    super(_root, 0, _bindingComponent);
    this.imgCloseActions = imgCloseActions;
    this.rlActionsContainer = rlActionsContainer;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_actions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentActionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_actions, null, false, component);
  }

  @Deprecated
  public static FragmentActionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActionsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_actions);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static FragmentActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
