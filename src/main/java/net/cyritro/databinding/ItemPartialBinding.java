/*
 * Declares the views of a card layout with an icon, a title text, a second text view and an
 * aspect-ratio container, plus one bindable WidgetSize value that the concrete binding turns into
 * icon dimensions. Inflate overloads resolve to ViewDataBinding.inflateInternal for
 * R.layout.item_partial, and bind overloads resolve to ViewDataBinding.bind. Both fall back to
 * DataBindingUtil's default component when none is given. getSize reads the field directly, while
 * setSize is left to the subclass so it can mark the binding dirty and request a rebind.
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

public abstract class ItemPartialBinding extends ViewDataBinding {
    @NonNull
    public final AspectRatioRelativeLayout arRelativePartial;
    @NonNull
    public final AppCompatImageView itemPartialIcon;
    @NonNull
    public final AppCompatTextView itemTitle;
    @NonNull
    public final CardView itemViewPartial;
    @NonNull
    public final AppCompatTextView testView;
    /**
     * Public and mutable, but assigning it directly sets no dirty bit. The icon is resized only
     * after setSize or setVariable stores the value.
     */
    public WidgetSize size;

    /**
     * Stores the five views only. No size is read or applied until the subclass runs its first
     * rebind.
     */
    public ItemPartialBinding(Object _bindingComponent, View _root
        , AspectRatioRelativeLayout arRelativePartial
        , AppCompatImageView itemPartialIcon
        , AppCompatTextView itemTitle
        , CardView itemViewPartial
        , AppCompatTextView testView
    ) {
        super(_root, 0, _bindingComponent);
        this.arRelativePartial = arRelativePartial;
        this.itemPartialIcon = itemPartialIcon;
        this.itemTitle = itemTitle;
        this.itemViewPartial = itemViewPartial;
        this.testView = testView;
    }

    @NonNull
    public static ItemPartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is looked up on every call rather than cached here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemPartialBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the returned root is detached and carries
        // no parent-supplied layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemPartialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_partial, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemPartialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemPartialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_partial, root, attachToRoot, component);
    }

    public static ItemPartialBinding bind(@NonNull View view) {
        // Wraps an already inflated item_partial view tree instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPartialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPartialBinding)ViewDataBinding.bind(component, view, R.layout.item_partial);
    }

    /**
     * Get the {@link WidgetSize} value from the binded variable.
     *
     * @return {@link WidgetSize}
     */
    @Nullable
    public WidgetSize getSize() {
        // Null until a size is set, since the field has no initial value.
        return this.size;
    }

    /**
     * Set a new {@link WidgetSize} value into the binded variable.
     *
     * @param size The new value.
     */
    public abstract void setSize(@Nullable WidgetSize size);
}
