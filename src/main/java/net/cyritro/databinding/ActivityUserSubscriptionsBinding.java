/*
 * Holds the four id'd views of activity_user_subscriptions as public final fields: a
 * NotFoundRelativeLayout, a RecyclerView, a SwitchCompat and a Toolbar. The subclass constructor
 * sets these fields once. The static inflate and bind methods create the binding for this layout
 * resource through ViewDataBinding and cast it to this type. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on to the forms that take one.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Binding for activity_user_subscriptions. UserSubscriptionsActivity lists the categories in
 * rvCategoriesItems and hides the not-found panel once they arrive.
 */
public abstract class ActivityUserSubscriptionsBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so callers read the same view
   * objects for the binding's lifetime.
   */
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvCategoriesItems;

  @NonNull
  public final SwitchCompat switchCategorySubscribe;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Parameters come in alphabetical name order, not slot order. The four types all differ, so a
   * view passed in the wrong position fails to compile or to cast.
   */
  public ActivityUserSubscriptionsBinding(Object _bindingComponent, View _root,
      NotFoundRelativeLayout rlNotFoundLayout, RecyclerView rvCategoriesItems,
      SwitchCompat switchCategorySubscribe, Toolbar tbToolbar) {
    super(_root, 0, _bindingComponent);
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvCategoriesItems = rvCategoriesItems;
    this.switchCategorySubscribe = switchCategorySubscribe;
    this.tbToolbar = tbToolbar;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only lends
    // layout params to the inflated root.
    return (ActivityUserSubscriptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_subscriptions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ActivityUserSubscriptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_subscriptions, null, false, component);
  }

  @Deprecated
  public static ActivityUserSubscriptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, without inflating again.
    return (ActivityUserSubscriptionsBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_subscriptions);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ActivityUserSubscriptionsBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not applied as layout params
    // until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
