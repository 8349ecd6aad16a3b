/*
 * Exposes the toolbar, answer list and button of the multiple answer layout as final fields, and
 * inflates or binds that layout through the data binding library.
 * FragmentChallengeMultipleAnswerBindingImpl supplies the views to the constructor, and the
 * component-free factories fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

/**
 * Binding for fragment_challenge_multiple_answer: the toolbar, the list of options and the
 * send button.
 */
public abstract class FragmentChallengeMultipleAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Button challengeTakePart;

  @NonNull
  public final RecyclerView rvChallengeAnswers;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Parameters follow field name order: button, list, toolbar. Each has its own type, so a
   * misordered call does not compile.
   */
  public FragmentChallengeMultipleAnswerBinding(Object _bindingComponent, View _root, Button challengeTakePart, RecyclerView rvChallengeAnswers, Toolbar tbToolbar) {
    super(_root, 0, _bindingComponent);
    this.challengeTakePart = challengeTakePart;
    this.rvChallengeAnswers = rvChallengeAnswers;
    this.tbToolbar = tbToolbar;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengeMultipleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to root; in either case the result is cast to this
    // type.
    return (FragmentChallengeMultipleAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_multiple_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeMultipleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentChallengeMultipleAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_multiple_answer, null, false, component);
  }

  @Deprecated
  public static FragmentChallengeMultipleAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_challenge_multiple_answer.
    return (FragmentChallengeMultipleAnswerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_challenge_multiple_answer);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static FragmentChallengeMultipleAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeMultipleAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time, so one set after this class loads still applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeMultipleAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); both reach inflateInternal with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
