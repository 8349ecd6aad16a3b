/*
 * Exposes the button and image view of the full-image tutorial item and provides static factories
 * for this binding type. The inflate overloads inflate R.layout.item_tutorial_full_image through
 * ViewDataBinding.inflateInternal. The bind overloads attach to an existing view of that layout.
 * Overloads without a component argument substitute DataBindingUtil's default component. Each
 * result is cast to this abstract type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemTutorialFullImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTutorialFullImg;

  @NonNull
  public final AppCompatImageView ivTutorialFullImg;

  public ItemTutorialFullImageBinding(Object _bindingComponent, View _root,
      Button btnTutorialFullImg, AppCompatImageView ivTutorialFullImg) {
    // Passes 0 locally observed fields, so the library never routes field changes to this binding.
    super(_root, 0, _bindingComponent);
    this.btnTutorialFullImg = btnTutorialFullImg;
    this.ivTutorialFullImg = ivTutorialFullImg;
  }

  @NonNull
  public static ItemTutorialFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent for layout params, but the view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTutorialFullImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_full_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view is returned unattached and the caller must add it to
    // a container.
    return (ItemTutorialFullImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_full_image, null, false, component);
  }

  public static ItemTutorialFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated elsewhere from this layout rather than creating a new one.
    return (ItemTutorialFullImageBinding) ViewDataBinding.bind(component, view, R.layout.item_tutorial_full_image);
  }
}
