/*
 * Gives typed, final references to the five views of the fragment_onboarding layout, and static
 * methods that inflate it or bind to an existing view. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass this layout's
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. lyGlobal and
 * lySubGlobal are annotated nullable, unlike the three section views, so callers should check them
 * before use.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @Nullable
  public final LinearLayout lyGlobal;

  @Nullable
  public final LinearLayout lySubGlobal;

  @NonNull
  public final AppCompatTextView sectionDescription;

  @NonNull
  public final AppCompatImageView sectionImg;

  @NonNull
  public final AppCompatTextView sectionLabel;

  /**
   * Stores each view argument in its field, with the two containers before the three section
   * views.
   */
  public FragmentOnboardingBinding(Object _bindingComponent, View _root,
      LinearLayout lyGlobal, LinearLayout lySubGlobal, AppCompatTextView sectionDescription,
      AppCompatImageView sectionImg, AppCompatTextView sectionLabel) {
    super(_root, 0, _bindingComponent);
    this.lyGlobal = lyGlobal;
    this.lySubGlobal = lySubGlobal;
    this.sectionDescription = sectionDescription;
    this.sectionImg = sectionImg;
    this.sectionLabel = sectionLabel;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    // Reuses the views of an already-inflated layout rather than inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return (FragmentOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library returns for the view, and the cast expects
    // this type.
    return (FragmentOnboardingBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboarding);
  }
}
