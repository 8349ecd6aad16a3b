/*
 * Holds typed references to the seven child views of the qualification_item layout, so callers
 * never look them up by id. inflate() builds the layout and hands its root to bind(), which looks
 * up each required child in a fixed order. It either returns a binding that holds all of them or
 * throws, naming the first id it could not find. getRoot() returns the view that bind() was given,
 * cast to LinearLayout; every field is final and set once in the constructor.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

/**
 * View binding for qualification_item: a qualification row under its degree.
 */
public final class QualificationItemBinding implements ViewBinding {
  /**
   * This is the same object bind() received, so its type is checked only by the cast at the end of
   * bind(), after all seven lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a narrower cast.
   */
  @NonNull
  public final View dividerQualifications;

  @NonNull
  public final FrameLayout qualificationCodeContainer;

  @NonNull
  public final TextView tvConvocatory;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvProvisional;

  @NonNull
  public final TextView tvQualificationCode;

  @NonNull
  public final TextView tvQualificationDate;

  /**
   * Private, so instances come only from bind(), which has already checked that every argument is
   * non-null.
   */
  private QualificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerQualifications,
      @NonNull FrameLayout qualificationCodeContainer,
      @NonNull TextView tvConvocatory,
      @NonNull TextView tvCourseTitle,
      @NonNull TextView tvProvisional,
      @NonNull TextView tvQualificationCode,
      @NonNull TextView tvQualificationDate) {
    this.rootView = rootView;
    this.dividerQualifications = dividerQualifications;
    this.qualificationCodeContainer = qualificationCodeContainer;
    this.tvConvocatory = tvConvocatory;
    this.tvCourseTitle = tvCourseTitle;
    this.tvProvisional = tvProvisional;
    this.tvQualificationCode = tvQualificationCode;
    this.tvQualificationDate = tvQualificationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to resolve against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind() always gets the layout's
    // own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.qualification_item, parent, false);
    // When this is true, a null parent fails here with a NullPointerException before bind() runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationItemBinding bind(@NonNull View rootView) {
    // id always holds the id tried last, so after a break it is exactly the one whose lookup
    // returned null, and the error path reads it.
    int id;
    // A missing view breaks out of this block to the error path; success returns from inside it.
    missingId: {
      // The order of lookups decides the message: if both tvConvocatory and tvCourseTitle are
      // missing, only tvConvocatory is reported, because the break comes at the first miss.
      id = R.id.dividerQualifications;
      View dividerQualifications = ViewBindings.findChildViewById(rootView, id);
      if (dividerQualifications == null) {
        break missingId;
      }

      id = R.id.qualificationCodeContainer;
      FrameLayout qualificationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCodeContainer == null) {
        break missingId;
      }

      id = R.id.tvConvocatory;
      TextView tvConvocatory = ViewBindings.findChildViewById(rootView, id);
      if (tvConvocatory == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvProvisional;
      TextView tvProvisional = ViewBindings.findChildViewById(rootView, id);
      if (tvProvisional == null) {
        break missingId;
      }

      id = R.id.tvQualificationCode;
      TextView tvQualificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationCode == null) {
        break missingId;
      }

      id = R.id.tvQualificationDate;
      TextView tvQualificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationDate == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException even
      // though every child was found.
      return new QualificationItemBinding((LinearLayout) rootView, dividerQualifications, qualificationCodeContainer, tvConvocatory, tvCourseTitle, tvProvisional, tvQualificationCode, tvQualificationDate);
    }
    // Throws NullPointerException that names the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full form package:type/entry, so the message reads like "Missing
    // required view with ID: <package>:id/tvQualificationDate".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
