/*
 * Exposes the three id'd views of the category subscription row (a container, a switch and its
 * label) and supplies static factories to obtain them. inflate builds the layout, and bind adopts
 * an existing view tree. Both go through ViewDataBinding and return the subclass mapped to
 * R.layout.item_subscription_category, which sets these final fields once.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemSubscriptionCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout notificationsContainer;

  @NonNull
  public final SwitchCompat switchCategorySubscribe;

  @NonNull
  public final AppCompatTextView txtSwitchCategorySubscribe;

  /**
   * The layout's root LinearLayout has no field here; only ItemSubscriptionCategoryBindingImpl
   * keeps it, privately.
   */
  public ItemSubscriptionCategoryBinding(Object _bindingComponent, View _root,
      RelativeLayout notificationsContainer,
      SwitchCompat switchCategorySubscribe, AppCompatTextView txtSwitchCategorySubscribe) {
    super(_root, 0, _bindingComponent);
    this.notificationsContainer = notificationsContainer;
    this.switchCategorySubscribe = switchCategorySubscribe;
    this.txtSwitchCategorySubscribe = txtSwitchCategorySubscribe;
  }

  /**
   * Default-component variant. With attachToRoot false, the parent still provides layout params
   * but adding the root view is left to the caller.
   */
  @NonNull
  public static ItemSubscriptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubscriptionCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubscriptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not generated from
    // any parent.
    return (ItemSubscriptionCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_category, null, false, component);
  }

  /**
   * For a view tree already inflated from item_subscription_category; the view passed should be
   * its root.
   */
  public static ItemSubscriptionCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemSubscriptionCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_subscription_category);
  }
}
