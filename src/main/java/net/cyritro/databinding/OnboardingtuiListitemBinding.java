/*
 * Wraps one row of the onboardingtui_listitem layout: a bullet image, a text view and their
 * LinearLayout container. The static inflate overloads create the row, while the bind overloads
 * attach to a row view that already exists. The overloads without a component delegate to the ones
 * with one, using DataBindingUtil's default. The constructor does nothing beyond storing the three
 * views.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class OnboardingtuiListitemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBulletCheck;

  @NonNull
  public final LinearLayout lyItemInitOnboarding;

  @NonNull
  public final AppCompatTextView tvBulletText;

  public OnboardingtuiListitemBinding(Object _bindingComponent, View _root,
      ImageView ivBulletCheck, LinearLayout lyItemInitOnboarding,
      AppCompatTextView tvBulletText) {
    // Passes 0 observable fields, because the row tracks no observable values.
    super(_root, 0, _bindingComponent);
    this.ivBulletCheck = ivBulletCheck;
    this.lyItemInitOnboarding = lyItemInitOnboarding;
    this.tvBulletText = tvBulletText;
  }

  @NonNull
  public static OnboardingtuiListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is only the parent for layout params and optional attachment. The binding itself
    // always comes back for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingtuiListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.onboardingtui_listitem and casts the binding returned for that id.
    return (OnboardingtuiListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onboardingtui_listitem, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingtuiListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingtuiListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached row with no parent, so any layout params come only from the layout file
    // itself.
    return (OnboardingtuiListitemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.onboardingtui_listitem, null, false, component);
  }

  public static OnboardingtuiListitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingtuiListitemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from onboardingtui_listitem and returns the binding for it.
    return (OnboardingtuiListitemBinding) ViewDataBinding.bind(component, view, R.layout.onboardingtui_listitem);
  }
}
