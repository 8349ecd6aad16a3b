/*
 * Exposes three views of the item_header_calendar_today layout as public final fields, and offers
 * static factories that either inflate that layout or attach to a view that already holds it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The subclass
 * ItemHeaderCalendarTodayBindingImpl finds the views and hands them to this constructor.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemHeaderCalendarTodayBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemCalendarDayOfWeek;

    @NonNull
    public final TextView itemCalendarToday;

    @NonNull
    public final LinearLayout lyRoundedDayOfWeek;

    /**
     * Receives views already found in the inflated tree. Because the fields are final, each
     * reference stays fixed for the life of the binding.
     */
    public ItemHeaderCalendarTodayBinding(Object _bindingComponent, View _root,
            TextView itemCalendarDayOfWeek, TextView itemCalendarToday, LinearLayout lyRoundedDayOfWeek) {
        super(_root, 0, _bindingComponent);
        this.itemCalendarDayOfWeek = itemCalendarDayOfWeek;
        this.itemCalendarToday = itemCalendarToday;
        this.lyRoundedDayOfWeek = lyRoundedDayOfWeek;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * is not added to it. When it is true, the inflated tree becomes a child of root.
     */
    @NonNull
    public static ItemHeaderCalendarTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderCalendarTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemHeaderCalendarTodayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header_calendar_today, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeaderCalendarTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHeaderCalendarTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the inflated root gets no layout parameters from a
        // parent and stays detached until the caller adds it.
        return (ItemHeaderCalendarTodayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_header_calendar_today, null, false, component);
    }

    /**
     * Wraps an existing view instead of inflating a new one. The cast assumes view was inflated
     * from item_header_calendar_today.
     */
    public static ItemHeaderCalendarTodayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeaderCalendarTodayBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemHeaderCalendarTodayBinding) ViewDataBinding.bind(component, view, R.layout.item_header_calendar_today);
    }
}
