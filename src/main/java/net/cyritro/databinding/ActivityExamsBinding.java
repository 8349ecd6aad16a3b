/*
 * Gives typed access to the activity_exams layout. Inflation and binding meet in bind, which
 * requires a FrameLayout with ID examsContainer under the root and keeps the root as a
 * RelativeLayout for getRoot.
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

public final class ActivityExamsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout examsContainer;

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand, not by the inflater, so that the inflated view itself
    // is what gets bound; a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_exams, parent, false);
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

  private ActivityExamsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout examsContainer) {
    this.rootView = rootView;
    this.examsContainer = examsContainer;
  }

  @NonNull
  public static ActivityExamsBinding bind(@NonNull View rootView) {
    String missingId;

    FrameLayout examsContainer = ViewBindings.findChildViewById(rootView, R.id.examsContainer);
    if (examsContainer == null) {
      missingId = rootView.getResources().getResourceName(R.id.examsContainer);
      // The message names the missing ID in package:type/entry form, taken from getResourceName,
      // rather than as a raw integer.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root passed in is not a RelativeLayout.
    return new ActivityExamsBinding((RelativeLayout) rootView, examsContainer);
  }
}
