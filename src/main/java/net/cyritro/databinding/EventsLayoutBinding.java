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
 * Binding for events_layout. No app code reads a view of it, so it holds only the root.
 */
public abstract class EventsLayoutBinding extends ViewDataBinding {
  public EventsLayoutBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.events_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (EventsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.events_layout, null, false, component);
  }

  @Deprecated
  public static EventsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EventsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.events_layout);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static EventsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
