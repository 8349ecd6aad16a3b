/*
 * Exposes five views of the image-and-text tutorial item, including an AspectRatioRelativeLayout
 * header from the app's core library. It also provides factories that inflate or bind
 * R.layout.item_tutorial_image_and_text through ViewDataBinding. Each factory without a component
 * argument passes DataBindingUtil's default component, and each result is cast to this abstract
 * type. The constructor assigns the supplied views in alphabetical field order.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class ItemTutorialImageAndTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTutorialImgAndText;

  @NonNull
  public final FrameLayout flBtnTutorialImgAndText;

  @NonNull
  public final AppCompatImageView ivTutorialImgAndText;

  /**
   * Typed as AspectRatioRelativeLayout, so the layout must declare that class for this id or the
   * subclass cast fails.
   */
  @NonNull
  public final AspectRatioRelativeLayout rlImgAndTextHeader;

  @NonNull
  public final AppCompatTextView tvTutorialImgAndText;

  public ItemTutorialImageAndTextBinding(Object _bindingComponent, View _root,
      Button btnTutorialImgAndText, FrameLayout flBtnTutorialImgAndText,
      AppCompatImageView ivTutorialImgAndText, AspectRatioRelativeLayout rlImgAndTextHeader,
      AppCompatTextView tvTutorialImgAndText) {
    // Zero locally observed fields means field-change callbacks never reach this binding.
    super(_root, 0, _bindingComponent);
    this.btnTutorialImgAndText = btnTutorialImgAndText;
    this.flBtnTutorialImgAndText = flBtnTutorialImgAndText;
    this.ivTutorialImgAndText = ivTutorialImgAndText;
    this.rlImgAndTextHeader = rlImgAndTextHeader;
    this.tvTutorialImgAndText = tvTutorialImgAndText;
  }

  @NonNull
  public static ItemTutorialImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the deprecated overload, which performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTutorialImageAndTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_image_and_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialImageAndTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, via the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialImageAndTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without generated layout params until a caller adds it to a
    // container.
    return (ItemTutorialImageAndTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_image_and_text, null, false, component);
  }

  public static ItemTutorialImageAndTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialImageAndTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; no new views are made.
    return (ItemTutorialImageAndTextBinding) ViewDataBinding.bind(component, view, R.layout.item_tutorial_image_and_text);
  }
}
