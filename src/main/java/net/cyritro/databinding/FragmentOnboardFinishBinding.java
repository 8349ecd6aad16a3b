/*
 * Gives typed handles to seven views of fragment_onboard_finish and static ways to obtain them.
 * inflate builds a new tree from the layout, and bind wraps an existing one. Both reach
 * ViewDataBinding with R.layout.fragment_onboard_finish, and the overloads without a component use
 * DataBindingUtil's default. The fields are final and set only by the constructor, which a
 * concrete subclass calls with views cast from its slot array.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Binding for fragment_onboard_finish, the card photo step: the photo, its camera and gallery
 * buttons, next, close and the retry panel.
 */
public abstract class FragmentOnboardFinishBinding extends ViewDataBinding {
  /**
   * Handle for the view with id btnCamera, fixed at construction.
   */
  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Typed as the project's NotFoundRelativeLayout, so the layout view with this id must be of that
   * class, or the subclass cast fails.
   */
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final TextView tvTopText;

  /**
   * Parameters come in name order: btnCamera, btnGallery, btnNext, ibClose, ivPhoto,
   * rlNotFoundLayout, tvTopText. A subclass must cast its slots in this same order, whatever its
   * id table says.
   */
  public FragmentOnboardFinishBinding(Object _bindingComponent, View _root, Button btnCamera,
      Button btnGallery, Button btnNext, ImageButton ibClose, ImageView ivPhoto,
      NotFoundRelativeLayout rlNotFoundLayout, TextView tvTopText) {
    super(_root, 0, _bindingComponent);
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
    this.btnNext = btnNext;
    this.ibClose = ibClose;
    this.ivPhoto = ivPhoto;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.tvTopText = tvTopText;
  }

  @NonNull
  public static FragmentOnboardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning. The result is cast, so the layout
   * must map to this binding class.
   */
  @Deprecated
  @NonNull
  public static FragmentOnboardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOnboardFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_finish, root, attachToRoot, component);
  }

  /**
   * Parentless shorthand; the two-argument overload passes null and false.
   */
  @NonNull
  public static FragmentOnboardFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentOnboardFinishBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboard_finish, null, false, component);
  }

  /**
   * For a view inflated elsewhere, using the default component.
   */
  public static FragmentOnboardFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_onboard_finish, or the cast fails.
    return (FragmentOnboardFinishBinding) ViewDataBinding.bind(component, view, R.layout.fragment_onboard_finish);
  }
}
