/*
 * Gives the survey home screen typed access to its list, its pull-to-refresh container and its
 * empty-state text. inflate creates the fragment_survey_home tree and bind resolves the three
 * children by id, throwing if any is absent, so a binding that is built always has every field
 * set.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

/**
 * View binding for fragment_survey_home: the pending surveys list, refreshed by pulling it, and the
 * text shown when there are none.
 */
public final class FragmentSurveyHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot as the screen's view; bind requires the layout root to be a LinearLayout,
   * or the cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSurveys;

  @NonNull
  public final SwipeRefreshLayout srlSurveys;

  @NonNull
  public final TextView tvEmpty;

  private FragmentSurveyHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSurveys,
      @NonNull SwipeRefreshLayout srlSurveys,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvSurveys = rvSurveys;
    this.srlSurveys = srlSurveys;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the binding adds the root itself below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_survey_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, and a break jumps past the constructor with that id, so
    // the message names the first missing view.
    missingId: {
      id = R.id.rvSurveys;
      RecyclerView rvSurveys = ViewBindings.findChildViewById(rootView, id);
      if (rvSurveys == null) {
        break missingId;
      }

      id = R.id.srlSurveys;
      SwipeRefreshLayout srlSurveys = ViewBindings.findChildViewById(rootView, id);
      if (srlSurveys == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentSurveyHomeBinding((LinearLayout) rootView, rvSurveys, srlSurveys, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
