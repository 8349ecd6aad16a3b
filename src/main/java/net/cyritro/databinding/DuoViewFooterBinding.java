/*
 * Wraps the duo_view_footer layout in one object whose public fields give typed access to a frame
 * layout, three image views and a separator view under a RelativeLayout root. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, then hand
 * the root to bind. bind looks up each child by ID and builds the object only when all five are
 * found. A missing child makes bind throw a NullPointerException that names its ID, so a built
 * binding never holds a null view field.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class DuoViewFooterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flDrawerFooter;

    @NonNull
    public final AppCompatImageView imgDrawerFooter;

    @NonNull
    public final AppCompatImageView imgDrawerLogout;

    @NonNull
    public final AppCompatImageView imgNeedHelp;

    @NonNull
    public final View vSeparator;

    @NonNull
    public static DuoViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container from which to build layout params for the
        // root, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuoViewFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always uses attach false. Passing parent still lets the inflater build layout
        // params that suit the parent, and any attaching is done by hand below.
        View root = inflater.inflate(R.layout.duo_view_footer, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DuoViewFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flDrawerFooter, @NonNull AppCompatImageView imgDrawerFooter,
            @NonNull AppCompatImageView imgDrawerLogout, @NonNull AppCompatImageView imgNeedHelp,
            @NonNull View vSeparator) {
        this.rootView = rootView;
        this.flDrawerFooter = flDrawerFooter;
        this.imgDrawerFooter = imgDrawerFooter;
        this.imgDrawerLogout = imgDrawerLogout;
        this.imgNeedHelp = imgNeedHelp;
        this.vSeparator = vSeparator;
    }

    @NonNull
    public static DuoViewFooterBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // Each step sets id before its lookup, so the value left after a break is the failing one.
        // If flDrawerFooter is found but imgDrawerFooter is not, id holds R.id.imgDrawerFooter.
        missingId: {
            id = R.id.flDrawerFooter;
            FrameLayout flDrawerFooter = ViewBindings.findChildViewById(rootView, id);
            if (flDrawerFooter == null) {
                break missingId;
            }

            id = R.id.imgDrawerFooter;
            AppCompatImageView imgDrawerFooter = ViewBindings.findChildViewById(rootView, id);
            if (imgDrawerFooter == null) {
                break missingId;
            }

            id = R.id.imgDrawerLogout;
            AppCompatImageView imgDrawerLogout = ViewBindings.findChildViewById(rootView, id);
            if (imgDrawerLogout == null) {
                break missingId;
            }

            id = R.id.imgNeedHelp;
            AppCompatImageView imgNeedHelp = ViewBindings.findChildViewById(rootView, id);
            if (imgNeedHelp == null) {
                break missingId;
            }

            id = R.id.vSeparator;
            View vSeparator = ViewBindings.findChildViewById(rootView, id);
            if (vSeparator == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new DuoViewFooterBinding((RelativeLayout) rootView, flDrawerFooter,
                    imgDrawerFooter, imgDrawerLogout, imgNeedHelp, vSeparator);
        }
        // Only the first missing ID in lookup order is reported, in the form
        // "net.cyritro:id/imgNeedHelp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
