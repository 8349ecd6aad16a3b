/*
 * Exposes the title text view and the RecyclerView of a challenges_widget_layout tree as typed
 * fields. The inflate overloads create the tree and the bind overloads wrap one already inflated,
 * both through ViewDataBinding. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

/**
 * Binding for challenges_widget_layout: the widget title and its horizontal list.
 */
public abstract class ChallengesWidgetLayoutBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor; nothing here sets its adapter or layout manager, so
   * callers must before items show.
   */
  @NonNull
  public final RecyclerView rvWidgetItems;

  @NonNull
  public final AppCompatTextView txtWidgetTitle;

  public ChallengesWidgetLayoutBinding(Object _bindingComponent, View _root, RecyclerView rvWidgetItems, AppCompatTextView txtWidgetTitle) {
    // Java requires the superclass constructor to run before the two fields below are assigned.
    super(_root, 0, _bindingComponent);
    this.rvWidgetItems = rvWidgetItems;
    this.txtWidgetTitle = txtWidgetTitle;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ChallengesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChallengesWidgetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenges_widget_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ChallengesWidgetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenges_widget_layout, null, false, component);
  }

  @Deprecated
  public static ChallengesWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a challenges_widget_layout tree for the cast to this type to
    // hold.
    return (ChallengesWidgetLayoutBinding) ViewDataBinding.bind(component, view, R.layout.challenges_widget_layout);
  }

  public static ChallengesWidgetLayoutBinding bind(@NonNull View view) {
    // The component is null unless DataBindingUtil.setDefaultComponent has stored one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes LayoutInflater add the new root to root; false leaves attaching to
    // the caller, with root only giving layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
