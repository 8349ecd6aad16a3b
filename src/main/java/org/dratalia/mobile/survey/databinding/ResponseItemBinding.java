/*
 * Ties the response_item row layout to typed fields. inflate builds the row and passes its root to
 * bind, which finds the three child views by id and wraps them, with the root, in one object. A
 * layout that lacks one of these ids fails inside bind, before any field can be read.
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
 * View binding for response_item: a question of a survey with its required and answered icons.
 */
public final class ResponseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRequired;

  @NonNull
  public final ImageView ivResponded;

  @NonNull
  public final TextView tvCourseName;

  private ResponseItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRequired,
      @NonNull ImageView ivResponded,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivRequired = ivRequired;
    this.ivResponded = ivResponded;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached even when attachToParent is true, so the view returned is the
    // row and not the parent. Attaching it by hand then needs a non-null parent.
    View root = inflater.inflate(R.layout.response_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so when a lookup breaks out of this block, the error names
    // the first view that is missing.
    missingId: {
      id = R.id.ivRequired;
      ImageView ivRequired = ViewBindings.findChildViewById(rootView, id);
      if (ivRequired == null) {
        break missingId;
      }

      id = R.id.ivResponded;
      ImageView ivResponded = ViewBindings.findChildViewById(rootView, id);
      if (ivResponded == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root view itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ResponseItemBinding((LinearLayout) rootView, ivRequired, ivResponded, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
