package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.libuniversiacore.ChipViewGroup;

/**
 * Binding for chips_layout, the chip filter row that promos_global_layout includes as chipLayout.
 * PromotionsActivity fills chipGroup and scrolls hsvChipsFilter to a chip.
 */
public abstract class ChipsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChipViewGroup chipGroup;

  @NonNull
  public final HorizontalScrollView hsvChipsFilter;

  public ChipsLayoutBinding(Object _bindingComponent, View _root, ChipViewGroup chipGroup,
      HorizontalScrollView hsvChipsFilter) {
    super(_root, 0, _bindingComponent);
    this.chipGroup = chipGroup;
    this.hsvChipsFilter = hsvChipsFilter;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static ChipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChipsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chips_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (ChipsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chips_layout, null, false, component);
  }

  @Deprecated
  public static ChipsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChipsLayoutBinding) ViewDataBinding.bind(component, view, R.layout.chips_layout);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static ChipsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
