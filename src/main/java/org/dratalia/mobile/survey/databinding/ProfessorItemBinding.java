/*
 * Gives a professor row typed access to its six child views, among them the wrong-professor icon
 * and its separator. inflate creates professor_item and hands it to bind, which looks up each
 * child by id in declaration order. The first lookup that finds nothing stops the search and
 * throws a NullPointerException with that view's resource name, so a binding that is built has
 * every field set.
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
 * View binding for professor_item: a survey row of a professor: the name, two subtitles, the
 * started icon and the wrong professor icon with its separator.
 */
public final class ProfessorItemBinding implements ViewBinding {
  /**
   * Top view of the row, returned by getRoot; bind casts it to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final ImageView ivWrongProfessor;

  @NonNull
  public final LinearLayout llSeparator;

  @NonNull
  public final TextView tvProfessorName;

  @NonNull
  public final TextView tvProfessorSubtitle1;

  @NonNull
  public final TextView tvProfessorSubtitle2;

  private ProfessorItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSurveyIcon,
      @NonNull ImageView ivWrongProfessor,
      @NonNull LinearLayout llSeparator,
      @NonNull TextView tvProfessorName,
      @NonNull TextView tvProfessorSubtitle1,
      @NonNull TextView tvProfessorSubtitle2) {
    this.rootView = rootView;
    this.ivSurveyIcon = ivSurveyIcon;
    this.ivWrongProfessor = ivWrongProfessor;
    this.llSeparator = llSeparator;
    this.tvProfessorName = tvProfessorName;
    this.tvProfessorSubtitle1 = tvProfessorSubtitle1;
    this.tvProfessorSubtitle2 = tvProfessorSubtitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfessorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfessorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it supply layout parameters, while false keeps the inflater from
    // attaching; the code below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.professor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfessorItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ivSurveyIcon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      // If ivSurveyIcon was found but ivWrongProfessor is absent, the break leaves id at this
      // value and the message names ivWrongProfessor.
      id = R.id.ivWrongProfessor;
      ImageView ivWrongProfessor = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongProfessor == null) {
        break missingId;
      }

      id = R.id.llSeparator;
      LinearLayout llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.tvProfessorName;
      TextView tvProfessorName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessorName == null) {
        break missingId;
      }

      id = R.id.tvProfessorSubtitle1;
      TextView tvProfessorSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessorSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvProfessorSubtitle2;
      TextView tvProfessorSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProfessorSubtitle2 == null) {
        break missingId;
      }

      // All six lookups succeeded by this point, so no field of the binding is null.
      return new ProfessorItemBinding((LinearLayout) rootView, ivSurveyIcon, ivWrongProfessor, llSeparator, tvProfessorName, tvProfessorSubtitle1, tvProfessorSubtitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
