/*
 * Gives typed access to the single Button in the item_tutorial_only_button layout, plus static
 * entry points that create or attach a binding for it. Each inflate or bind overload ends in a
 * data binding library call with this layout's resource id. The library builds the concrete
 * subclass, which passes the Button to the constructor, and the field stays fixed for the
 * binding's lifetime.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemTutorialOnlyButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTutorialOnlyButton;

  public ItemTutorialOnlyButtonBinding(Object _bindingComponent, View _root,
      Button btnTutorialOnlyButton) {
    // The 0 is the count of observable fields the library should track; this layout declares none.
    super(_root, 0, _bindingComponent);
    this.btnTutorialOnlyButton = btnTutorialOnlyButton;
  }

  @NonNull
  public static ItemTutorialOnlyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialOnlyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTutorialOnlyButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_only_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialOnlyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTutorialOnlyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is created without parent layout params
    // and is not attached, so the caller must add it to a hierarchy.
    return (ItemTutorialOnlyButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_only_button, null, false, component);
  }

  public static ItemTutorialOnlyButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialOnlyButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the library's result is cast to this type.
    return (ItemTutorialOnlyButtonBinding) ViewDataBinding.bind(component, view, R.layout.item_tutorial_only_button);
  }
}
