/*
 * Holds final references to the views of the fragment_lessons layout, plus one nullable WidgetSize
 * variable, and provides static entry points that inflate or bind that layout. Each inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_lessons. Overloads without a component fill in DataBindingUtil's default one.
 * FragmentLessonsBindingImpl supplies the views from its bindings array in this constructor's
 * parameter order. It also implements setSize, which stores the value in size and schedules a
 * rebind that resizes itemFullTextIcon.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.R;
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;
import net.cyritro.utils.views.NotFoundRelativeLayout;
import net.cyritro.utils.views.NotFoundWidgetRelativeLayout;

public abstract class FragmentLessonsBinding extends ViewDataBinding {
  public final FrameLayout frameWidgets;

  public final AppCompatImageView imgCurvedLessons;

  /**
   * The only view whose properties the Impl class changes on a rebind: its layout width and height
   * follow size.
   */
  public final AppCompatImageView itemFullTextIcon;

  public final AppCompatImageView itemFullTextMoreIcon;

  public final AppCompatTextView itemInfoDesc;

  public final CardView itemLessonsFullText;

  public final AppCompatTextView itemTitle;

  public final AppCompatImageView ivArrowSub;

  public final AppCompatImageView ivArrowTeacher;

  public final AppCompatImageView ivCarouselGrid;

  public final AppBarLayout lessonsAppBar;

  public final CollapsingToolbarLayout lessonsCollapsingToolbar;

  public final CoordinatorLayout lessonsFragment;

  public final AppCompatImageView lessonsImgHeader;

  public final Toolbar lessonsToolbar;

  public final LinearLayout llSubjects;

  public final LinearLayout llSubjectsHeader;

  public final LinearLayout llSubjectsTeacher;

  public final LinearLayout llViewPagerWidgets;

  public final RelativeLayout mySubjectsGlobal;

  public final NestedScrollView nestedScroolViewLessons;

  public final View overlayHeaderView;

  public final NotFoundRelativeLayout rlNotFoundLayout;

  public final NotFoundWidgetRelativeLayout rlNotFoundWidgetLayout;

  public final RelativeLayout rlPagerViewModeChange;

  public final RecyclerView rvGridLessons;

  public final RecyclerView rvLessonsSubjects;

  public final View separatorSubTeacher;

  public final View separatorSubjects;

  public final AppCompatTextView subjectsTeacherTitle;

  public final AppCompatTextView subjectsTitle;

  public final AppCompatTextView testView;

  public final AppCompatTextView txtSubjecsAcademicTitle;

  public final LinearLayout viewPagerCountDots;

  public final ViewPager2 widgetsViewpager;

  /**
   * Current widget size, read by getSize and by the Impl's executeBindings. Assigning it directly
   * sets no dirty bit and schedules no rebind, so the icon keeps its old dimensions until
   * something else triggers one; setSize does both.
   */
  public WidgetSize size;

  /**
   * Each argument is stored unchanged in the same-named final field. The Impl passes them cast
   * from its bindings array, so the argument order here must match the slot order there.
   */
  public FragmentLessonsBinding(Object _bindingComponent, View _root,
      FrameLayout frameWidgets, AppCompatImageView imgCurvedLessons,
      AppCompatImageView itemFullTextIcon, AppCompatImageView itemFullTextMoreIcon,
      AppCompatTextView itemInfoDesc, CardView itemLessonsFullText, AppCompatTextView itemTitle,
      AppCompatImageView ivArrowSub, AppCompatImageView ivArrowTeacher,
      AppCompatImageView ivCarouselGrid, AppBarLayout lessonsAppBar,
      CollapsingToolbarLayout lessonsCollapsingToolbar, CoordinatorLayout lessonsFragment,
      AppCompatImageView lessonsImgHeader, Toolbar lessonsToolbar, LinearLayout llSubjects,
      LinearLayout llSubjectsHeader, LinearLayout llSubjectsTeacher,
      LinearLayout llViewPagerWidgets, RelativeLayout mySubjectsGlobal,
      NestedScrollView nestedScroolViewLessons, View overlayHeaderView,
      NotFoundRelativeLayout rlNotFoundLayout, NotFoundWidgetRelativeLayout rlNotFoundWidgetLayout,
      RelativeLayout rlPagerViewModeChange, RecyclerView rvGridLessons,
      RecyclerView rvLessonsSubjects, View separatorSubTeacher, View separatorSubjects,
      AppCompatTextView subjectsTeacherTitle, AppCompatTextView subjectsTitle,
      AppCompatTextView testView, AppCompatTextView txtSubjecsAcademicTitle,
      LinearLayout viewPagerCountDots, ViewPager2 widgetsViewpager) {
    // The 0 is the count of observable local fields, which is why the Impl's onFieldChange has
    // nothing to react to and returns false.
    super(_root, 0, _bindingComponent);
    this.frameWidgets = frameWidgets;
    this.imgCurvedLessons = imgCurvedLessons;
    this.itemFullTextIcon = itemFullTextIcon;
    this.itemFullTextMoreIcon = itemFullTextMoreIcon;
    this.itemInfoDesc = itemInfoDesc;
    this.itemLessonsFullText = itemLessonsFullText;
    this.itemTitle = itemTitle;
    this.ivArrowSub = ivArrowSub;
    this.ivArrowTeacher = ivArrowTeacher;
    this.ivCarouselGrid = ivCarouselGrid;
    this.lessonsAppBar = lessonsAppBar;
    this.lessonsCollapsingToolbar = lessonsCollapsingToolbar;
    this.lessonsFragment = lessonsFragment;
    this.lessonsImgHeader = lessonsImgHeader;
    this.lessonsToolbar = lessonsToolbar;
    this.llSubjects = llSubjects;
    this.llSubjectsHeader = llSubjectsHeader;
    this.llSubjectsTeacher = llSubjectsTeacher;
    this.llViewPagerWidgets = llViewPagerWidgets;
    this.mySubjectsGlobal = mySubjectsGlobal;
    this.nestedScroolViewLessons = nestedScroolViewLessons;
    this.overlayHeaderView = overlayHeaderView;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rlNotFoundWidgetLayout = rlNotFoundWidgetLayout;
    this.rlPagerViewModeChange = rlPagerViewModeChange;
    this.rvGridLessons = rvGridLessons;
    this.rvLessonsSubjects = rvLessonsSubjects;
    this.separatorSubTeacher = separatorSubTeacher;
    this.separatorSubjects = separatorSubjects;
    this.subjectsTeacherTitle = subjectsTeacherTitle;
    this.subjectsTitle = subjectsTitle;
    this.testView = testView;
    this.txtSubjecsAcademicTitle = txtSubjecsAcademicTitle;
    this.viewPagerCountDots = viewPagerCountDots;
    this.widgetsViewpager = widgetsViewpager;
  }

  /**
   * Implemented in FragmentLessonsBindingImpl, which also marks size dirty, notifies listeners
   * with id 4 and requests a rebind.
   */
  public abstract void setSize(@Nullable WidgetSize size);

  /**
   * Returns the last value stored in size, or null if none was set; it does not wait for pending
   * bindings to run.
   */
  @Nullable
  public WidgetSize getSize() {
    return size;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the root view gets no parent layout params until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because FragmentLessonsBindingImpl, the binding created for this layout,
    // extends this class.
    return (FragmentLessonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lessons, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload above.
    return (FragmentLessonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lessons, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_lessons, using the default component.
   */
  public static FragmentLessonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLessonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_lessons for the cast to succeed.
    return (FragmentLessonsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lessons);
  }
}
