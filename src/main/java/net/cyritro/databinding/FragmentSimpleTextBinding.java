/*
 * Gives typed access to the fragment_simple_text layout: its toolbar, the AppCompatTextView
 * holding the text and a NotFoundRelativeLayout. The constructor stores the three views once. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the deprecated ones, which call ViewDataBinding with this layout id and cast the
 * result to this type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Views of the simple text screen: toolbar, the text and the not-found panel.
 */
public abstract class FragmentSimpleTextBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, like the other two views.
   */
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView txtSimpleText;

  /**
   * The views arrive in this parameter order; a subclass must pass them in this order, whatever
   * slots it keeps them in.
   */
  public FragmentSimpleTextBinding(Object _bindingComponent, View _root,
      NotFoundRelativeLayout rlNotFoundLayout, Toolbar tbToolbar, AppCompatTextView txtSimpleText) {
    super(_root, 0, _bindingComponent);
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.tbToolbar = tbToolbar;
    this.txtSimpleText = txtSimpleText;
  }

  @NonNull
  public static FragmentSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return (FragmentSimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentSimpleTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_simple_text, null, false, component);
  }

  /**
   * Expects the root of an already inflated fragment_simple_text layout.
   */
  public static FragmentSimpleTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_simple_text, or the cast fails.
    return (FragmentSimpleTextBinding) ViewDataBinding.bind(component, view, R.layout.fragment_simple_text);
  }
}
