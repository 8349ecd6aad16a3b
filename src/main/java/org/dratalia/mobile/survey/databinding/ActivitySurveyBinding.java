/*
 * Gives typed, non-null access to seven child views of the activity_survey layout and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout detached and pass the root to
 * bind. bind looks up each child by id in a fixed order and builds the instance only when all of
 * them are found. The first missing child stops the lookup, and its id names it in the thrown
 * exception. Every field is final and set once, so a binding never changes after bind returns.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altevel.core.ui.components.BannerComponent;
import com.altevel.core.ui.components.ErrorComponent;
import com.altevel.core.ui.components.LoadingComponent;

import org.dratalia.mobile.survey.R;

/**
 * View binding for activity_survey: the module host, a toolbar with the filter and calendar
 * controls, and the banner, error and loading views over the navigation graph.
 */
public final class ActivitySurveyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the cast in bind fixes its type, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerComponent bannerComponent;

  @NonNull
  public final ConstraintLayout clCalendar;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ErrorComponent errorComponent;

  @NonNull
  public final ImageView ivFilterOn;

  @NonNull
  public final LoadingComponent loadingComponent;

  @NonNull
  public final Toolbar toolbar;

  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerComponent bannerComponent,
      @NonNull ConstraintLayout clCalendar,
      @NonNull ConstraintLayout clFilter,
      @NonNull ErrorComponent errorComponent,
      @NonNull ImageView ivFilterOn,
      @NonNull LoadingComponent loadingComponent,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bannerComponent = bannerComponent;
    this.clCalendar = clCalendar;
    this.clFilter = clFilter;
    this.errorComponent = errorComponent;
    this.ivFilterOn = ivFilterOn;
    this.loadingComponent = loadingComponent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is in no hierarchy until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind() always gets the layout's
    // own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      // addView puts the root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // A missing view breaks out of this block to the error path; success returns from inside it.
    missingId: {
      id = R.id.bannerComponent;
      // findChildViewById searches the descendants of rootView, so a child is found at any depth
      // but the root itself never matches; it returns null when the id is absent.
      BannerComponent bannerComponent = ViewBindings.findChildViewById(rootView, id);
      if (bannerComponent == null) {
        break missingId;
      }

      id = R.id.clCalendar;
      ConstraintLayout clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.errorComponent;
      ErrorComponent errorComponent = ViewBindings.findChildViewById(rootView, id);
      if (errorComponent == null) {
        break missingId;
      }

      id = R.id.ivFilterOn;
      ImageView ivFilterOn = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterOn == null) {
        break missingId;
      }

      id = R.id.loadingComponent;
      LoadingComponent loadingComponent = ViewBindings.findChildViewById(rootView, id);
      if (loadingComponent == null) {
        break missingId;
      }

      // Example: if every view above exists but the toolbar is missing, the break leaves id set to
      // R.id.toolbar, and the message names that id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivitySurveyBinding((ConstraintLayout) rootView, bannerComponent, clCalendar, clFilter, errorComponent, ivFilterOn, loadingComponent, toolbar);
    }
    // Throws NullPointerException that names the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
