/*
 * Binds the activity_form layout. Inflation leads into bind, which demands a formContainer
 * FrameLayout somewhere below the root and otherwise throws NullPointerException naming the ID.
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

public final class ActivityFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout formContainer;

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the new view, not the parent, as the root; parent
    // then only provides layout parameters.
    View root = inflater.inflate(R.layout.activity_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing container throws after the view has already been
    // added to parent.
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ActivityFormBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout formContainer) {
    this.rootView = rootView;
    this.formContainer = formContainer;
  }

  @NonNull
  public static ActivityFormBinding bind(@NonNull View rootView) {
    String missingId;

    FrameLayout formContainer = ViewBindings.findChildViewById(rootView, R.id.formContainer);
    if (formContainer == null) {
      missingId = rootView.getResources().getResourceName(R.id.formContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout; any other root type throws
    // ClassCastException.
    return new ActivityFormBinding((RelativeLayout) rootView, formContainer);
  }
}
