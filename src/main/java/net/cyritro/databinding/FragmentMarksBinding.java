/*
 * Holds final references to the twelve views of the fragment_marks layout, which has no binding
 * variables, and provides static inflate and bind entry points. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_marks. Overloads
 * without a component supply DataBindingUtil's default one. FragmentMarksBindingImpl passes the
 * views in from its bindings array in this constructor's parameter order.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public abstract class FragmentMarksBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatSpinner coursesSpinner;

  public final AppCompatSpinner degreesSpinner;

  public final FrameLayout fmCoursesSpinner;

  public final FrameLayout fmDegreesSpinner;

  /**
   * The root view of the layout, slot 0 in the Impl's bindings array.
   */
  public final LinearLayout mainContent;

  public final NotFoundRelativeLayout rlNotFoundLayout;

  public final RelativeLayout rlSpinners;

  public final RecyclerView rvMarks;

  public final Toolbar tbMarksToolbar;

  public final AppCompatTextView tvCredits;

  public final AppCompatTextView tvTitleMarksNoData;

  /**
   * Arguments are stored unchanged in the same-named fields; their order must match the casts in
   * FragmentMarksBindingImpl.
   */
  public FragmentMarksBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, AppCompatSpinner coursesSpinner, AppCompatSpinner degreesSpinner,
      FrameLayout fmCoursesSpinner, FrameLayout fmDegreesSpinner, LinearLayout mainContent,
      NotFoundRelativeLayout rlNotFoundLayout, RelativeLayout rlSpinners, RecyclerView rvMarks,
      Toolbar tbMarksToolbar, AppCompatTextView tvCredits, AppCompatTextView tvTitleMarksNoData) {
    // The 0 is the count of observable local fields, so this binding tracks none.
    super(_root, 0, _bindingComponent);
    this.appBar = appBar;
    this.coursesSpinner = coursesSpinner;
    this.degreesSpinner = degreesSpinner;
    this.fmCoursesSpinner = fmCoursesSpinner;
    this.fmDegreesSpinner = fmDegreesSpinner;
    this.mainContent = mainContent;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rlSpinners = rlSpinners;
    this.rvMarks = rvMarks;
    this.tbMarksToolbar = tbMarksToolbar;
    this.tvCredits = tvCredits;
    this.tvTitleMarksNoData = tvTitleMarksNoData;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because FragmentMarksBindingImpl, the binding created for fragment_marks,
    // extends this class.
    return (FragmentMarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marks, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMarksBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_marks, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_marks, using the default component.
   */
  public static FragmentMarksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarksBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_marks for the cast to hold.
    return (FragmentMarksBinding)ViewDataBinding.bind(component, view, R.layout.fragment_marks);
  }
}
