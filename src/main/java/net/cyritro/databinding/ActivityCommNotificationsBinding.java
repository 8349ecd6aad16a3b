/*
 * Wraps the notifications screen layout, a RelativeLayout root holding one FrameLayout container,
 * so callers reach both views through typed fields. Both inflate overloads funnel into bind, which
 * finds the container by id under the root and throws when it is absent, so a returned binding
 * always holds a non-null container.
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

public final class ActivityCommNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flCommNotificationsContainer;

  private ActivityCommNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flCommNotificationsContainer) {
    this.rootView = rootView;
    this.flCommNotificationsContainer = flCommNotificationsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind always receives the inflated
    // root itself; a null parent with attachToParent true fails at addView, not during inflation.
    View root = inflater.inflate(R.layout.activity_comm_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flCommNotificationsContainer;
      FrameLayout flCommNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
      // Leaving the labeled block skips construction and falls through to the error path, which
      // turns the id into its resource name for the exception message.
      if (flCommNotificationsContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCommNotificationsBinding((RelativeLayout) rootView,
          flCommNotificationsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
