/*
 * Declares the views of a card layout that adds a background image and an overlay view to an icon,
 * a title text, a second text view and an aspect-ratio container. It also holds one bindable
 * WidgetSize value that the concrete binding uses to size the icon. Inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_partial_image, and bind overloads go through
 * ViewDataBinding.bind. The result is cast to this type, and DataBindingUtil's default component
 * is used when none is passed. Reading the size goes straight to the field, while writing it is
 * left to the subclass so a rebind can be flagged.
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
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class ItemPartialImageBinding extends ViewDataBinding {
    @NonNull
    public final AspectRatioRelativeLayout arRelativePartial;
    @NonNull
    public final AppCompatImageView itemPartialImageIcon;
    @NonNull
    public final AppCompatImageView itemPartialImgBg;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    public final CardView itemViewPartialImg;
    @NonNull
    public final View overlayHeaderView;
    @NonNull
    public final AppCompatTextView testView;
    /**
     * Public and mutable. Writing it directly skips the dirty bit, so the icon changes size only
     * after setSize or setVariable.
     */
    public WidgetSize size;

    /**
     * Only stores the seven views, including the overlay, which is typed as a plain View. No size
     * is applied here.
     */
    public ItemPartialImageBinding(Object _bindingComponent, View _root
        , AspectRatioRelativeLayout arRelativePartial
        , AppCompatImageView itemPartialImageIcon
        , AppCompatImageView itemPartialImgBg
        , AppCompatTextView itemTitle
        , CardView itemViewPartialImg
        , View overlayHeaderView
        , AppCompatTextView testView
    ) {
        super(_root, 0, _bindingComponent);
        this.arRelativePartial = arRelativePartial;
        this.itemPartialImageIcon = itemPartialImageIcon;
        this.itemPartialImgBg = itemPartialImgBg;
        this.itemTitle = itemTitle;
        this.itemViewPartialImg = itemViewPartialImg;
        this.overlayHeaderView = overlayHeaderView;
        this.testView = testView;
    }

    @NonNull
    public static ItemPartialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; with false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartialImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the returned root is detached and carries no parent-supplied layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false straight through, so the component is the only caller choice in
        // this overload.
        return (ItemPartialImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_partial_image, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPartialImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPartialImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_partial_image, root, attachToRoot, component);
    }

    public static ItemPartialImageBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from item_partial_image instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartialImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to item_partial_image.
        return (ItemPartialImageBinding)ViewDataBinding.bind(component, view, R.layout.item_partial_image);
    }

    /**
     * Get the {@link WidgetSize} value from the binded variable.
     *
     * @return {@link WidgetSize}
     */
    @Nullable
    public WidgetSize getSize() {
        // Returns null until a size is stored, since the field has no initial value.
        return this.size;
    }

    /**
     * Set a new {@link WidgetSize} value into the binded variable.
     *
     * @param size The new value.
     */
    public abstract void setSize(@Nullable WidgetSize size);
}
