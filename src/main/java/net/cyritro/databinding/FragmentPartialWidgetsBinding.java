/*
 * Gives typed access to the fragment_partial_widgets layout, whose one exposed view is the
 * RecyclerView rvPartialItems. Each inflate and bind overload without a component fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin calls
 * ViewDataBinding with this layout id and casts the result, which holds when the binding built for
 * that id is this class or a subclass such as FragmentPartialWidgetsBindingImpl.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

/**
 * Holds the grid of partial home widgets.
 */
public abstract class FragmentPartialWidgetsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor, so it is the same RecyclerView for the life of the binding.
   */
  @NonNull
  public final RecyclerView rvPartialItems;

  public FragmentPartialWidgetsBinding(Object _bindingComponent, View _root,
      RecyclerView rvPartialItems) {
    super(_root, 0, _bindingComponent);
    this.rvPartialItems = rvPartialItems;
  }

  @NonNull
  public static FragmentPartialWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartialWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and the caller still adds the binding's root.
    return (FragmentPartialWidgetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partial_widgets, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPartialWidgetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPartialWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentPartialWidgetsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_partial_widgets, null, false, component);
  }

  /**
   * Expects the root of an already inflated fragment_partial_widgets layout.
   */
  public static FragmentPartialWidgetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPartialWidgetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_partial_widgets, or the cast fails.
    return (FragmentPartialWidgetsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_partial_widgets);
  }
}
