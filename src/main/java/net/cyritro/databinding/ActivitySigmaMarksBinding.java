/*
 * Gives typed access to the sigma marks screen layout. Its root must be a RelativeLayout that
 * holds a FrameLayout with the sigmaMarksContainer id. Both inflate overloads funnel into bind,
 * which looks up that single child. It throws with the resource name when the child is absent, and
 * otherwise wraps the root and the child in a final-field instance.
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

public final class ActivitySigmaMarksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout sigmaMarksContainer;

  private ActivitySigmaMarksBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout sigmaMarksContainer) {
    this.rootView = rootView;
    this.sigmaMarksContainer = sigmaMarksContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigmaMarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigmaMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params.
    // Attaching is then done by hand, so passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_sigma_marks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigmaMarksBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early only when the lookup returns null, so reaching the code
    // after it always means a missing view. The message then carries the full resource name from
    // getResourceName, in package:type/entry form.
    missingId: {
      id = R.id.sigmaMarksContainer;
      FrameLayout sigmaMarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (sigmaMarksContainer == null) {
        break missingId;
      }

      return new ActivitySigmaMarksBinding((RelativeLayout) rootView, sigmaMarksContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
