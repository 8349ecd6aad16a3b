/*
 * View binding for the general notification layout. inflate builds the tree with the parent used
 * only for layout params, attaches it by hand if asked, then calls bind. bind looks up the single
 * required FrameLayout child and wraps it together with the root. A missing child makes bind throw
 * a NullPointerException that names the resource, and a root that is not a RelativeLayout fails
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

public final class ActivityNotificationGeneralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout notifGeneralContainer;

  private ActivityNotificationGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout notifGeneralContainer) {
    this.rootView = rootView;
    this.notifGeneralContainer = notifGeneralContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the tree while the parent still supplies
    // layout params. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_notification_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationGeneralBinding bind(@NonNull View rootView) {
    // A missing required child view falls through to the exception below.
    int id;
    missingId: {
      id = R.id.notifGeneralContainer;
      // Searches only below rootView and returns null when no view has this ID.
      FrameLayout notifGeneralContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifGeneralContainer == null) {
        break missingId;
      }

      return new ActivityNotificationGeneralBinding((RelativeLayout) rootView,
          notifGeneralContainer);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
