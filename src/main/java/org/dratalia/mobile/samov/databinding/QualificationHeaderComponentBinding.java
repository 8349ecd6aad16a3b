/*
 * Wraps an inflated qualification_header_component so the code badge container, its code text, the
 * course title and the provisional tag are typed fields. inflate builds the header and hands it to
 * bind, which resolves the four children by id in a fixed order and throws on the first one
 * absent.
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
 * View binding for qualification_header_component: the code badge, course title and provisional tag
 * of a qualification.
 */
public final class QualificationHeaderComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout qualificationCodeContainer;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvProvisional;

  @NonNull
  public final TextView tvQualificationCode;

  private QualificationHeaderComponentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout qualificationCodeContainer,
      @NonNull TextView tvCourseTitle,
      @NonNull TextView tvProvisional,
      @NonNull TextView tvQualificationCode) {
    this.rootView = rootView;
    this.qualificationCodeContainer = qualificationCodeContainer;
    this.tvCourseTitle = tvCourseTitle;
    this.tvProvisional = tvProvisional;
    this.tvQualificationCode = tvQualificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualificationHeaderComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualificationHeaderComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below because inflating with attach on would return the parent,
    // not this header's root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qualification_header_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualificationHeaderComponentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id naming the absent child. For example, a layout missing
    // only tvProvisional passes the first two checks and throws with tvProvisional's resource
    // name.
    missingId: {
      id = R.id.qualificationCodeContainer;
      FrameLayout qualificationCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (qualificationCodeContainer == null) {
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

      // The root must be a LinearLayout or this cast throws ClassCastException;
      // qualificationCodeContainer is a FrameLayout child, not the root.
      return new QualificationHeaderComponentBinding((LinearLayout) rootView, qualificationCodeContainer, tvCourseTitle, tvProvisional, tvQualificationCode);
    }
    // getResourceName gives the id's full package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
