/*
 * Wraps the root view of activity_challenge_detail and its one FrameLayout, and offers static
 * factories that build this wrapper by inflating the layout or by binding a view that already
 * holds it. Every factory that takes no component passes DataBindingUtil.getDefaultComponent() to
 * the overload that does. That overload then calls ViewDataBinding, so the inflate paths meet in
 * one library call and the bind paths meet in another.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for activity_challenge_detail. fmChallengeDetail is the container that
 * ChallengeActiveDetailFragment adds the answer fragments to.
 */
public abstract class ActivityChallengeDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmChallengeDetail;

  public ActivityChallengeDetailBinding(Object _bindingComponent, View _root,
      FrameLayout fmChallengeDetail) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so no data change rebinds
    // this layout's views.
    super(_root, 0, _bindingComponent);
    // This final field is set once here and points at the same container for the life of the
    // binding.
    this.fmChallengeDetail = fmChallengeDetail;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChallengeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ActivityChallengeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_challenge_detail, null, false, component);
  }

  @Deprecated
  public static ActivityChallengeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here: the view must already be the root of this layout.
    return (ActivityChallengeDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_challenge_detail);
  }

  public static ActivityChallengeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the inflated root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
