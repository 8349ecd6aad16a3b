/*
 * Gives typed access to the views of the fragment_general_notification_detail layout: twelve final
 * view references, set once in the constructor, plus static factories that either inflate that
 * layout or attach to a view already inflated from it. Each factory without a component argument
 * forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(). The twin passes the
 * layout resource to ViewDataBinding and casts the binding it returns to this type. After
 * creation, callers read the views straight from the public fields.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.R;

/**
 * Abstract, so callers depend only on the view fields; the object the factories return is a
 * subclass that supplies the rebind logic.
 */
public abstract class FragmentGeneralNotificationDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnFinish;

    @NonNull
    public final RelativeLayout flBtonClose;

    @NonNull
    public final AppCompatImageView imgLogoDet;

    @NonNull
    public final AppCompatImageView imgPushGeneral;

    @NonNull
    public final AppBarLayout notificationAppbar;

    @NonNull
    public final CollapsingToolbarLayout notificationCollapsing;

    @NonNull
    public final RelativeLayout rlNotificationGlobalContent;

    @NonNull
    public final NestedScrollView scrViewNotificationDetail;

    @NonNull
    public final Toolbar tbNotificationDetailToolbar;

    @NonNull
    public final AppCompatTextView tvDateFromTo;

    @NonNull
    public final AppCompatTextView tvNotifTitle;

    @NonNull
    public final AppCompatTextView tvNotificationBody;

    /**
     * Views arrive by position, so this parameter order must match the order in which the subclass
     * constructor passes its casts.
     */
    public FragmentGeneralNotificationDetailBinding(Object _bindingComponent, View _root,
        Button btnFinish, RelativeLayout flBtonClose,
        AppCompatImageView imgLogoDet, AppCompatImageView imgPushGeneral,
        AppBarLayout notificationAppbar, CollapsingToolbarLayout notificationCollapsing,
        RelativeLayout rlNotificationGlobalContent, NestedScrollView scrViewNotificationDetail,
        Toolbar tbNotificationDetailToolbar, AppCompatTextView tvDateFromTo,
        AppCompatTextView tvNotifTitle, AppCompatTextView tvNotificationBody) {
        super(_root, 0, _bindingComponent);
        // Each field is assigned exactly once here and is final, so a binding always points at the
        // views of the hierarchy it was created from.
        this.btnFinish = btnFinish;
        this.flBtonClose = flBtonClose;
        this.imgLogoDet = imgLogoDet;
        this.imgPushGeneral = imgPushGeneral;
        this.notificationAppbar = notificationAppbar;
        this.notificationCollapsing = notificationCollapsing;
        this.rlNotificationGlobalContent = rlNotificationGlobalContent;
        this.scrViewNotificationDetail = scrViewNotificationDetail;
        this.tbNotificationDetailToolbar = tbNotificationDetailToolbar;
        this.tvDateFromTo = tvDateFromTo;
        this.tvNotifTitle = tvNotifTitle;
        this.tvNotificationBody = tvNotificationBody;
    }

    @NonNull
    public static FragmentGeneralNotificationDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters for the inflated root, and the root is added to it
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralNotificationDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast assumes the binding created for this layout id is of this type; any other type
        // would throw ClassCastException here.
        return (FragmentGeneralNotificationDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_general_notification_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentGeneralNotificationDetailBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Uses the default component; the result has no parent until the caller adds its root view
        // to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGeneralNotificationDetailBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root view stays detached and its layout_
        // attributes are not resolved against any parent.
        return (FragmentGeneralNotificationDetailBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_general_notification_detail, null, false, component);
    }

    public static FragmentGeneralNotificationDetailBinding bind(@NonNull View view) {
        // Nothing is inflated here; the view must already hold the
        // fragment_general_notification_detail hierarchy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGeneralNotificationDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding resolves the binding for this existing view and layout id; the result is
        // then cast just as in inflate.
        return (FragmentGeneralNotificationDetailBinding) ViewDataBinding.bind(component,
            view, R.layout.fragment_general_notification_detail);
    }
}
