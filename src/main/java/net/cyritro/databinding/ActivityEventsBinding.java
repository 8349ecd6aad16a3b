/*
 * Wraps the activity_events layout for view binding. Both inflate overloads end in bind, which
 * looks up the one required child, eventsContainer, and fails fast if it is absent. getRoot
 * returns the RelativeLayout that was bound.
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

public final class ActivityEventsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout eventsContainer;

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach set to false, so the returned root is the new view
    // rather than the parent, while parent still supplies layout parameters. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_events, parent, false);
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

  private ActivityEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout eventsContainer) {
    this.rootView = rootView;
    this.eventsContainer = eventsContainer;
  }

  @NonNull
  public static ActivityEventsBinding bind(@NonNull View rootView) {
    String missingId;

    // Searches the root's descendants by ID; a null result means the layout has no such container.
    FrameLayout eventsContainer = ViewBindings.findChildViewById(rootView, R.id.eventsContainer);
    if (eventsContainer == null) {
      missingId = rootView.getResources().getResourceName(R.id.eventsContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityEventsBinding((RelativeLayout) rootView, eventsContainer);
  }
}
