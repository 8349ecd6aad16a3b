/*
 * ViewBinding for activity_public_info_detail that holds the RelativeLayout root and its single
 * FrameLayout container. Both inflate overloads inflate without attaching, add the root to the
 * parent if asked, and then pass it to bind. bind looks the container up by id and throws a
 * NullPointerException naming the resource if it is absent.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

@SuppressWarnings("unused")
public final class ActivityPublicInfoDetailBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout publicInfoDetailContainer;

    private ActivityPublicInfoDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout publicInfoDetailContainer) {
        this.rootView = rootView;
        this.publicInfoDetailContainer = publicInfoDetailContainer;
    }

    @Override @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPublicInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPublicInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params only. Attaching is
        // done by hand next, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_public_info_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPublicInfoDetailBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and reaches the error path, with id
        // still holding the id that was looked up.
        missingId: {
            id = R.id.publicInfoDetailContainer;
            FrameLayout publicInfoDetailContainer = ViewBindings.findChildViewById(rootView, id);
            if (publicInfoDetailContainer == null) {
                break missingId;
            }

            // The root must itself be a RelativeLayout, or this cast fails.
            return new ActivityPublicInfoDetailBinding((RelativeLayout) rootView,
                    publicInfoDetailContainer
                    );
        }
        // getResourceName turns the integer id into its full resource name, so the message says
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
