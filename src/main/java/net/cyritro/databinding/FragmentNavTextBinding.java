/*
 * Holds typed handles to the views of fragment_nav_text and the static ways to get them. inflate
 * creates a new view tree from the layout, and bind wraps a tree that already exists. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_nav_text. The overloads without a component take DataBindingUtil's default
 * one. A concrete subclass fills the four final fields through the constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Views of the navigable text screen: toolbar, the tabs, their pages and the not-found panel.
 */
public abstract class FragmentNavTextBinding extends ViewDataBinding {
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final TabLayout tlNavText;

  @NonNull
  public final ViewPager2 vpNavText;

  /**
   * Subclasses pass views already found in the layout, and each one is stored once in its final
   * field. The parameter order here is the order the subclass must use when it casts its slots.
   */
  public FragmentNavTextBinding(Object _bindingComponent, View _root,
      NotFoundRelativeLayout rlNotFoundLayout, Toolbar tbToolbar, TabLayout tlNavText, ViewPager2 vpNavText) {
    super(_root, 0, _bindingComponent);
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.tbToolbar = tbToolbar;
    this.tlNavText = tlNavText;
    this.vpNavText = vpNavText;
  }

  @NonNull
  public static FragmentNavTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with true the new tree is added to
   * root, and with false root only supplies layout params. The result is cast, so the layout must
   * map to this binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentNavTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNavTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav_text, root, attachToRoot, component);
  }

  /**
   * Shorthand with no parent. It goes through the two-argument overload below, which passes null
   * and false.
   */
  @NonNull
  public static FragmentNavTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentNavTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav_text, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere, using the default component.
   */
  public static FragmentNavTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_nav_text, or the cast fails.
    return (FragmentNavTextBinding) ViewDataBinding.bind(component, view, R.layout.fragment_nav_text);
  }
}
