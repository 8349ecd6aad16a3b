/*
 * Plain view binding for the info detail screen: inflate builds the layout and hands its root to
 * bind, which looks up the one required child container and throws if it is absent.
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

public final class ActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout infoDetailContainer;

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_info_detail, parent, false);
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

  private ActivityInfoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout infoDetailContainer) {
    this.rootView = rootView;
    this.infoDetailContainer = infoDetailContainer;
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block returns on success; breaking out of it means the lookup failed and control
    // falls through to the throw.
    missingId: {
      id = R.id.infoDetailContainer;
      FrameLayout infoDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoDetailContainer == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; the cast throws otherwise.
      return new ActivityInfoDetailBinding((RelativeLayout) rootView, infoDetailContainer);
    }
    // Resolves the id to its resource name so the exception shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
