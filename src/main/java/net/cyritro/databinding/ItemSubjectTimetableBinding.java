/*
 * Holds typed references to the twenty views of the subject timetable item layout and offers
 * static factories that return a ready binding. The inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind adopts a view tree that is already inflated. Both
 * return the subclass mapped to R.layout.item_subject_timetable, which fills these final fields
 * once in its constructor. The binding exposes views only, with no data variables, so content is
 * shown by writing to the views directly.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemSubjectTimetableBinding extends ViewDataBinding {
  @NonNull
  public final View itemTimetableDivider;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivImageDegree;

  @NonNull
  public final AppCompatImageView ivImageObservations;

  @NonNull
  public final RelativeLayout lyDegreeTitle;

  @NonNull
  public final RelativeLayout lyDescription;

  @NonNull
  public final LinearLayout lyMorePanel;

  @NonNull
  public final LinearLayout lyTopPanel;

  @NonNull
  public final RelativeLayout rlMoreContent;

  @NonNull
  public final RelativeLayout rlShowMore;

  @NonNull
  public final AppCompatTextView subjectCode;

  /**
   * Root of the layout: ItemSubjectTimetableBindingImpl fills it from slot 0 of the mapped array,
   * while every other field comes from an id'd child.
   */
  @NonNull
  public final CardView subjectContainer;

  @NonNull
  public final AppCompatTextView subjectEndTime;

  @NonNull
  public final LinearLayout subjectStartEndTime;

  @NonNull
  public final AppCompatTextView subjectStartTime;

  @NonNull
  public final AppCompatTextView subjectTitle;

  @NonNull
  public final AppCompatTextView tvDegreeTitle;

  @NonNull
  public final AppCompatTextView tvDescriptionContent;

  @NonNull
  public final AppCompatTextView tvMas;

  @NonNull
  public final View vSeparator;

  public ItemSubjectTimetableBinding(Object _bindingComponent, View _root,
      View itemTimetableDivider, AppCompatImageView ivArrow, AppCompatImageView ivImageDegree,
      AppCompatImageView ivImageObservations, RelativeLayout lyDegreeTitle,
      RelativeLayout lyDescription, LinearLayout lyMorePanel, LinearLayout lyTopPanel,
      RelativeLayout rlMoreContent, RelativeLayout rlShowMore, AppCompatTextView subjectCode,
      CardView subjectContainer, AppCompatTextView subjectEndTime,
      LinearLayout subjectStartEndTime, AppCompatTextView subjectStartTime,
      AppCompatTextView subjectTitle, AppCompatTextView tvDegreeTitle,
      AppCompatTextView tvDescriptionContent, AppCompatTextView tvMas, View vSeparator) {
    super(_root, 0, _bindingComponent);
    this.itemTimetableDivider = itemTimetableDivider;
    this.ivArrow = ivArrow;
    this.ivImageDegree = ivImageDegree;
    this.ivImageObservations = ivImageObservations;
    this.lyDegreeTitle = lyDegreeTitle;
    this.lyDescription = lyDescription;
    this.lyMorePanel = lyMorePanel;
    this.lyTopPanel = lyTopPanel;
    this.rlMoreContent = rlMoreContent;
    this.rlShowMore = rlShowMore;
    this.subjectCode = subjectCode;
    this.subjectContainer = subjectContainer;
    this.subjectEndTime = subjectEndTime;
    this.subjectStartEndTime = subjectStartEndTime;
    this.subjectStartTime = subjectStartTime;
    this.subjectTitle = subjectTitle;
    this.tvDegreeTitle = tvDegreeTitle;
    this.tvDescriptionContent = tvDescriptionContent;
    this.tvMas = tvMas;
    this.vSeparator = vSeparator;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the parent only supplies
   * layout params and the caller adds the returned root view itself.
   */
  @NonNull
  public static ItemSubjectTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal returns the binding registered for
    // R.layout.item_subject_timetable.
    return (ItemSubjectTimetableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subject_timetable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the item's root that need a parent are not
   * applied.
   */
  @NonNull
  public static ItemSubjectTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSubjectTimetableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_subject_timetable, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_subject_timetable instead of creating a new one.
   * The view passed should be that layout's root.
   */
  public static ItemSubjectTimetableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectTimetableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSubjectTimetableBinding)ViewDataBinding.bind(component, view, R.layout.item_subject_timetable);
  }
}
