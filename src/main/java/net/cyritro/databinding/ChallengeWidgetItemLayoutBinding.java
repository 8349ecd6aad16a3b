/*
 * Declares the typed view fields of the challenge_widget_item_layout binding, plus static
 * factories that inflate that layout or bind a view already inflated from it. The constructor sets
 * each final field once, and ChallengeWidgetItemLayoutBindingImpl calls it with views cast from
 * its slot array. Factories without a component argument pass DataBindingUtil's default component
 * into the deprecated overloads, which call ViewDataBinding and cast the result.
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

/**
 * Binding for challenge_widget_item_layout. ChallengesWidgetAdapter sizes the card root and fills
 * its image, title and participated mark.
 */
public abstract class ChallengeWidgetItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemChallengeBg;

  /**
   * This card is also the layout root (slot 0), so it is the same object as getRoot().
   */
  @NonNull
  public final CardView itemChallengeContent;

  @NonNull
  public final AppCompatTextView itemChallengeTitle;

  /**
   * Plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View overlayHeaderView;

  /**
   * Filled from slot 4, the last id in the layout.
   */
  @NonNull
  public final AppCompatTextView participedIndicator;

  /**
   * Parameters are in field-name order, not layout order. itemChallengeTitle and
   * participedIndicator share a type, so swapping them still compiles and exchanges the two text
   * views.
   */
  public ChallengeWidgetItemLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView itemChallengeBg, CardView itemChallengeContent,
      AppCompatTextView itemChallengeTitle, View overlayHeaderView,
      AppCompatTextView participedIndicator) {
    super(_root, 0, _bindingComponent);
    this.itemChallengeBg = itemChallengeBg;
    this.itemChallengeContent = itemChallengeContent;
    this.itemChallengeTitle = itemChallengeTitle;
    this.overlayHeaderView = overlayHeaderView;
    this.participedIndicator = participedIndicator;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ChallengeWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return (ChallengeWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_widget_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ChallengeWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_widget_item_layout, null, false, component);
  }

  @Deprecated
  public static ChallengeWidgetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeWidgetItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.challenge_widget_item_layout);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ChallengeWidgetItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload above, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
