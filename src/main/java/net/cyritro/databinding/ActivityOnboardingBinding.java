/*
 * Typed handle for the onboarding layout, built on the data binding library. It holds seven
 * required views as final fields, among them a ViewPager2, a LinearLayout for indicators and skip
 * and next controls. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_onboarding, and the bind overloads end in ViewDataBinding.bind with the same
 * ID, so the library builds the instance and fills the fields. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.cyritro.R;

public abstract class ActivityOnboardingBinding extends ViewDataBinding {

  /**
   * Each field is named after its view ID in the layout and is set once in the constructor.
   */
  @NonNull
  public final LinearLayout layoutNextOnBoarding;

  @NonNull
  public final LinearLayout llOnboardingIndicators;

  @NonNull
  public final ImageButton onBoardingVideo;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final Button skipOnboarding;

  @NonNull
  public final AppCompatTextView txtNext;

  @NonNull
  public final ViewPager2 vpOnboarding;

  /**
   * The parameters follow field-name order. The two LinearLayout parameters share a type, so
   * swapping them compiles but stores each view in the other's field.
   */
  public ActivityOnboardingBinding(Object _bindingComponent, View _root,
      LinearLayout layoutNextOnBoarding, LinearLayout llOnboardingIndicators,
      ImageButton onBoardingVideo, RelativeLayout relativeLayout5, Button skipOnboarding,
      AppCompatTextView txtNext, ViewPager2 vpOnboarding) {
    super(_root, 0, _bindingComponent);
    this.layoutNextOnBoarding = layoutNextOnBoarding;
    this.llOnboardingIndicators = llOnboardingIndicators;
    this.onBoardingVideo = onBoardingVideo;
    this.relativeLayout5 = relativeLayout5;
    this.skipOnboarding = skipOnboarding;
    this.txtNext = txtNext;
    this.vpOnboarding = vpOnboarding;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent. The cast
    // depends on the library returning a binding of this type for this layout ID.
    return (ActivityOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return (ActivityOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_onboarding, null, false, component);
  }

  public static ActivityOnboardingBinding bind(@NonNull View view) {
    // Uses the default component for a view tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree of this layout instead of inflating a new one.
    return (ActivityOnboardingBinding) ViewDataBinding.bind(component, view, R.layout.activity_onboarding);
  }
}
