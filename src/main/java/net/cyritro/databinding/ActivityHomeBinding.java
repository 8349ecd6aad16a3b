/*
 * Declares the typed handle for the home screen layout, holding its views, two nested bindings for
 * the message bubble layouts and one bound variable of type HomeInfoResponse. The static factories
 * mirror each other: the forms without a component use DataBindingUtil.getDefaultComponent(), and
 * each resolves R.layout.activity_home through ViewDataBinding to a concrete subclass. That
 * subclass implements setHomeinfo, while getHomeinfo reads the mHomeinfo field directly.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.cyritro.R;
import net.cyritro.network.responses.HomeInfoResponse;
import net.cyritro.utils.views.DuoDrawerLayout;
import net.cyritro.utils.views.DuoMenuView;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flContainerHome;

  /**
   * These are nested bindings, not views; their root and child views are reached through these
   * objects.
   */
  @NonNull
  public final MessageBubbleBottomBinding lyMsgBubbleBottom;

  @NonNull
  public final MessageBubbleTopBinding lyMsgBubbleTop;

  @NonNull
  public final LinearLayout lyReveal;

  @NonNull
  public final DuoDrawerLayout mDuoDrawerLayout;

  @NonNull
  public final DuoMenuView mDuoMenuView;

  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout vBlockBackground;

  /**
   * Holds the current variable value. It is public and non-final, so it can be written from
   * outside as well as by a setHomeinfo implementation, and it stays null until one of them
   * assigns it.
   */
  public HomeInfoResponse mHomeinfo;

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the concrete binding for activity_home by layout ID and narrows the result to this
    // type.
    return (ActivityHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_home);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the root without parent-based layout
    // parameters.
    return (ActivityHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Parameter order fixes which view lands in which field. container and flContainerHome are both
   * FrameLayout, and lyReveal and vBlockBackground are both LinearLayout, so swapping either pair
   * would still compile.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation,
      FrameLayout container, FrameLayout flContainerHome, MessageBubbleBottomBinding lyMsgBubbleBottom,
      MessageBubbleTopBinding lyMsgBubbleTop, LinearLayout lyReveal, DuoDrawerLayout mDuoDrawerLayout,
      DuoMenuView mDuoMenuView, NotFoundRelativeLayout rlNotFoundLayout, Toolbar toolbar,
      LinearLayout vBlockBackground) {
    super(_root, 0, _bindingComponent);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.flContainerHome = flContainerHome;
    this.lyMsgBubbleBottom = lyMsgBubbleBottom;
    this.lyMsgBubbleTop = lyMsgBubbleTop;
    this.lyReveal = lyReveal;
    this.mDuoDrawerLayout = mDuoDrawerLayout;
    this.mDuoMenuView = mDuoMenuView;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.toolbar = toolbar;
    this.vBlockBackground = vBlockBackground;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the views refresh.
   */
  public abstract void setHomeinfo(@Nullable HomeInfoResponse homeinfo);

  @Nullable
  public HomeInfoResponse getHomeinfo() {
    // Returns the field as it is; null means nothing was assigned yet or null was set.
    return mHomeinfo;
  }
}
