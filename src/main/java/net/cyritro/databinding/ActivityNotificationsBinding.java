/*
 * View binding for the notifications layout. inflate creates the tree, using the parent only for
 * layout params, optionally attaches it by hand, and then calls bind. bind finds the one required
 * FrameLayout child and pairs it with the root. If the child is absent, bind throws a
 * NullPointerException carrying the resource name, and a root that is not a RelativeLayout fails
 * the cast.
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

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flNotificationsContainer;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flNotificationsContainer) {
    this.rootView = rootView;
    this.flNotificationsContainer = flNotificationsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops LayoutInflater from attaching while the parent still supplies layout params.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // A missing required child view falls through to the exception below.
    int id;
    missingId: {
      id = R.id.flNotificationsContainer;
      // Looks only below rootView and yields null when the ID is not found.
      FrameLayout flNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNotificationsContainer == null) {
        break missingId;
      }

      return new ActivityNotificationsBinding((RelativeLayout) rootView, flNotificationsContainer);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
