/*
 * Wraps the duo_view_menu layout, whose RelativeLayout root holds a footer container, a header
 * container and a LinearLayout of options. The inflate overloads build the view tree detached and
 * route it through bind, attaching it to the parent only when asked. bind resolves the three
 * containers by ID in footer, header, options order. It returns a binding only if every one is
 * present; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing ID.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class DuoViewMenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout duoViewMenuFooterLayout;

    @NonNull
    public final RelativeLayout duoViewMenuHeaderLayout;

    @NonNull
    public final LinearLayout duoViewMenuOptionsLayout;

    @NonNull
    public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuoViewMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. If attachToParent is true with a null parent, the
        // addView call throws.
        View root = inflater.inflate(R.layout.duo_view_menu, parent, false);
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

    private DuoViewMenuBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout duoViewMenuFooterLayout,
            @NonNull RelativeLayout duoViewMenuHeaderLayout,
            @NonNull LinearLayout duoViewMenuOptionsLayout) {
        this.rootView = rootView;
        this.duoViewMenuFooterLayout = duoViewMenuFooterLayout;
        this.duoViewMenuHeaderLayout = duoViewMenuHeaderLayout;
        this.duoViewMenuOptionsLayout = duoViewMenuOptionsLayout;
    }

    @NonNull
    public static DuoViewMenuBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        missingId: {
            // The IDs use snake_case, and each found view is stored in the camelCase field of the
            // same words.
            id = R.id.duo_view_menu_footer_layout;
            RelativeLayout duoViewMenuFooterLayout = ViewBindings.findChildViewById(rootView, id);
            if (duoViewMenuFooterLayout == null) {
                break missingId;
            }

            id = R.id.duo_view_menu_header_layout;
            RelativeLayout duoViewMenuHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (duoViewMenuHeaderLayout == null) {
                break missingId;
            }

            id = R.id.duo_view_menu_options_layout;
            LinearLayout duoViewMenuOptionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (duoViewMenuOptionsLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new DuoViewMenuBinding((RelativeLayout) rootView, duoViewMenuFooterLayout,
                    duoViewMenuHeaderLayout, duoViewMenuOptionsLayout);
        }
        // getResourceName turns the numeric ID into a readable package:id/name string for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
