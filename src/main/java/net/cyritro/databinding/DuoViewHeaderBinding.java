/*
 * Wraps the duo_view_header layout in an object exposing a settings ImageButton and an image view
 * under a RelativeLayout root. inflate inflates the layout detached, adds it to the parent only on
 * request, then calls bind. bind finds both children by ID and throws a NullPointerException
 * naming the first one that is absent.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class DuoViewHeaderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imgMenuSettings;

    @NonNull
    public final AppCompatImageView imgUnivMenu;

    @NonNull
    public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuoViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching happens on
        // the next line, and there parent must be non-null.
        View root = inflater.inflate(R.layout.duo_view_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DuoViewHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton imgMenuSettings, @NonNull AppCompatImageView imgUnivMenu) {
        this.rootView = rootView;
        this.imgMenuSettings = imgMenuSettings;
        this.imgUnivMenu = imgUnivMenu;
    }

    @NonNull
    public static DuoViewHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order, so if both views are missing only imgMenuSettings is
            // reported.
            id = R.id.imgMenuSettings;
            ImageButton imgMenuSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgMenuSettings == null) {
                break missingId;
            }

            id = R.id.imgUnivMenu;
            AppCompatImageView imgUnivMenu = ViewBindings.findChildViewById(rootView, id);
            if (imgUnivMenu == null) {
                break missingId;
            }

            // getRoot later returns this same cast root, which must be a RelativeLayout.
            return new DuoViewHeaderBinding((RelativeLayout) rootView, imgMenuSettings,
                    imgUnivMenu);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
