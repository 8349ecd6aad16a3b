/*
 * Wraps an inflated degree_item row so the adapter can reach its arrow, credits text, title and
 * progress bar as typed fields. inflate builds the row and passes it to bind, which checks each
 * child by id in a fixed order and throws on the first one absent.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

/**
 * View binding for degree_item: a degree group row with its credits progress and expand arrow.
 */
public final class DegreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowExpandable;

  @NonNull
  public final TextView degreeCredits;

  @NonNull
  public final TextView degreeTitle;

  @NonNull
  public final ProgressBar progressBarCredits;

  private DegreeItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowExpandable,
      @NonNull TextView degreeCredits,
      @NonNull TextView degreeTitle,
      @NonNull ProgressBar progressBarCredits) {
    this.rootView = rootView;
    this.arrowExpandable = arrowExpandable;
    this.degreeCredits = degreeCredits;
    this.degreeTitle = degreeTitle;
    this.progressBarCredits = progressBarCredits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DegreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DegreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.degree_item, parent, false);
    // A true attachToParent needs a non-null parent. The view is added here rather than by the
    // inflater, because inflating with attach on would return the parent and bind needs the row's
    // own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DegreeItemBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id set to the absent view. For example, a layout lacking
    // degreeTitle passes the two earlier lookups and then throws naming degreeTitle.
    missingId: {
      id = R.id.arrowExpandable;
      ImageView arrowExpandable = ViewBindings.findChildViewById(rootView, id);
      if (arrowExpandable == null) {
        break missingId;
      }

      id = R.id.degreeCredits;
      TextView degreeCredits = ViewBindings.findChildViewById(rootView, id);
      if (degreeCredits == null) {
        break missingId;
      }

      id = R.id.degreeTitle;
      TextView degreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (degreeTitle == null) {
        break missingId;
      }

      id = R.id.progressBarCredits;
      ProgressBar progressBarCredits = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCredits == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DegreeItemBinding((LinearLayout) rootView, arrowExpandable, degreeCredits, degreeTitle, progressBarCredits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
