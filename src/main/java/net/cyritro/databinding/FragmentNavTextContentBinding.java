/*
 * Gives typed access to fragment_nav_text_content, a layout with one bound text view, plus static
 * factories. inflate builds a new tree from the layout, and bind attaches to an existing one. Both
 * reach ViewDataBinding with R.layout.fragment_nav_text_content, and the overloads without a
 * component use DataBindingUtil's default one.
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

import net.cyritro.R;

/**
 * Views of one page of the navigable text screen: its text.
 */
public abstract class FragmentNavTextContentBinding extends ViewDataBinding {
  /**
   * The only view reached through this binding; the constructor sets it once.
   */
  @NonNull
  public final AppCompatTextView txtNavTextContent;

  /**
   * The concrete subclass calls this with the text view already cast from its slot array.
   */
  public FragmentNavTextContentBinding(Object _bindingComponent, View _root,
      AppCompatTextView txtNavTextContent) {
    super(_root, 0, _bindingComponent);
    this.txtNavTextContent = txtNavTextContent;
  }

  @NonNull
  public static FragmentNavTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through ViewDataBinding.inflateInternal. The returned binding is cast to this type, so
   * the layout id must map to a subclass of it.
   */
  @Deprecated
  @NonNull
  public static FragmentNavTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNavTextContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav_text_content, root, attachToRoot, component);
  }

  /**
   * Parentless shorthand that reaches the two-argument overload below with the default component.
   */
  @NonNull
  public static FragmentNavTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentNavTextContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nav_text_content, null, false, component);
  }

  /**
   * For a view inflated without this class; the default component is used.
   */
  public static FragmentNavTextContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNavTextContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_nav_text_content, or the cast fails.
    return (FragmentNavTextContentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_nav_text_content);
  }
}
