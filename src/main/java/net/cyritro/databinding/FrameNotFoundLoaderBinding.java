package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundWidgetRelativeLayout;

/**
 * Loader and error panel shared by the home widgets: the animation shows while loading, the panel
 * on error or when there is nothing to show.
 */
public abstract class FrameNotFoundLoaderBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView imgLoader;

  @NonNull
  public final NotFoundWidgetRelativeLayout rlNotFoundWidgetLayout;

  public FrameNotFoundLoaderBinding(Object _bindingComponent, View _root,
      LottieAnimationView imgLoader, NotFoundWidgetRelativeLayout rlNotFoundWidgetLayout) {
    super(_root, 0, _bindingComponent);
    this.imgLoader = imgLoader;
    this.rlNotFoundWidgetLayout = rlNotFoundWidgetLayout;
  }

  @NonNull
  public static FrameNotFoundLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameNotFoundLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FrameNotFoundLoaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frame_not_found_loader, root, attachToRoot, component);
  }

  @NonNull
  public static FrameNotFoundLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameNotFoundLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FrameNotFoundLoaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frame_not_found_loader, null, false, component);
  }

  public static FrameNotFoundLoaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameNotFoundLoaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of frame_not_found_loader, or the cast fails.
    return (FrameNotFoundLoaderBinding) ViewDataBinding.bind(component, view, R.layout.frame_not_found_loader);
  }
}
