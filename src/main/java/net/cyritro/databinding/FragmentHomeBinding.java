/*
 * Gives typed access to the views of the fragment_home layout: twenty-one final view references,
 * set once in the constructor, and static factories that inflate that layout or attach to a view
 * already inflated from it. Factories without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to deprecated overloads. Those overloads pass
 * R.layout.fragment_home to ViewDataBinding and cast the result to this type. Callers then use the
 * public fields directly.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

/**
 * Abstract, so callers see only the view fields; the factories return a subclass that supplies the
 * rebind logic.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCustomDashboard;

    @NonNull
    public final FrameLayout flBtnCustomDashboard;

    @NonNull
    public final FrameLayout flUserHome;

    @NonNull
    public final AppCompatImageView imgSpot;

    @NonNull
    public final AppCompatImageView imgTuiCard;

    @NonNull
    public final AppCompatImageView imgTuiWifi;

    @NonNull
    public final AppCompatImageView imgUserCircle;

    @NonNull
    public final LinearLayout llHomeHeader;

    @NonNull
    public final LinearLayout llTuiCard;

    @NonNull
    public final LinearLayout llTuiHome;

    @NonNull
    public final LinearLayout llUserName;

    @NonNull
    public final LinearLayout lyWidgets;

    /**
     * The subclass fills this field with the layout's root view, so it is also the top of the
     * hierarchy.
     */
    @NonNull
    public final NestedScrollView nestedScrollViewHome;

    @NonNull
    public final RelativeLayout rlCalendarHome;

    /**
     * Only the reference is held here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvGridCalendar;

    @NonNull
    public final AppCompatTextView ttTitleToday;

    @NonNull
    public final AppCompatTextView txtFirstNameHome;

    @NonNull
    public final AppCompatTextView txtHomeTitle;

    @NonNull
    public final AppCompatTextView txtLastNameHome;

    @NonNull
    public final AppCompatTextView txtTuiDesc;

    @NonNull
    public final AppCompatTextView txtUserRoleHome;

    /**
     * Views arrive by position, so this parameter order must match the order of the casts in the
     * subclass constructor; swapping two views of the same type would compile yet bind the wrong
     * view.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root,
        Button btnCustomDashboard, FrameLayout flBtnCustomDashboard, FrameLayout flUserHome,
        AppCompatImageView imgSpot, AppCompatImageView imgTuiCard, AppCompatImageView imgTuiWifi,
        AppCompatImageView imgUserCircle, LinearLayout llHomeHeader, LinearLayout llTuiCard,
        LinearLayout llTuiHome, LinearLayout llUserName, LinearLayout lyWidgets,
        NestedScrollView nestedScrollViewHome, RelativeLayout rlCalendarHome,
        RecyclerView rvGridCalendar, AppCompatTextView ttTitleToday,
        AppCompatTextView txtFirstNameHome, AppCompatTextView txtHomeTitle,
        AppCompatTextView txtLastNameHome, AppCompatTextView txtTuiDesc,
        AppCompatTextView txtUserRoleHome) {
        super(_root, 0, _bindingComponent);
        // Each field is set once and is final, tying the binding to one inflated hierarchy.
        this.btnCustomDashboard = btnCustomDashboard;
        this.flBtnCustomDashboard = flBtnCustomDashboard;
        this.flUserHome = flUserHome;
        this.imgSpot = imgSpot;
        this.imgTuiCard = imgTuiCard;
        this.imgTuiWifi = imgTuiWifi;
        this.imgUserCircle = imgUserCircle;
        this.llHomeHeader = llHomeHeader;
        this.llTuiCard = llTuiCard;
        this.llTuiHome = llTuiHome;
        this.llUserName = llUserName;
        this.lyWidgets = lyWidgets;
        this.nestedScrollViewHome = nestedScrollViewHome;
        this.rlCalendarHome = rlCalendarHome;
        this.rvGridCalendar = rvGridCalendar;
        this.ttTitleToday = ttTitleToday;
        this.txtFirstNameHome = txtFirstNameHome;
        this.txtHomeTitle = txtHomeTitle;
        this.txtLastNameHome = txtLastNameHome;
        this.txtTuiDesc = txtTuiDesc;
        this.txtUserRoleHome = txtUserRoleHome;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters, and the view is attached to it only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the binding created for fragment_home is of this type; any other type
        // throws ClassCastException.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and returns a binding whose root has no parent yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false: the caller must add the returned root view to a
        // hierarchy itself.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_home instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding resolves the binding for this existing view and layout id.
        return (FragmentHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home);
    }
}
