/*
 * Gives a plan row typed access to its icon, its name and its two subtitles. inflate builds
 * plan_item and passes the tree to bind, which finds the four children in the order of its fields
 * and returns a binding only when all exist; the first missing one ends the search with a
 * NullPointerException.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

/**
 * View binding for plan_item: a survey row of a plan: its name, two subtitles and the started icon.
 */
public final class PlanItemBinding implements ViewBinding {
  /**
   * The row's top view; getRoot returns it, and bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanSubtitle1;

  @NonNull
  public final TextView tvPlanSubtitle2;

  private PlanItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSurveyIcon,
      @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanSubtitle1,
      @NonNull TextView tvPlanSubtitle2) {
    this.rootView = rootView;
    this.ivSurveyIcon = ivSurveyIcon;
    this.tvPlanName = tvPlanName;
    this.tvPlanSubtitle1 = tvPlanSubtitle1;
    this.tvPlanSubtitle2 = tvPlanSubtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the code below attaches only on request, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.plan_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanItemBinding bind(@NonNull View rootView) {
    int id;
    // Later lookups are skipped after a break; for example, a layout missing tvPlanName fails
    // there and never searches for the subtitles.
    missingId: {
      id = R.id.ivSurveyIcon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanSubtitle1;
      TextView tvPlanSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvPlanSubtitle2;
      TextView tvPlanSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanSubtitle2 == null) {
        break missingId;
      }

      return new PlanItemBinding((LinearLayout) rootView, ivSurveyIcon, tvPlanName, tvPlanSubtitle1, tvPlanSubtitle2);
    }
    // Turns the stored numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
