/*
 * Wraps the item_lessons_widgets_grid layout, whose only exposed view is a GridView. It offers
 * static factories to inflate the layout or bind to an existing view, and every one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). ItemLessonsWidgetsGridBindingImpl
 * supplies the grid reference through the constructor.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemLessonsWidgetsGridBinding extends ViewDataBinding {
    @NonNull
    public final GridView widgetsGrid;

    /**
     * The grid reference comes from the subclass after view mapping and is fixed once assigned.
     */
    public ItemLessonsWidgetsGridBinding(Object _bindingComponent, View _root,
            GridView widgetsGrid) {
        super(_root, 0, _bindingComponent);
        this.widgetsGrid = widgetsGrid;
    }

    /**
     * With attachToRoot true the inflated grid is added to root. With false, root only shapes its
     * layout parameters.
     */
    @NonNull
    public static ItemLessonsWidgetsGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLessonsWidgetsGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemLessonsWidgetsGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lessons_widgets_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLessonsWidgetsGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLessonsWidgetsGridBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false leaves the inflated view detached and without parent layout
        // parameters.
        return (ItemLessonsWidgetsGridBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_lessons_widgets_grid, null, false, component);
    }

    /**
     * Takes a view already inflated from item_lessons_widgets_grid. The cast fails if the view
     * came from a different layout.
     */
    public static ItemLessonsWidgetsGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLessonsWidgetsGridBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemLessonsWidgetsGridBinding) ViewDataBinding.bind(component, view, R.layout.item_lessons_widgets_grid);
    }
}
