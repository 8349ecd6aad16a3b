/*
 * Exposes five views of the item_log_analytic_view layout, two RelativeLayout containers and three
 * TextViews, as public final fields. Static factories either inflate the layout or wrap an
 * existing view, and all of them reach ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent(). The layout's outer root is not one of these fields;
 * ItemLogAnalyticViewBindingImpl keeps it privately and passes the five inner views here.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemLogAnalyticViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlAnalyticsLogDesc;

    @NonNull
    public final RelativeLayout rlAnalyticsLogHeader;

    @NonNull
    public final TextView tvAnalyticsLogDate;

    @NonNull
    public final TextView tvAnalyticsLogDesc;

    @NonNull
    public final TextView tvAnalyticsLogEvent;

    /**
     * The parameter order is fixed by the subclass call. Swapping two same-typed arguments would
     * silently assign the wrong view, since the compiler cannot tell them apart.
     */
    public ItemLogAnalyticViewBinding(Object _bindingComponent, View _root,
            RelativeLayout rlAnalyticsLogDesc,
            RelativeLayout rlAnalyticsLogHeader, TextView tvAnalyticsLogDate,
            TextView tvAnalyticsLogDesc, TextView tvAnalyticsLogEvent) {
        super(_root, 0, _bindingComponent);
        this.rlAnalyticsLogDesc = rlAnalyticsLogDesc;
        this.rlAnalyticsLogHeader = rlAnalyticsLogHeader;
        this.tvAnalyticsLogDate = tvAnalyticsLogDate;
        this.tvAnalyticsLogDesc = tvAnalyticsLogDesc;
        this.tvAnalyticsLogEvent = tvAnalyticsLogEvent;
    }

    /**
     * Inflates the log row into root. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ItemLogAnalyticViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLogAnalyticViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemLogAnalyticViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_log_analytic_view, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLogAnalyticViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLogAnalyticViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses no parent and no attachment, so the row is inflated detached and the caller must
        // add it to a container.
        return (ItemLogAnalyticViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_log_analytic_view, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_log_analytic_view; no new views are created.
     */
    public static ItemLogAnalyticViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLogAnalyticViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ItemLogAnalyticViewBinding) ViewDataBinding.bind(component, view, R.layout.item_log_analytic_view);
    }
}
