/*
 * Wraps the sigma surveys layout so callers reach its FrameLayout, sigmaSurveysContainer, without
 * their own lookups. Inflation always ends in bind, which either returns a binding holding the
 * RelativeLayout root and that container or throws a NullPointerException naming the id it could
 * not find.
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

public final class ActivitySigmaSurveysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout sigmaSurveysContainer;

  private ActivitySigmaSurveysBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout sigmaSurveysContainer) {
    this.rootView = rootView;
    this.sigmaSurveysContainer = sigmaSurveysContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigmaSurveysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigmaSurveysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sigma_surveys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigmaSurveysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sigmaSurveysContainer;
      FrameLayout sigmaSurveysContainer = ViewBindings.findChildViewById(rootView, id);
      if (sigmaSurveysContainer == null) {
        break missingId;
      }

      return new ActivitySigmaSurveysBinding((RelativeLayout) rootView, sigmaSurveysContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
