/*
 * Binds the social screen layout, exposing the RelativeLayout root and its FrameLayout
 * socialContainer. The one-argument inflate uses no parent. The three-argument form inflates
 * against the parent and adds the view itself when asked. Both hand the result to bind, which
 * fails with the missing id's resource name if the container is not found.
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

public final class ActivitySocialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout socialContainer;

  private ActivitySocialBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout socialContainer) {
    this.rootView = rootView;
    this.socialContainer = socialContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.socialContainer;
      FrameLayout socialContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root throws a
      // ClassCastException here rather than the missing-view error below.
      return new ActivitySocialBinding((RelativeLayout) rootView, socialContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
