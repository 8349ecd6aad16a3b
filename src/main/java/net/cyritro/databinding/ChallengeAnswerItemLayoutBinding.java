/*
 * Wraps one view tree of challenge_answer_item_layout and exposes its radio button as a typed
 * field. Inflate overloads create the tree and bind overloads wrap an existing one, both through
 * ViewDataBinding. The overloads lacking a component pass the default component on.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for challenge_answer_item_layout: one option of a multiple-choice challenge.
 */
public abstract class ChallengeAnswerItemLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it keeps naming the radio button of this
   * binding's root.
   */
  @NonNull
  public final AppCompatRadioButton rbChallengeAnswer;

  public ChallengeAnswerItemLayoutBinding(Object _bindingComponent, View _root, AppCompatRadioButton rbChallengeAnswer) {
    // Must precede the field assignment, as Java demands; the base class stores the root and
    // component.
    super(_root, 0, _bindingComponent);
    this.rbChallengeAnswer = rbChallengeAnswer;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ChallengeAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload arrives here; the two-argument overload calls inflateInternal
    // itself with a null parent and attachToRoot false.
    return (ChallengeAnswerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_answer_item_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChallengeAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ChallengeAnswerItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_answer_item_layout, null, false, component);
  }

  @Deprecated
  public static ChallengeAnswerItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChallengeAnswerItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.challenge_answer_item_layout);
  }

  public static ChallengeAnswerItemLayoutBinding bind(@NonNull View view) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the caller must add the returned root to a parent; root then only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChallengeAnswerItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
