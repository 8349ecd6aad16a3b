/*
 * Holds typed references to the 35 views of the challenge detail layout that carry ids, with
 * static factories that inflate or bind that layout through the data binding library and cast the
 * result to this type. FragmentChallengeActiveDetailBindingImpl finds the views and passes them to
 * the constructor, which only stores them; every field is final, so the references stay fixed for
 * the life of the binding. The overloads without a component fetch the default component from
 * DataBindingUtil and delegate to the deprecated overloads that take one.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritro.R;

/**
 * Binding for fragment_challenge_active_detail. ChallengeActiveDetailFragment fills the collapsing
 * header, the texts, the image and prize blocks and the related challenges, and hosts the prize
 * detail in llPrizeDetail.
 */
public abstract class FragmentChallengeActiveDetailBinding extends ViewDataBinding {
  /**
   * AppBarLayout from slot 1; slots come from the id map in
   * FragmentChallengeActiveDetailBindingImpl.
   */
  @NonNull
  public final AppBarLayout appbarChallenge;

  /**
   * Button from slot 33, near the end of the layout's id order.
   */
  @NonNull
  public final Button challengeTakePart;

  @NonNull
  public final ConstraintLayout clChallengeImage;

  @NonNull
  public final CollapsingToolbarLayout collapsingChallenge;

  /**
   * Floating button from slot 34.
   */
  @NonNull
  public final FloatingActionButton fabShareUnique;

  /**
   * Container view for a fragment, from slot 32; the binding holds the container, not any fragment
   * placed in it.
   */
  @NonNull
  public final FragmentContainerView fmRelatedChallenges;

  @NonNull
  public final AppCompatImageView imgChallengePicture;

  @NonNull
  public final AppCompatImageView imgChallengePrize;

  @NonNull
  public final RelativeLayout imgChallengePrizeCont;

  @NonNull
  public final AppCompatImageView imgCurvedTopChallenge;

  @NonNull
  public final AppCompatImageView ivChallengeHeader;

  @NonNull
  public final LinearLayout llChallengeImage;

  @NonNull
  public final LinearLayout llChallengePrize;

  @NonNull
  public final LinearLayout llChallengePrizes;

  @NonNull
  public final LinearLayout llChallengeUniquePrize;

  /**
   * Slot 35, the last id in the map.
   */
  @NonNull
  public final LinearLayout llPrizeDetail;

  @NonNull
  public final LinearLayout llRelatedChallenges;

  @NonNull
  public final LinearLayout lyChallengeConditionsContent;

  @NonNull
  public final LinearLayout lyChallengeDesc;

  /**
   * Typed as plain View, like vSeparatorConditions, so only View methods can be reached without a
   * cast.
   */
  @NonNull
  public final View overlayHeaderView;

  @NonNull
  public final RelativeLayout rlImagePrize;

  /**
   * RecyclerView from slot 21; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvChallengeImages;

  /**
   * Second RecyclerView, from slot 30.
   */
  @NonNull
  public final RecyclerView rvChallengePrizes;

  @NonNull
  public final NestedScrollView scrViewChallengeDetail;

  /**
   * Toolbar from slot 6, between the header image views and the scroll view in layout order.
   */
  @NonNull
  public final Toolbar tbChallengeDetailToolbar;

  /**
   * Text view from slot 15, which comes right after the separator in slot 14.
   */
  @NonNull
  public final AppCompatTextView tvChallengeConditions;

  @NonNull
  public final AppCompatTextView tvChallengeDescText;

  @NonNull
  public final AppCompatTextView tvChallengeExpireDateAndCategory;

  @NonNull
  public final AppCompatTextView tvChallengePicture;

  @NonNull
  public final AppCompatTextView tvChallengePrizeText;

  @NonNull
  public final AppCompatTextView tvChallengePrizeTitle;

  @NonNull
  public final AppCompatTextView tvChallengePrizeTitleText;

  @NonNull
  public final AppCompatTextView tvChallengeSubTitle;

  @NonNull
  public final AppCompatTextView tvChallengeTitle;

  @NonNull
  public final View vSeparatorConditions;

  /**
   * Takes the views in field name order, which is alphabetical and unrelated to slot order. Nine
   * parameters are AppCompatTextView, eight are LinearLayout, four are AppCompatImageView and two
   * are plain View, so two arguments of one type passed in swapped places still compile and bind
   * the wrong view; each argument must match its parameter name.
   */
  public FragmentChallengeActiveDetailBinding(Object _bindingComponent, View _root,
      AppBarLayout appbarChallenge, Button challengeTakePart, ConstraintLayout clChallengeImage,
      CollapsingToolbarLayout collapsingChallenge, FloatingActionButton fabShareUnique,
      FragmentContainerView fmRelatedChallenges, AppCompatImageView imgChallengePicture,
      AppCompatImageView imgChallengePrize, RelativeLayout imgChallengePrizeCont,
      AppCompatImageView imgCurvedTopChallenge, AppCompatImageView ivChallengeHeader,
      LinearLayout llChallengeImage, LinearLayout llChallengePrize, LinearLayout llChallengePrizes,
      LinearLayout llChallengeUniquePrize, LinearLayout llPrizeDetail,
      LinearLayout llRelatedChallenges, LinearLayout lyChallengeConditionsContent,
      LinearLayout lyChallengeDesc, View overlayHeaderView, RelativeLayout rlImagePrize,
      RecyclerView rvChallengeImages, RecyclerView rvChallengePrizes,
      NestedScrollView scrViewChallengeDetail, Toolbar tbChallengeDetailToolbar,
      AppCompatTextView tvChallengeConditions, AppCompatTextView tvChallengeDescText,
      AppCompatTextView tvChallengeExpireDateAndCategory, AppCompatTextView tvChallengePicture,
      AppCompatTextView tvChallengePrizeText, AppCompatTextView tvChallengePrizeTitle,
      AppCompatTextView tvChallengePrizeTitleText, AppCompatTextView tvChallengeSubTitle,
      AppCompatTextView tvChallengeTitle, View vSeparatorConditions) {
    // The root and component go to ViewDataBinding first; the views are stored only afterwards,
    // and the constructor reads none of them.
    super(_root, 0, _bindingComponent);
    this.appbarChallenge = appbarChallenge;
    this.challengeTakePart = challengeTakePart;
    this.clChallengeImage = clChallengeImage;
    this.collapsingChallenge = collapsingChallenge;
    this.fabShareUnique = fabShareUnique;
    this.fmRelatedChallenges = fmRelatedChallenges;
    this.imgChallengePicture = imgChallengePicture;
    this.imgChallengePrize = imgChallengePrize;
    this.imgChallengePrizeCont = imgChallengePrizeCont;
    this.imgCurvedTopChallenge = imgCurvedTopChallenge;
    this.ivChallengeHeader = ivChallengeHeader;
    this.llChallengeImage = llChallengeImage;
    this.llChallengePrize = llChallengePrize;
    this.llChallengePrizes = llChallengePrizes;
    this.llChallengeUniquePrize = llChallengeUniquePrize;
    this.llPrizeDetail = llPrizeDetail;
    this.llRelatedChallenges = llRelatedChallenges;
    this.lyChallengeConditionsContent = lyChallengeConditionsContent;
    this.lyChallengeDesc = lyChallengeDesc;
    this.overlayHeaderView = overlayHeaderView;
    this.rlImagePrize = rlImagePrize;
    this.rvChallengeImages = rvChallengeImages;
    this.rvChallengePrizes = rvChallengePrizes;
    this.scrViewChallengeDetail = scrViewChallengeDetail;
    this.tbChallengeDetailToolbar = tbChallengeDetailToolbar;
    this.tvChallengeConditions = tvChallengeConditions;
    this.tvChallengeDescText = tvChallengeDescText;
    this.tvChallengeExpireDateAndCategory = tvChallengeExpireDateAndCategory;
    this.tvChallengePicture = tvChallengePicture;
    this.tvChallengePrizeText = tvChallengePrizeText;
    this.tvChallengePrizeTitle = tvChallengePrizeTitle;
    this.tvChallengePrizeTitleText = tvChallengePrizeTitleText;
    this.tvChallengeSubTitle = tvChallengeSubTitle;
    this.tvChallengeTitle = tvChallengeTitle;
    this.vSeparatorConditions = vSeparatorConditions;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengeActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters, as LayoutInflater does.
    return (FragmentChallengeActiveDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_active_detail, root, attachToRoot, component);
  }

  /**
   * Deprecated like the four-argument form; the component-free inflate below delegates here with
   * the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengeActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentChallengeActiveDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_active_detail, null, false, component);
  }

  @Deprecated
  public static FragmentChallengeActiveDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated copy of this layout, or the cast can fail.
    return (FragmentChallengeActiveDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_challenge_active_detail);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static FragmentChallengeActiveDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component on each call, so a component set later still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); both end in inflateInternal with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
