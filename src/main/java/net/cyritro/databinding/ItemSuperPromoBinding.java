/*
 * Typed handles to the nine id'd views of the super promo item. They are a CardView, an
 * AspectRatioRelativeLayout, a background image, an overlay view, a Media3 PlayerView, two text
 * views, and a close icon with its FrameLayout. The static inflate and bind methods route through
 * ViewDataBinding, which returns the subclass registered for R.layout.item_super_promo. That
 * subclass fills these final fields from the inflated tree. The root RelativeLayout has no field
 * here.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class ItemSuperPromoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSuperPromo;

  @NonNull
  public final FrameLayout flSuperPromoClose;

  /**
   * Filled from the view whose id is R.id.ic_close.
   */
  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView ivSuperPromoBackground;

  @NonNull
  public final View overlayHeaderView;

  /**
   * A PlayerView from androidx.media3.ui; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView pvSuperPromo;

  @NonNull
  public final AspectRatioRelativeLayout rlSuperPromo;

  @NonNull
  public final AppCompatTextView testView;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  /**
   * Assigns the nine views exactly as passed, with no null checks.
   */
  public ItemSuperPromoBinding(Object _bindingComponent, View _root,
      CardView cvSuperPromo, FrameLayout flSuperPromoClose, AppCompatImageView icClose,
      AppCompatImageView ivSuperPromoBackground, View overlayHeaderView, PlayerView pvSuperPromo,
      AspectRatioRelativeLayout rlSuperPromo, AppCompatTextView testView,
      AppCompatTextView tvPromoTitle) {
    super(_root, 0, _bindingComponent);
    this.cvSuperPromo = cvSuperPromo;
    this.flSuperPromoClose = flSuperPromoClose;
    this.icClose = icClose;
    this.ivSuperPromoBackground = ivSuperPromoBackground;
    this.overlayHeaderView = overlayHeaderView;
    this.pvSuperPromo = pvSuperPromo;
    this.rlSuperPromo = rlSuperPromo;
    this.testView = testView;
    this.tvPromoTitle = tvPromoTitle;
  }

  /**
   * Default-component variant. With attachToRoot false, the parent supplies layout params and the
   * caller adds the root view itself.
   */
  @NonNull
  public static ItemSuperPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuperPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSuperPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_super_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuperPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuperPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent-based layout params are applied to the
    // root.
    return (ItemSuperPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_super_promo, null, false, component);
  }

  /**
   * Adopts a view tree already inflated from item_super_promo rather than creating one.
   */
  public static ItemSuperPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuperPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuperPromoBinding)ViewDataBinding.bind(component, view, R.layout.item_super_promo);
  }
}
