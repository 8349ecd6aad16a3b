/*
 * Gives typed access to the item_full_image layout: a CardView root holding an aspect-ratio
 * container, three image views, two text views and a plain view. It also carries one variable,
 * size, of type WidgetSize. Subclasses implement setSize, which must store the value in the size
 * field that getSize returns and schedule a rebind. The inflate and bind overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and all of them reach the layout through
 * R.layout.item_full_image.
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
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class ItemFullImageBinding extends ViewDataBinding {
  /**
   * The field is public and mutable. Writing it directly skips the dirty flag and rebind that
   * setSize performs, so the views keep their old dimensions until some other bind runs.
   */
  public WidgetSize size;

  @NonNull
  public final AspectRatioRelativeLayout aspectRatioLayer;

  @NonNull
  public final AppCompatImageView itemFullImageMoreIcon;

  @NonNull
  public final AppCompatImageView itemFullImgBg;

  @NonNull
  public final AppCompatImageView itemFullImgIcon;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final View overlayHeaderView;

  @NonNull
  public final AppCompatTextView testView;

  public ItemFullImageBinding(Object _bindingComponent, View _root,
      AspectRatioRelativeLayout aspectRatioLayer, AppCompatImageView itemFullImageMoreIcon,
      AppCompatImageView itemFullImgBg, AppCompatImageView itemFullImgIcon,
      AppCompatTextView itemTitle, CardView itemView, View overlayHeaderView,
      AppCompatTextView testView) {
    // 0 observed fields: size is a plain value, not an observable, so no listeners are registered
    // for it.
    super(_bindingComponent, _root, 0);
    this.aspectRatioLayer = aspectRatioLayer;
    this.itemFullImageMoreIcon = itemFullImageMoreIcon;
    this.itemFullImgBg = itemFullImgBg;
    this.itemFullImgIcon = itemFullImgIcon;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
    this.overlayHeaderView = overlayHeaderView;
    this.testView = testView;
  }

  /**
   * Implementations store the value and schedule a rebind; the icon dimensions are derived from
   * it.
   */
  public abstract void setSize(@Nullable WidgetSize size);

  @Nullable
  public WidgetSize getSize() {
    // Returns null until setSize has been called, because null is the field's default.
    return size;
  }

  @NonNull
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root. A null root leaves the XML
    // root's layout params unresolved.
    return ViewDataBinding.<ItemFullImageBinding>inflateInternal(inflater, R.layout.item_full_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<ItemFullImageBinding>inflateInternal(inflater, R.layout.item_full_image, null, false, component);
  }

  public static ItemFullImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view and casts it to this type, using the layout id to
    // pick the binding.
    return (ItemFullImageBinding)bind(component, view, R.layout.item_full_image);
  }
}
