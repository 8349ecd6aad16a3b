/*
 * Gives typed access to the six views of the item_social layout, and creates that access either by
 * inflating R.layout.item_social or by binding a view that is already inflated. Each inflate or
 * bind overload that takes no component passes DataBindingUtil.getDefaultComponent() to the
 * overload that does. Those overloads hand the layout id to ViewDataBinding, which builds the
 * binding and returns it as this type. The public final fields are set once in the constructor and
 * never change afterwards.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemSocialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgSocialType;

  @NonNull
  public final AppCompatImageView itemFullTextMoreIcon;

  @NonNull
  public final CardView itemSocialContainer;

  @NonNull
  public final AppCompatTextView testView;

  @NonNull
  public final AppCompatTextView txtSocialId;

  @NonNull
  public final AppCompatTextView txtSocialTitle;

  /**
   * Unlike the other item bindings here, this constructor takes the root view first and the
   * binding component last. The super call passes 0 because this layout observes no objects, so no
   * local field ids are reserved.
   */
  public ItemSocialBinding(View _root, AppCompatImageView imgSocialType,
      AppCompatImageView itemFullTextMoreIcon, AppCompatTextView testView,
      AppCompatTextView txtSocialId, AppCompatTextView txtSocialTitle,
      CardView itemSocialContainer, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imgSocialType = imgSocialType;
    this.itemFullTextMoreIcon = itemFullTextMoreIcon;
    this.itemSocialContainer = itemSocialContainer;
    this.testView = testView;
    this.txtSocialId = txtSocialId;
    this.txtSocialTitle = txtSocialTitle;
  }

  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters, or nothing if it is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSocialBinding>inflateInternal(inflater, R.layout.item_social, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout is inflated detached: the root is null and attachToRoot is false,
   * so the layout parameters of the top-level XML element are not applied.
   */
  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false matches the detached inflate above, only with an explicit
    // component.
    return ViewDataBinding.<ItemSocialBinding>inflateInternal(inflater, R.layout.item_social, null, false, component);
  }

  public static ItemSocialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_social layout. The superclass result is cast, so a
    // binding for another layout would fail here.
    return (ItemSocialBinding)bind(component, view, R.layout.item_social);
  }
}
