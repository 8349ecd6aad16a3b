/*
 * Holds typed references to the fourteen views of the fragment_notices_image layout and offers
 * static factories that produce them. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default component and forwards to the deprecated overload that does the work.
 * Those overloads hand R.layout.fragment_notices_image to ViewDataBinding, which builds the
 * concrete subclass for that layout. The cast back to this abstract type therefore depends on that
 * layout id mapping to this class. Once set, the fields keep the same views for the life of the
 * binding.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class FragmentNoticesImageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChangePhoto;

  @NonNull
  public final Button btnRepeat;

  @NonNull
  public final AppCompatImageButton btnTake;

  @NonNull
  public final Button btnUsePhoto;

  @NonNull
  public final LinearLayoutCompat controlButtons;

  @NonNull
  public final AppCompatImageView ivPreviewImage;

  @NonNull
  public final LinearLayout llBottomSheetNoticeImg;

  @NonNull
  public final LinearLayout llNoticeCameraItem;

  @NonNull
  public final LinearLayout llNoticeGalleryItem;

  @NonNull
  public final RelativeLayout lyCamera;

  @NonNull
  public final RelativeLayout rlBottomBarNoticeImg;

  @NonNull
  public final RelativeLayout rlNoticeImgContainer;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Receives views already found in the inflated tree and stores them without checks. The caller
   * must pass them in exactly this parameter order, which follows the field names alphabetically
   * rather than their position in the layout.
   */
  public FragmentNoticesImageBinding(Object _bindingComponent, View _root,
      Button btnChangePhoto, Button btnRepeat, AppCompatImageButton btnTake, Button btnUsePhoto,
      LinearLayoutCompat controlButtons, AppCompatImageView ivPreviewImage,
      LinearLayout llBottomSheetNoticeImg, LinearLayout llNoticeCameraItem,
      LinearLayout llNoticeGalleryItem, RelativeLayout lyCamera, RelativeLayout rlBottomBarNoticeImg,
      RelativeLayout rlNoticeImgContainer, View viewBorder, PreviewView viewFinder) {
    super(_root, 0, _bindingComponent);
    this.btnChangePhoto = btnChangePhoto;
    this.btnRepeat = btnRepeat;
    this.btnTake = btnTake;
    this.btnUsePhoto = btnUsePhoto;
    this.controlButtons = controlButtons;
    this.ivPreviewImage = ivPreviewImage;
    this.llBottomSheetNoticeImg = llBottomSheetNoticeImg;
    this.llNoticeCameraItem = llNoticeCameraItem;
    this.llNoticeGalleryItem = llNoticeGalleryItem;
    this.lyCamera = lyCamera;
    this.rlBottomBarNoticeImg = rlBottomBarNoticeImg;
    this.rlNoticeImgContainer = rlNoticeImgContainer;
    this.viewBorder = viewBorder;
    this.viewFinder = viewFinder;
  }

  @NonNull
  public static FragmentNoticesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticesImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated tree is not attached, and the root's layout params are
    // not resolved against a container, so the caller adds getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNoticesImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notices_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoticesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNoticesImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notices_image, null, false, component);
  }

  public static FragmentNoticesImageBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticesImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of a tree inflated from fragment_notices_image, because the
    // layout id given here, not the view, decides which binding class is built.
    return (FragmentNoticesImageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notices_image);
  }
}
