/*
 * Gives typed access to the photo answer screen: its toolbar, three buttons and two frame layouts.
 * The included camera layout comes as its own AppcrueCameraBinding rather than as a view.
 * Overloads without a component argument fill in DataBindingUtil's default component and pass to
 * the deprecated overloads. Those inflate or bind fragment_challenge_photo_answer and cast the
 * result. FragmentChallengePhotoAnswerBindingImpl fills the fields from its slot array.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for fragment_challenge_photo_answer. ChallengesPhotoAnswerFragment drives the included
 * camera block rlCameraChallenges, the gallery and camera buttons and the send button.
 */
public abstract class FragmentChallengePhotoAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOpenCamera;

  @NonNull
  public final Button btnOpenGallery;

  @NonNull
  public final Button challengeTakePart;

  @NonNull
  public final FrameLayout flBtonChallenge;

  @NonNull
  public final FrameLayout flCameraChallenge;

  /**
   * A nested binding, not a view: the camera block's own views are reached through it.
   * FragmentChallengePhotoAnswerBindingImpl passes its invalidation, pending-binding checks and
   * lifecycle owner on to it.
   */
  @NonNull
  public final AppcrueCameraBinding rlCameraChallenges;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Parameters follow field-name order, not layout order, and the Impl maps its slots onto them.
   * For example, slot 6 goes to btnOpenCamera, slot 1 to flCameraChallenge and slot 2 to
   * rlCameraChallenges. Adding a view means changing both sides in step.
   */
  public FragmentChallengePhotoAnswerBinding(Object _bindingComponent, View _root,
      Button btnOpenCamera, Button btnOpenGallery, Button challengeTakePart,
      FrameLayout flBtonChallenge, FrameLayout flCameraChallenge,
      AppcrueCameraBinding rlCameraChallenges, Toolbar tbToolbar) {
    // 1 is the number of included bindings this one observes.
    super(_root, 1, _bindingComponent);
    this.btnOpenCamera = btnOpenCamera;
    this.btnOpenGallery = btnOpenGallery;
    this.challengeTakePart = challengeTakePart;
    this.flBtonChallenge = flBtonChallenge;
    this.flCameraChallenge = flCameraChallenge;
    this.rlCameraChallenges = rlCameraChallenges;
    this.tbToolbar = tbToolbar;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengePhotoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters.
    return (FragmentChallengePhotoAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_photo_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengePhotoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentChallengePhotoAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_photo_answer, null, false, component);
  }

  @Deprecated
  public static FragmentChallengePhotoAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_challenge_photo_answer tree. The layout id picks the
    // binding that is built for it.
    return (FragmentChallengePhotoAnswerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_challenge_photo_answer);
  }

  public static FragmentChallengePhotoAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengePhotoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengePhotoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
