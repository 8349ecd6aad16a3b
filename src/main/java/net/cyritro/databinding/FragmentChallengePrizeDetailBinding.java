/*
 * Declares the typed view fields of the prize detail layout and the static methods that create a
 * binding for it. Each overload that takes no component fetches DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls ViewDataBinding and casts
 * the result, and the implementing subclass then fills the three final fields once, through the
 * constructor.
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
 * Binding for fragment_challenge_prize_detail: the picture, title and description of a prize.
 */
public abstract class FragmentChallengePrizeDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPrizeDetailImage;

  @NonNull
  public final AppCompatTextView tvPrizeDetailDescription;

  @NonNull
  public final AppCompatTextView tvPrizeDetailTitle;

  public FragmentChallengePrizeDetailBinding(Object _bindingComponent, View _root, AppCompatImageView ivPrizeDetailImage, AppCompatTextView tvPrizeDetailDescription, AppCompatTextView tvPrizeDetailTitle) {
    // 0 is the count of observable fields this binding tracks, because the layout declares none to
    // watch.
    super(_root, 0, _bindingComponent);
    this.ivPrizeDetailImage = ivPrizeDetailImage;
    this.tvPrizeDetailDescription = tvPrizeDetailDescription;
    this.tvPrizeDetailTitle = tvPrizeDetailTitle;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengePrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return (FragmentChallengePrizeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_prize_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengePrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentChallengePrizeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_prize_detail, null, false, component);
  }

  @Deprecated
  public static FragmentChallengePrizeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, selects what is bound, so the view is expected to be this
    // layout's root.
    return (FragmentChallengePrizeDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_challenge_prize_detail);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static FragmentChallengePrizeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengePrizeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload above, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengePrizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
