/*
 * Holds typed references to the app bar, toolbar, notification RecyclerView, not-found view and
 * new-message button of the fragment_notifications layout, plus factories that create the binding.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those hand R.layout.fragment_notifications to ViewDataBinding and cast
 * the returned binding to this type. The layout root itself gets no public field here; only
 * getRoot() reaches it.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton btnNewMessage;

  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvNotificationList;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Parameters follow alphabetical field order. The values are stored as given, so each must
   * already be the view with the matching id.
   */
  public FragmentNotificationsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, FloatingActionButton btnNewMessage,
      NotFoundRelativeLayout rlNotFoundLayout, RecyclerView rvNotificationList, Toolbar tbToolbar) {
    super(_root, 0, _bindingComponent);
    this.appBar = appBar;
    this.btnNewMessage = btnNewMessage;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvNotificationList = rvNotificationList;
    this.tbToolbar = tbToolbar;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places getRoot() in its container;
    // the root's layout params are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    // Wraps an existing tree inflated from fragment_notifications instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notifications);
  }
}
