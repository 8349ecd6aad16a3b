/*
 * Gives typed access to the item_subject_expandable layout. That layout is a RelativeLayout
 * container holding a side column with two nested bindings for dotted-line pieces, plus a title, a
 * code, a more icon and a top view. The inflate and bind overloads route
 * R.layout.item_subject_expandable through ViewDataBinding, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). Because endLine and mediumLine are bindings, not views,
 * the concrete subclass must forward invalidation, pending checks, lifecycle owner and binding
 * passes to them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemSubjectExpandableBinding extends ViewDataBinding {
  /**
   * A nested binding for the end piece of the dotted line. Its root view lives inside sideLine.
   */
  @NonNull
  public final ListItemDotlinedEndBinding endLine;

  @NonNull
  public final AppCompatImageView itemSubjectMoreIcon;

  /**
   * A nested binding for the middle piece of the dotted line, also placed inside sideLine.
   */
  @NonNull
  public final ListItemDotlinedMediumBinding mediumLine;

  @NonNull
  public final RelativeLayout rlSubExp;

  @NonNull
  public final LinearLayout sideLine;

  @NonNull
  public final AppCompatTextView subjectCode;

  @NonNull
  public final RelativeLayout subjectContainer;

  @NonNull
  public final AppCompatTextView subjectTitle;

  @NonNull
  public final View vTopSub;

  /**
   * Nested bindings are passed in beside plain views. The concrete subclass takes all of them from
   * one bindings array.
   */
  public ItemSubjectExpandableBinding(Object _bindingComponent, View _root,
      ListItemDotlinedEndBinding endLine, AppCompatImageView itemSubjectMoreIcon,
      ListItemDotlinedMediumBinding mediumLine, RelativeLayout rlSubExp, LinearLayout sideLine,
      AppCompatTextView subjectCode, RelativeLayout subjectContainer, AppCompatTextView subjectTitle,
      View vTopSub) {
    // 2 reserves local field ids 0 and 1, which the subclass uses to observe endLine and
    // mediumLine.
    super(_bindingComponent, _root, 2);
    this.endLine = endLine;
    this.itemSubjectMoreIcon = itemSubjectMoreIcon;
    this.mediumLine = mediumLine;
    this.rlSubExp = rlSubExp;
    this.sideLine = sideLine;
    this.subjectCode = subjectCode;
    this.subjectContainer = subjectContainer;
    this.subjectTitle = subjectTitle;
    this.vTopSub = vTopSub;
  }

  @NonNull
  public static ItemSubjectExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectExpandableBinding>inflateInternal(inflater, R.layout.item_subject_expandable, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same detached inflation, with an explicit component.
    return ViewDataBinding.<ItemSubjectExpandableBinding>inflateInternal(inflater, R.layout.item_subject_expandable, null, false, component);
  }

  public static ItemSubjectExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subject_expandable layout, or the cast fails.
    return (ItemSubjectExpandableBinding)bind(component, view, R.layout.item_subject_expandable);
  }
}
