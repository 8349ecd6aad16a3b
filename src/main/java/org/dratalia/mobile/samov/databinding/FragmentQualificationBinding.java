/*
 * Gives typed access to the sixteen child views of the fragment_qualification layout plus its
 * ScrollView root. inflate turns the layout into views and hands the root to bind; bind can also
 * be called on a root inflated elsewhere. bind resolves each child by id, in alphabetical order of
 * the id names, and either returns a binding holding all sixteen or throws naming the first id it
 * could not find. Nothing here writes text into the views, and the final fields keep pointing at
 * the same view objects for the binding's whole life.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.ui.components.QualificationHeaderComponent;

import org.dratalia.mobile.samov.R;

/**
 * View binding for fragment_qualification: the header and the label and value rows of one
 * qualification.
 */
public final class FragmentQualificationBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the received root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llQualificationRevisionContainer;

  @NonNull
  public final LinearLayout llSeparator;

  /**
   * A class from this module's ui.components package; bind resolves it with the same generic
   * lookup, so the layout must declare that class or a subclass under this id.
   */
  @NonNull
  public final QualificationHeaderComponent qhcHeader;

  /**
   * Each label and its value are separate required ids; removing either from the layout makes bind
   * throw rather than leave the field null.
   */
  @NonNull
  public final TextView tvConvocationLabel;

  @NonNull
  public final TextView tvConvocationValue;

  @NonNull
  public final TextView tvCreditsLabel;

  @NonNull
  public final TextView tvCreditsValue;

  @NonNull
  public final TextView tvQualificationDateLabel;

  @NonNull
  public final TextView tvQualificationDateValue;

  @NonNull
  public final TextView tvQualificationLabel;

  @NonNull
  public final TextView tvQualificationRevisionLabel;

  @NonNull
  public final TextView tvQualificationRevisionPlace;

  @NonNull
  public final TextView tvQualificationRevisionValue;

  @NonNull
  public final TextView tvQualificationValue;

  @NonNull
  public final TextView tvYearLabel;

  @NonNull
  public final TextView tvYearValue;

  /**
   * Private and called only from bind once every lookup has succeeded, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private FragmentQualificationBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout llQualificationRevisionContainer,
      @NonNull LinearLayout llSeparator,
      @NonNull QualificationHeaderComponent qhcHeader,
      @NonNull TextView tvConvocationLabel,
      @NonNull TextView tvConvocationValue,
      @NonNull TextView tvCreditsLabel,
      @NonNull TextView tvCreditsValue,
      @NonNull TextView tvQualificationDateLabel,
      @NonNull TextView tvQualificationDateValue,
      @NonNull TextView tvQualificationLabel,
      @NonNull TextView tvQualificationRevisionLabel,
      @NonNull TextView tvQualificationRevisionPlace,
      @NonNull TextView tvQualificationRevisionValue,
      @NonNull TextView tvQualificationValue,
      @NonNull TextView tvYearLabel,
      @NonNull TextView tvYearValue) {
    this.rootView = rootView;
    this.llQualificationRevisionContainer = llQualificationRevisionContainer;
    this.llSeparator = llSeparator;
    this.qhcHeader = qhcHeader;
    this.tvConvocationLabel = tvConvocationLabel;
    this.tvConvocationValue = tvConvocationValue;
    this.tvCreditsLabel = tvCreditsLabel;
    this.tvCreditsValue = tvCreditsValue;
    this.tvQualificationDateLabel = tvQualificationDateLabel;
    this.tvQualificationDateValue = tvQualificationDateValue;
    this.tvQualificationLabel = tvQualificationLabel;
    this.tvQualificationRevisionLabel = tvQualificationRevisionLabel;
    this.tvQualificationRevisionPlace = tvQualificationRevisionPlace;
    this.tvQualificationRevisionValue = tvQualificationRevisionValue;
    this.tvQualificationValue = tvQualificationValue;
    this.tvYearLabel = tvYearLabel;
    this.tvYearValue = tvYearValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and no attaching, so the returned root is detached and gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind() always gets the layout's
    // own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached, so the returned binding
    // never wraps the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentQualificationBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can read the id that was
    // being resolved when the block was left.
    int id;
    // A missing view breaks out of this block to the error path; success returns from inside it.
    missingId: {
      // With sixteen lookups, a layout missing several ids reports only the earliest in this
      // order; restoring that one can reveal the next.
      id = R.id.llQualificationRevisionContainer;
      LinearLayout llQualificationRevisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llQualificationRevisionContainer == null) {
        break missingId;
      }

      id = R.id.llSeparator;
      LinearLayout llSeparator = ViewBindings.findChildViewById(rootView, id);
      if (llSeparator == null) {
        break missingId;
      }

      id = R.id.qhcHeader;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view message.
      QualificationHeaderComponent qhcHeader = ViewBindings.findChildViewById(rootView, id);
      if (qhcHeader == null) {
        break missingId;
      }

      id = R.id.tvConvocationLabel;
      TextView tvConvocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvConvocationLabel == null) {
        break missingId;
      }

      id = R.id.tvConvocationValue;
      TextView tvConvocationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConvocationValue == null) {
        break missingId;
      }

      id = R.id.tvCreditsLabel;
      TextView tvCreditsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditsValue;
      TextView tvCreditsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditsValue == null) {
        break missingId;
      }

      id = R.id.tvQualificationDateLabel;
      TextView tvQualificationDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationDateLabel == null) {
        break missingId;
      }

      id = R.id.tvQualificationDateValue;
      TextView tvQualificationDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationDateValue == null) {
        break missingId;
      }

      id = R.id.tvQualificationLabel;
      TextView tvQualificationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationLabel == null) {
        break missingId;
      }

      id = R.id.tvQualificationRevisionLabel;
      TextView tvQualificationRevisionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationRevisionLabel == null) {
        break missingId;
      }

      id = R.id.tvQualificationRevisionPlace;
      TextView tvQualificationRevisionPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationRevisionPlace == null) {
        break missingId;
      }

      id = R.id.tvQualificationRevisionValue;
      TextView tvQualificationRevisionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationRevisionValue == null) {
        break missingId;
      }

      id = R.id.tvQualificationValue;
      TextView tvQualificationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQualificationValue == null) {
        break missingId;
      }

      id = R.id.tvYearLabel;
      TextView tvYearLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYearLabel == null) {
        break missingId;
      }

      id = R.id.tvYearValue;
      TextView tvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYearValue == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; most are
      // TextViews, so swapping two of them would still compile and bind the wrong views to the
      // fields.
      return new FragmentQualificationBinding((ScrollView) rootView, llQualificationRevisionContainer, llSeparator, qhcHeader, tvConvocationLabel, tvConvocationValue, tvCreditsLabel, tvCreditsValue, tvQualificationDateLabel, tvQualificationDateValue, tvQualificationLabel, tvQualificationRevisionLabel, tvQualificationRevisionPlace, tvQualificationRevisionValue, tvQualificationValue, tvYearLabel, tvYearValue);
    }
    // Throws NullPointerException that names the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id still held in id, a string ending in
    // id/ followed by the entry name, such as id/tvYearValue.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
