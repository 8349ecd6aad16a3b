/*
 * Declares the typed view fields of the appcrue_camera binding and the static ways to get one:
 * inflating the layout, or binding a view already inflated from it. The fields are final and set
 * once by the constructor, which AppcrueCameraBindingImpl calls with views cast from its slot
 * array. The overloads without a component argument pass DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding and cast its result
 * to this type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for appcrue_camera, the camera block that fragment_challenge_photo_answer includes as
 * rlCameraChallenges: the viewfinder, the taken photo and the capture controls.
 */
public abstract class AppcrueCameraBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePhoto;

  @NonNull
  public final AppCompatImageButton btnTake;

  @NonNull
  public final Button btnUsePhoto;

  @NonNull
  public final LinearLayoutCompat controlButtons;

  @NonNull
  public final AppCompatImageView ivPreviewImage;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewBorder;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Parameters run in field-name order, not layout order. btnChangePhoto and btnUsePhoto are both
   * Button, so swapping them here or in the caller still compiles and silently exchanges the two
   * buttons.
   */
  public AppcrueCameraBinding(Object _bindingComponent, View _root, Button btnChangePhoto,
      AppCompatImageButton btnTake, Button btnUsePhoto, LinearLayoutCompat controlButtons,
      AppCompatImageView ivPreviewImage, View viewBorder, PreviewView viewFinder) {
    super(_root, 0, _bindingComponent);
    this.btnChangePhoto = btnChangePhoto;
    this.btnTake = btnTake;
    this.btnUsePhoto = btnUsePhoto;
    this.controlButtons = controlButtons;
    this.ivPreviewImage = ivPreviewImage;
    this.viewBorder = viewBorder;
    this.viewFinder = viewFinder;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static AppcrueCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return (AppcrueCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appcrue_camera, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppcrueCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (AppcrueCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.appcrue_camera, null, false, component);
  }

  @Deprecated
  public static AppcrueCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from appcrue_camera, because that layout id is passed along
    // to pick the binding.
    return (AppcrueCameraBinding) ViewDataBinding.bind(component, view, R.layout.appcrue_camera);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static AppcrueCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppcrueCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppcrueCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
