/*
 * Declares the five view fields of a layout holding a card view, a web view, a frame layout, an
 * image view and an aspect-ratio layout, plus the static entry points that create its binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.item_nps_promo, and
 * every bind overload ends in ViewDataBinding.bind. Both paths cast the concrete binding to this
 * type. The non-deprecated overloads only add DataBindingUtil's default component. Fields are
 * final and set once, by subclasses passing views already found in the inflated tree.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class ItemNpsPromoBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvNpsPromo;
    @NonNull
    public final FrameLayout flNpsPromoClose;
    @NonNull
    public final AppCompatImageView ivNpsClose;
    @NonNull
    public final AspectRatioRelativeLayout rlNpsPromo;
    @NonNull
    public final WebView wvNpsPromo;

    /**
     * Only stores the views. Nothing here checks them for null or touches their state.
     */
    public ItemNpsPromoBinding(Object _bindingComponent, View _root
        , CardView cvNpsPromo
        , FrameLayout flNpsPromoClose
        , AppCompatImageView ivNpsClose
        , AspectRatioRelativeLayout rlNpsPromo
        , WebView wvNpsPromo
    ) {
        super(_root, 0, _bindingComponent);
        this.cvNpsPromo = cvNpsPromo;
        this.flNpsPromoClose = flNpsPromoClose;
        this.ivNpsClose = ivNpsClose;
        this.rlNpsPromo = rlNpsPromo;
        this.wvNpsPromo = wvNpsPromo;
    }

    @NonNull
    public static ItemNpsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters for the inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNpsPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNpsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemNpsPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nps_promo, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemNpsPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemNpsPromoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_nps_promo, root, attachToRoot, component);
    }

    public static ItemNpsPromoBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNpsPromoBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned object is cast to this type, so the view must come from item_nps_promo for
        // the cast to hold.
        return (ItemNpsPromoBinding)ViewDataBinding.bind(component, view, R.layout.item_nps_promo);
    }
}
