/*
 * Gives typed access to five views of the promos_important_carrousel_layout resource: a background
 * image, a title text, a days-left text, a plain View named overAlpha and a CardView. An instance
 * comes either from inflating the resource with one of the inflate overloads or from wrapping an
 * already-inflated view with bind. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the concrete subclass fills the final fields
 * once.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class PromosImportantCarrouselLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemCarrouselBg;

  @NonNull
  public final CardView itemCarrouselContent;

  @NonNull
  public final AppCompatTextView itemCarrouselTitle;

  @NonNull
  public final View overAlpha;

  @NonNull
  public final AppCompatTextView tvDaysLeft;

  /**
   * Parameters take the root view first and the component last, unlike the other binding types
   * here. The subclass's super call relies on this exact order, so reordering either side silently
   * swaps views of the same type, such as the two AppCompatTextView arguments.
   */
  public PromosImportantCarrouselLayoutBinding(View _root, View overAlpha,
      AppCompatImageView itemCarrouselBg, AppCompatTextView itemCarrouselTitle,
      AppCompatTextView tvDaysLeft, CardView itemCarrouselContent, Object _bindingComponent) {
    super(_root, 0, _bindingComponent);
    this.itemCarrouselBg = itemCarrouselBg;
    this.itemCarrouselContent = itemCarrouselContent;
    this.itemCarrouselTitle = itemCarrouselTitle;
    this.overAlpha = overAlpha;
    this.tvDaysLeft = tvDaysLeft;
  }

  @NonNull
  public static PromosImportantCarrouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil, which is null when none
    // was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosImportantCarrouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PromosImportantCarrouselLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_important_carrousel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromosImportantCarrouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosImportantCarrouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable Object component) {
    // Passes no parent and false, so the inflated view is attached nowhere and has no parent
    // layout params until the caller adds it.
    return (PromosImportantCarrouselLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_important_carrousel_layout, null, false, component);
  }

  public static PromosImportantCarrouselLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromosImportantCarrouselLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was inflated from this same layout; the layout id tells the library which
    // binding class to build.
    return (PromosImportantCarrouselLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promos_important_carrousel_layout);
  }
}
