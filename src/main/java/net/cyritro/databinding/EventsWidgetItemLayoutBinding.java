/*
 * Defines the typed view fields for the events_widget_item_layout data-binding layout: a
 * background image, a card, date and title texts, an overlay view and an
 * AspectRatioRelativeLayout. The static bind and inflate methods delegate to ViewDataBinding with
 * this layout's resource ID and cast the result to this type. The concrete subclass supplies the
 * views. Overloads without a binding component use DataBindingUtil.getDefaultComponent(), and the
 * overloads that take one are marked deprecated.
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
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class EventsWidgetItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView itemEventBg;
    @NonNull
    public final CardView itemEventContent;
    @NonNull
    public final AppCompatTextView itemEventDate;
    @NonNull
    public final AppCompatTextView itemEventTitle;
    @NonNull
    public final View overlayHeaderView;
    @NonNull
    public final AspectRatioRelativeLayout rlGlobalCardContent;

    /**
     * Unlike the list-item binding, the component comes first here, followed by the root and then
     * the views in alphabetical field order. A subclass must pass them in that order.
     */
    public EventsWidgetItemLayoutBinding(Object _bindingComponent, View _root,
            AppCompatImageView itemEventBg, CardView itemEventContent,
            AppCompatTextView itemEventDate, AppCompatTextView itemEventTitle, View overlayHeaderView,
            AspectRatioRelativeLayout rlGlobalCardContent) {
        super(_root, 0, _bindingComponent);
        this.itemEventBg = itemEventBg;
        this.itemEventContent = itemEventContent;
        this.itemEventDate = itemEventDate;
        this.itemEventTitle = itemEventTitle;
        this.overlayHeaderView = overlayHeaderView;
        this.rlGlobalCardContent = rlGlobalCardContent;
    }

    public static EventsWidgetItemLayoutBinding bind(@NonNull View view) {
        // Delegates to the two-argument bind with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EventsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EventsWidgetItemLayoutBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast relies on the view coming from events_widget_item_layout, so the library
        // returns this binding type.
        return (EventsWidgetItemLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.events_widget_item_layout);
    }

    @NonNull
    public static EventsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot as given and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EventsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (EventsWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.events_widget_item_layout, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static EventsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Matches the four-argument inflate with a null root and no attaching.
        return (EventsWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.events_widget_item_layout, null, false, bindingComponent);
    }
}
