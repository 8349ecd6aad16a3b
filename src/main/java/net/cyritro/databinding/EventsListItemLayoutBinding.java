/*
 * Defines the typed view fields for the events_list_item_layout data-binding layout: a date text,
 * a background image, a card, a title text and an overlay view. The static bind and inflate
 * methods delegate to ViewDataBinding and cast the result to this type, which the concrete
 * subclass fills in. Overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component are marked
 * deprecated.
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

public abstract class EventsListItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView itemDate;
    @NonNull
    public final AppCompatImageView itemEventBg;
    @NonNull
    public final CardView itemEventContent;
    @NonNull
    public final AppCompatTextView itemEventTitle;
    @NonNull
    public final View overlayHeaderView;

    /**
     * The parameter order differs from the field order, and a subclass must pass its views in
     * exactly this order: overlay, background, date, title, card.
     */
    public EventsListItemLayoutBinding(View _root, View overlayHeaderView, AppCompatImageView itemEventBg, AppCompatTextView itemDate, AppCompatTextView itemEventTitle, CardView itemEventContent, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.itemDate = itemDate;
        this.itemEventBg = itemEventBg;
        this.itemEventContent = itemEventContent;
        this.itemEventTitle = itemEventTitle;
        this.overlayHeaderView = overlayHeaderView;
    }

    public static EventsListItemLayoutBinding bind(@NonNull View view) {
        // Reuses the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventsListItemLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from events_list_item_layout, so the library
        // returns this binding type.
        return (EventsListItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.events_list_item_layout);
    }

    @NonNull
    public static EventsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EventsListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.events_list_item_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EventsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the four-argument inflate with a null root and attachToRoot false, so the result
        // is never attached.
        return (EventsListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.events_list_item_layout, null, false, bindingComponent);
    }
}
