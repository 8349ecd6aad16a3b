/*
 * Holds the root of activity_profile with an image, a toolbar and two text views, plus static
 * factories that inflate the layout or bind a view inflated from it. The factories that take no
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Only those overloads reach ViewDataBinding, so both the inflate and the bind paths meet there.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for activity_profile. ProfileActivity fills the header with the avatar, the name and the
 * role, under its toolbar.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final Toolbar tbProfile;

  @NonNull
  public final AppCompatTextView txtProfileName;

  @NonNull
  public final AppCompatTextView txtProfileRol;

  /**
   * txtProfileName and txtProfileRol share a type, so only their position among the arguments
   * keeps the name and role views apart; swapping them still compiles.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, AppCompatImageView imgProfile,
      Toolbar tbProfile, AppCompatTextView txtProfileName, AppCompatTextView txtProfileRol) {
    // No observable fields are tracked (count 0), so ViewDataBinding never refreshes these views
    // on its own.
    super(_root, 0, _bindingComponent);
    this.imgProfile = imgProfile;
    this.tbProfile = tbProfile;
    this.txtProfileName = txtProfileName;
    this.txtProfileRol = txtProfileRol;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ActivityProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // No inflation happens here: the view passed in must already be the root of this layout.
    return (ActivityProfileBinding) ViewDataBinding.bind(component, view, R.layout.activity_profile);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot as given; with attachToRoot false, a non-null root only
    // supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
