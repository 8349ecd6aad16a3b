/*
 * Exposes the image view of one challenge_carrusel_item_layout tree as a typed field. New trees
 * come from the inflate overloads via ViewDataBinding.inflateInternal, and existing ones are
 * wrapped by the bind overloads via ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent().
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for challenge_carrusel_item_layout: one image of the challenge carousel.
 */
public abstract class ChallengeCarruselItemLayoutBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it keeps pointing at the image view of this root.
   */
  @NonNull
  public final AppCompatImageView itemCarruselImage;

  public ChallengeCarruselItemLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView itemCarruselImage) {
    // Placed first because Java allows no field assignment before the superclass constructor runs.
    super(_root, 0, _bindingComponent);
    this.itemCarruselImage = itemCarruselImage;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ChallengeCarruselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChallengeCarruselItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_carrusel_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeCarruselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ChallengeCarruselItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_carrusel_item_layout, null, false, component);
  }

  @Deprecated
  public static ChallengeCarruselItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the layout id challenge_carrusel_item_layout, so view should be the root of a
    // tree built from that layout.
    return (ChallengeCarruselItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.challenge_carrusel_item_layout);
  }

  public static ChallengeCarruselItemLayoutBinding bind(@NonNull View view) {
    // Passes null as the component when DataBindingUtil.setDefaultComponent was never called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeCarruselItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater attaches the new root to root; otherwise root, if
    // given, only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeCarruselItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes of the layout's root element,
    // so the caller's parent must supply layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
