package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

/**
 * Promotions widget: title, "see all" link, the horizontal list, and the loader and error panel of
 * the included frame_not_found_loader.
 */
public abstract class PromosWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameNotFoundLoaderBinding framePromosLoader;

  @NonNull
  public final RelativeLayout rlPromosWidget;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final AppCompatTextView txtWidgetSeeAll;

  @NonNull
  public final AppCompatTextView txtWidgetTitle;

  public PromosWidgetLayoutBinding(Object _bindingComponent, View _root,
      FrameNotFoundLoaderBinding framePromosLoader, RelativeLayout rlPromosWidget,
      RecyclerView rvPromotions, AppCompatTextView txtWidgetSeeAll,
      AppCompatTextView txtWidgetTitle) {
    // 1 local field: the included binding, watched for changes in the Impl.
    super(_root, 1, _bindingComponent);
    this.framePromosLoader = framePromosLoader;
    this.rlPromosWidget = rlPromosWidget;
    this.rvPromotions = rvPromotions;
    this.txtWidgetSeeAll = txtWidgetSeeAll;
    this.txtWidgetTitle = txtWidgetTitle;
  }

  @NonNull
  public static PromosWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PromosWidgetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromosWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (PromosWidgetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_widget_layout, null, false, component);
  }

  public static PromosWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromosWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of promos_widget_layout, or the cast fails.
    return (PromosWidgetLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promos_widget_layout);
  }
}
