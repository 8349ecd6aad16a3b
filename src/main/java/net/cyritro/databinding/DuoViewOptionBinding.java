/*
 * Wraps the duo_view_option layout, a RelativeLayout root holding one text view. inflate builds
 * the tree detached, optionally attaches it, and calls bind. bind uses the root itself as the row
 * container and looks up only the text view by ID. It throws a NullPointerException naming
 * txtMenuItem if that view is absent.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class DuoViewOptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlMenuItem;

    @NonNull
    public final AppCompatTextView txtMenuItem;

    @NonNull
    public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuoViewOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.duo_view_option, parent, false);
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

    private DuoViewOptionBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlMenuItem,
            @NonNull AppCompatTextView txtMenuItem) {
        this.rootView = rootView;
        this.rlMenuItem = rlMenuItem;
        this.txtMenuItem = txtMenuItem;
    }

    @NonNull
    public static DuoViewOptionBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // No lookup is needed because the root is the row itself. The cast throws
            // ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rlMenuItem = (RelativeLayout) rootView;

            id = R.id.txtMenuItem;
            AppCompatTextView txtMenuItem = ViewBindings.findChildViewById(rootView, id);
            // This is the only lookup, so txtMenuItem is the only ID that can be reported as
            // missing.
            if (txtMenuItem == null) {
                break missingId;
            }

            return new DuoViewOptionBinding((RelativeLayout) rootView, rlMenuItem, txtMenuItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
