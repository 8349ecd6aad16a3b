/*
 * Gives typed, non-null access to nine child views of the fragment_survey_detail layout and to its
 * LinearLayout root. inflate always inflates detached and passes the root to bind. bind looks up
 * each child by id in a fixed order, from btnNext to tvSurveyTitle, and builds the binding only
 * when all nine exist. The first missing one ends the search, and the id recorded just before it
 * names that view in the exception. The fields are final, so the binding keeps the same view
 * objects for its whole life.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

/**
 * View binding for fragment_survey_detail: a survey's question list, the question on screen with
 * its choices or its text box, and the moving, saving and sending buttons.
 */
public final class FragmentSurveyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the cast in bind makes that the required type of the
   * layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etFreeResponse;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvResponses;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSurveyTitle;

  /**
   * Private and reached only through bind, once no lookup has returned null.
   */
  private FragmentSurveyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext,
      @NonNull Button btnPrevious,
      @NonNull Button btnSave,
      @NonNull Button btnSend,
      @NonNull EditText etFreeResponse,
      @NonNull RecyclerView rvQuestions,
      @NonNull RecyclerView rvResponses,
      @NonNull TextView tvQuestion,
      @NonNull TextView tvSurveyTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.etFreeResponse = etFreeResponse;
    this.rvQuestions = rvQuestions;
    this.rvResponses = rvResponses;
    this.tvQuestion = tvQuestion;
    this.tvSurveyTitle = tvSurveyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and unattached; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind() always gets the layout's
    // own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyDetailBinding bind(@NonNull View rootView) {
    // Kept outside the missingId block so the error path can still read the id of the view that
    // was absent.
    int id;
    // A missing view breaks out of this block to the error path; success returns from inside it.
    missingId: {
      // Each step stores the id before searching, so a later break reports that exact view.
      // Example: with btnNext and btnPrevious present but btnSave missing, id is R.id.btnSave, and
      // btnSend and the views after it are never searched.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etFreeResponse;
      EditText etFreeResponse = ViewBindings.findChildViewById(rootView, id);
      if (etFreeResponse == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rvResponses;
      RecyclerView rvResponses = ViewBindings.findChildViewById(rootView, id);
      if (rvResponses == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSurveyTitle;
      TextView tvSurveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even though every
      // child was found.
      return new FragmentSurveyDetailBinding((LinearLayout) rootView, btnNext, btnPrevious, btnSave, btnSend, etFreeResponse, rvQuestions, rvResponses, tvQuestion, tvSurveyTitle);
    }
    // Throws NullPointerException that names the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
