/*
 * Gives typed access to the picture and title views of one challenge_prize_item_layout tree.
 * Inflation runs through ViewDataBinding.inflateInternal, and wrapping an existing tree runs
 * through ViewDataBinding.bind. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for challenge_prize_item_layout: one prize of the carousel, its picture and title.
 */
public abstract class ChallengePrizeItemLayoutBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView itemPrizeImage;

  @NonNull
  public final AppCompatTextView itemPrizeTitle;

  public ChallengePrizeItemLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView itemPrizeImage, AppCompatTextView itemPrizeTitle) {
    // Runs before either field is set, as Java requires for a superclass constructor call.
    super(_root, 0, _bindingComponent);
    this.itemPrizeImage = itemPrizeImage;
    this.itemPrizeTitle = itemPrizeTitle;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ChallengePrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument overload with the default component; attachToRoot decides
    // whether LayoutInflater adds the new root to root.
    return (ChallengePrizeItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_prize_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengePrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ChallengePrizeItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_prize_item_layout, null, false, component);
  }

  @Deprecated
  public static ChallengePrizeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view is the root of a tree from
    // challenge_prize_item_layout.
    return (ChallengePrizeItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.challenge_prize_item_layout);
  }

  public static ChallengePrizeItemLayoutBinding bind(@NonNull View view) {
    // null is passed on as the component unless DataBindingUtil.setDefaultComponent stored one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengePrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengePrizeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so LayoutInflater ignores the layout_ attributes of the layout's root
    // element, and the parent the caller adds it to gives it default layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
