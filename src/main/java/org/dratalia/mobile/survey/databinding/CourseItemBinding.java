/*
 * Holds the views of one course_item row as typed fields, so callers skip repeated id lookups.
 * Both inflate overloads end in bind, which checks the three child views in order and builds the
 * binding only when all of them are found.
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
 * View binding for course_item: a survey row of a course: its name, its group and the started icon.
 */
public final class CourseItemBinding implements ViewBinding {
  /**
   * The row's top view, returned by getRoot; bind casts it to LinearLayout, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSurveyIcon;

  @NonNull
  public final TextView tvCourseGrade;

  @NonNull
  public final TextView tvCourseName;

  private CourseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSurveyIcon,
      @NonNull TextView tvCourseGrade,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivSurveyIcon = ivSurveyIcon;
    this.tvCourseGrade = tvCourseGrade;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters while leaving attachment to the
    // step below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it still names the view that was not found;
    // for example, a row without tvCourseGrade reports that id.
    missingId: {
      id = R.id.ivSurveyIcon;
      ImageView ivSurveyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSurveyIcon == null) {
        break missingId;
      }

      id = R.id.tvCourseGrade;
      TextView tvCourseGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseGrade == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new CourseItemBinding((LinearLayout) rootView, ivSurveyIcon, tvCourseGrade, tvCourseName);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
