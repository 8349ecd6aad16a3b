/*
 * Exposes the views of the promos_global_layout screen, together with two nested bindings for its
 * included chips and not-found sections. The static inflate and bind overloads reach this type
 * through ViewDataBinding helpers keyed on the layout id. The constructor stores the eleven
 * references it is given. Two of them, chipLayout and lyInfoNotFound, are bindings rather than
 * views, so callers reach those sections' own views through them.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.witfulapps.carrousel.Carrousel;

import net.cyritro.R;

public abstract class PromosGlobalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Carrousel carrouselDestacadas;

  /**
   * A binding for the included chips layout, not a view. Its views are reached through this
   * object.
   */
  @NonNull
  public final ChipsLayoutBinding chipLayout;

  @NonNull
  public final CoordinatorLayout clPromos;

  @NonNull
  public final CollapsingToolbarLayout ctPromosCollapsingToolbar;

  @NonNull
  public final FrameLayout framePromoTodas;

  /**
   * Binding of the included not-found section, used the same way as chipLayout.
   */
  @NonNull
  public final InfoNotFoundLayoutBinding lyInfoNotFound;

  @NonNull
  public final FrameLayout rlPromoFilters;

  @NonNull
  public final RelativeLayout rlPromosGlobal;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final Toolbar tbToolbar;

  public PromosGlobalLayoutBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, Carrousel carrouselDestacadas, ChipsLayoutBinding chipLayout,
      CoordinatorLayout clPromos, CollapsingToolbarLayout ctPromosCollapsingToolbar,
      FrameLayout framePromoTodas, InfoNotFoundLayoutBinding lyInfoNotFound,
      FrameLayout rlPromoFilters, RelativeLayout rlPromosGlobal, NestedScrollView svContent,
      Toolbar tbToolbar) {
    // Declares 2 observed fields. The implementation numbers them 0 for lyInfoNotFound and 1 for
    // chipLayout.
    super(_root, 2, _bindingComponent);
    this.appBar = appBar;
    this.carrouselDestacadas = carrouselDestacadas;
    this.chipLayout = chipLayout;
    this.clPromos = clPromos;
    this.ctPromosCollapsingToolbar = ctPromosCollapsingToolbar;
    this.framePromoTodas = framePromoTodas;
    this.lyInfoNotFound = lyInfoNotFound;
    this.rlPromoFilters = rlPromoFilters;
    this.rlPromosGlobal = rlPromosGlobal;
    this.svContent = svContent;
    this.tbToolbar = tbToolbar;
  }

  @NonNull
  public static PromosGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.promos_global_layout, including both included layouts, and casts the
    // result to this type.
    return (PromosGlobalLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_global_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PromosGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromosGlobalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the whole screen detached, with no parent to supply layout params.
    return (PromosGlobalLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.promos_global_layout, null, false, component);
  }

  public static PromosGlobalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromosGlobalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a screen view that was already inflated from promos_global_layout.
    return (PromosGlobalLayoutBinding) ViewDataBinding.bind(component, view, R.layout.promos_global_layout);
  }
}
