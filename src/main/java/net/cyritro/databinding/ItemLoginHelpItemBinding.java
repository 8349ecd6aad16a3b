/*
 * Exposes four views of the item_login_help_item layout as public final fields: a LinearLayout and
 * three AppCompatTextViews. Static factories inflate that layout or attach to an existing inflated
 * view, each reaching ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ItemLoginHelpItemBindingImpl resolves the views and calls this constructor, where the layout's
 * root becomes llLoginHelpItems.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemLoginHelpItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llLoginHelpItems;

    @NonNull
    public final AppCompatTextView tvLoginHelpDesc;

    @NonNull
    public final AppCompatTextView tvLoginHelpItemTitle;

    @NonNull
    public final AppCompatTextView tvLoginHelpSubtitle;

    /**
     * The three text views share one type, so the caller's argument order alone decides which
     * field gets which view.
     */
    public ItemLoginHelpItemBinding(Object _bindingComponent, View _root,
            LinearLayout llLoginHelpItems, AppCompatTextView tvLoginHelpDesc,
            AppCompatTextView tvLoginHelpItemTitle, AppCompatTextView tvLoginHelpSubtitle) {
        super(_root, 0, _bindingComponent);
        this.llLoginHelpItems = llLoginHelpItems;
        this.tvLoginHelpDesc = tvLoginHelpDesc;
        this.tvLoginHelpItemTitle = tvLoginHelpItemTitle;
        this.tvLoginHelpSubtitle = tvLoginHelpSubtitle;
    }

    /**
     * Inflates into root. With attachToRoot false, root only provides layout parameters and the
     * result stays unattached.
     */
    @NonNull
    public static ItemLoginHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLoginHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (ItemLoginHelpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_login_help_item, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLoginHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLoginHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached view with default layout parameters.
        return (ItemLoginHelpItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_login_help_item, null, false, component);
    }

    /**
     * Binds to a view already inflated from item_login_help_item instead of creating a new one.
     */
    public static ItemLoginHelpItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoginHelpItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the binding returned for this layout id has this class.
        return (ItemLoginHelpItemBinding) ViewDataBinding.bind(component, view, R.layout.item_login_help_item);
    }
}
