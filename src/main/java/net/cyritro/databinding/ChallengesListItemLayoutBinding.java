/*
 * Exposes the five views of a challenge card as final fields, with static factories that either
 * inflate the layout or wrap a view already inflated from it. Each factory hands the layout id to
 * ViewDataBinding and casts what comes back. The overloads without a component pass
 * DataBindingUtil's default component into the deprecated ones, so every path ends in
 * inflateInternal or ViewDataBinding.bind. ChallengesListItemLayoutBindingImpl is the concrete
 * type, and it fills these fields from its slot array.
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
 * Binding for challenges_list_item_layout. ChallengesListAdapter fills the card root with the
 * image, title and participated mark.
 */
public abstract class ChallengesListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemChallengeBg;

  @NonNull
  public final CardView itemChallengeContent;

  @NonNull
  public final AppCompatTextView itemChallengeTitle;

  @NonNull
  public final View overlayHeaderView;

  @NonNull
  public final AppCompatTextView participedIndicator;

  /**
   * Takes views already found in the inflated tree, which the subclass passes in from its slot
   * array; the fields never change afterwards.
   */
  public ChallengesListItemLayoutBinding(Object _bindingComponent, View _root,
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
  public static ChallengesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated card is added to root; with false, root only supplies
    // layout parameters.
    return (ChallengesListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenges_list_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ChallengesListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenges_list_item_layout, null, false, component);
  }

  @Deprecated
  public static ChallengesListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already came from challenges_list_item_layout instead of inflating a
    // new one.
    return (ChallengesListItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.challenges_list_item_layout);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ChallengesListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengesListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
