/*
 * Holds the twenty views of the activity_new_detail layout as final public fields of a data
 * binding. Among them are an app bar with a collapsing toolbar, a header image with an overlay, a
 * nested scroll area with text views, a share button and a fragment container. A concrete subclass
 * finds the views and hands them to the constructor. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, DataBindingUtil.getDefaultComponent() is used.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class ActivityNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fmRelatedNews;

  @NonNull
  public final FloatingActionButton icShareNew;

  @NonNull
  public final AppCompatImageView imgCurvedToNewDetail;

  @NonNull
  public final LinearLayout llNewContent;

  @NonNull
  public final RelativeLayout llNewDateCategory;

  @NonNull
  public final NestedScrollView nestedScrollNew;

  @NonNull
  public final AppBarLayout newDetailAppBar;

  @NonNull
  public final LinearLayout newHeaderContent;

  @NonNull
  public final AppCompatTextView newItemAuthor;

  @NonNull
  public final AppCompatTextView newItemCategory;

  @NonNull
  public final CollapsingToolbarLayout newItemCollapsingToolbar;

  @NonNull
  public final AppCompatTextView newItemDate;

  @NonNull
  public final AppCompatTextView newItemDescription;

  /**
   * Typed as a CoordinatorLayout. The concrete subclass fills it from bindings[0], the one slot
   * that no view id maps to.
   */
  @NonNull
  public final CoordinatorLayout newItemFragment;

  @NonNull
  public final AppCompatImageView newItemImgHeader;

  @NonNull
  public final AppCompatTextView newItemTitle;

  @NonNull
  public final Toolbar newItemToolbar;

  /**
   * Declared only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View overlayHeaderNew;

  /**
   * Uses AspectRatioRelativeLayout from the libuniversiacore package rather than a platform
   * layout.
   */
  @NonNull
  public final AspectRatioRelativeLayout rlNewHeader;

  @NonNull
  public final AppCompatTextView tvNewCategSeparator;

  /**
   * Parameters come in alphabetical order by field name, not layout order. Several share a type:
   * six AppCompatTextView, two AppCompatImageView and two LinearLayout. A subclass that swaps two
   * of these would still compile but would bind the wrong view to the field.
   */
  public ActivityNewDetailBinding(Object _bindingComponent, View _root,
      FragmentContainerView fmRelatedNews, FloatingActionButton icShareNew,
      AppCompatImageView imgCurvedToNewDetail, LinearLayout llNewContent,
      RelativeLayout llNewDateCategory, NestedScrollView nestedScrollNew,
      AppBarLayout newDetailAppBar, LinearLayout newHeaderContent, AppCompatTextView newItemAuthor,
      AppCompatTextView newItemCategory, CollapsingToolbarLayout newItemCollapsingToolbar,
      AppCompatTextView newItemDate, AppCompatTextView newItemDescription,
      CoordinatorLayout newItemFragment, AppCompatImageView newItemImgHeader,
      AppCompatTextView newItemTitle, Toolbar newItemToolbar, View overlayHeaderNew,
      AspectRatioRelativeLayout rlNewHeader, AppCompatTextView tvNewCategSeparator) {
    // The root and component go to the superclass first. The assignments below only copy each
    // argument into the field of the same name.
    super(_root, 0, _bindingComponent);
    this.fmRelatedNews = fmRelatedNews;
    this.icShareNew = icShareNew;
    this.imgCurvedToNewDetail = imgCurvedToNewDetail;
    this.llNewContent = llNewContent;
    this.llNewDateCategory = llNewDateCategory;
    this.nestedScrollNew = nestedScrollNew;
    this.newDetailAppBar = newDetailAppBar;
    this.newHeaderContent = newHeaderContent;
    this.newItemAuthor = newItemAuthor;
    this.newItemCategory = newItemCategory;
    this.newItemCollapsingToolbar = newItemCollapsingToolbar;
    this.newItemDate = newItemDate;
    this.newItemDescription = newItemDescription;
    this.newItemFragment = newItemFragment;
    this.newItemImgHeader = newItemImgHeader;
    this.newItemTitle = newItemTitle;
    this.newItemToolbar = newItemToolbar;
    this.overlayHeaderNew = overlayHeaderNew;
    this.rlNewHeader = rlNewHeader;
    this.tvNewCategSeparator = tvNewCategSeparator;
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument form, so both overloads inflate the same
    // layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps activity_new_detail to a subclass of this type.
    return (ActivityNewDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, then follows the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_detail, null, false, component);
  }

  /**
   * Takes no component and uses the default one. The view should be the root of an
   * activity_new_detail layout, because the lookup goes by that layout id.
   */
  public static ActivityNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts the result to this type.
    return (ActivityNewDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_new_detail);
  }
}
