/*
 * Exposes the answer screen's toolbar, text field and send button as final fields, plus the static
 * methods that inflate or bind the layout. The non-deprecated methods look up DataBindingUtil's
 * default component and pass it on to the deprecated ones. Those call ViewDataBinding and cast its
 * result to this type, and the implementing subclass sets the fields in the constructor.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for fragment_challenge_unique_answer: the toolbar, the text answer and the send
 * button.
 */
public abstract class FragmentChallengeUniqueAnswerBinding extends ViewDataBinding {
  @NonNull
  public final Button challengeTakePart;

  @NonNull
  public final AppCompatEditText etChallengeAnswer;

  @NonNull
  public final Toolbar tbToolbar;

  public FragmentChallengeUniqueAnswerBinding(Object _bindingComponent, View _root, Button challengeTakePart, AppCompatEditText etChallengeAnswer, Toolbar tbToolbar) {
    // No observable fields are tracked, since the layout binds no data.
    super(_root, 0, _bindingComponent);
    this.challengeTakePart = challengeTakePart;
    this.etChallengeAnswer = etChallengeAnswer;
    this.tbToolbar = tbToolbar;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengeUniqueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root may be null and is used only for layout parameters; when
    // true, the new root is added to it.
    return (FragmentChallengeUniqueAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_unique_answer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeUniqueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentChallengeUniqueAnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_unique_answer, null, false, component);
  }

  @Deprecated
  public static FragmentChallengeUniqueAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast failure shows up as ClassCastException if the binding produced for this layout id is
    // not of this type.
    return (FragmentChallengeUniqueAnswerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_challenge_unique_answer);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static FragmentChallengeUniqueAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeUniqueAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengeUniqueAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the layout is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
