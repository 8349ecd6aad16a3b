/*
 * Gives typed access to the views of the step_question layout. The circle image, step container,
 * step-number text and end line are held in public final fields that only the constructor sets.
 * Static inflate factories build the tree from R.layout.step_question, and bind wraps a tree that
 * already exists. The shorter overloads fetch DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated ones, which cast what the library returns to this type. StepQuestionBindingImpl
 * calls the constructor with the views it found.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class StepQuestionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final RelativeLayout rlStep;

  @NonNull
  public final AppCompatTextView tvStepNumbers;

  @NonNull
  public final View vEndLine;

  public StepQuestionBinding(Object _bindingComponent, View _root,
      AppCompatImageView ivCircle, RelativeLayout rlStep, AppCompatTextView tvStepNumbers,
      View vEndLine) {
    super(_root, 0, _bindingComponent);
    this.ivCircle = ivCircle;
    this.rlStep = rlStep;
    this.tvStepNumbers = tvStepNumbers;
    this.vEndLine = vEndLine;
  }

  @NonNull
  public static StepQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (StepQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.step_question, root, attachToRoot, component);
  }

  @NonNull
  public static StepQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StepQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no container layout parameters and is attached to
    // nothing, so the caller must add it to a view group.
    return (StepQuestionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.step_question, null, false, component);
  }

  public static StepQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StepQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepQuestionBinding)ViewDataBinding.bind(component, view, R.layout.step_question);
  }
}
