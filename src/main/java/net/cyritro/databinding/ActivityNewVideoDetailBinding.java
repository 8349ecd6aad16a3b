/*
 * Abstract data-binding class for the activity_new_video_detail layout. It holds one final
 * reference for each identified view, all assigned once in the constructor, and offers static
 * factories that either inflate the layout or bind a view tree that is already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_new_video_detail. Both bind overloads end in ViewDataBinding.bind, so the
 * data-binding library picks the concrete instance from that layout id. The shorter overloads
 * supply DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class ActivityNewVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabPlayNewVideo;

  @NonNull
  public final FragmentContainerView fmRelatedNews;

  @NonNull
  public final FloatingActionButton icShareNewVideo;

  @NonNull
  public final AppCompatImageView imgCurvedToNewVideoDetail;

  @NonNull
  public final LinearLayout llNewVideoContent;

  @NonNull
  public final RelativeLayout llNewVideoDateCategory;

  @NonNull
  public final NestedScrollView nestedScrollNewVideo;

  @NonNull
  public final AppBarLayout newVideoDetailAppBar;

  @NonNull
  public final LinearLayout newVideoHeaderContent;

  @NonNull
  public final AppCompatTextView newVideoItemAuthor;

  @NonNull
  public final AppCompatTextView newVideoItemCategory;

  @NonNull
  public final CollapsingToolbarLayout newVideoItemCollapsingToolbar;

  @NonNull
  public final AppCompatTextView newVideoItemDate;

  @NonNull
  public final AppCompatTextView newVideoItemDescription;

  /**
   * Holds the layout's root view; the concrete subclass passes bindings[0], the root slot, into
   * this field.
   */
  @NonNull
  public final CoordinatorLayout newVideoItemFragment;

  @NonNull
  public final AppCompatImageView newVideoItemImgHeader;

  @NonNull
  public final AppCompatTextView newVideoItemTitle;

  @NonNull
  public final Toolbar newVideoItemToolbar;

  @NonNull
  public final View overlayHeaderNewVideo;

  @NonNull
  public final AspectRatioRelativeLayout rlNewVideoHeader;

  @NonNull
  public final AppCompatTextView tvNewVideoCategSeparator;

  /**
   * Assigns references exactly in parameter order, which is alphabetical by field name rather than
   * layout order. Many parameters share a type (six AppCompatTextView, two FloatingActionButton,
   * two AppCompatImageView, two LinearLayout), so a subclass that swaps two of them still compiles
   * but wires the wrong view into a field.
   */
  public ActivityNewVideoDetailBinding(Object _bindingComponent, View _root,
      FloatingActionButton fabPlayNewVideo, FragmentContainerView fmRelatedNews,
      FloatingActionButton icShareNewVideo, AppCompatImageView imgCurvedToNewVideoDetail,
      LinearLayout llNewVideoContent, RelativeLayout llNewVideoDateCategory,
      NestedScrollView nestedScrollNewVideo, AppBarLayout newVideoDetailAppBar,
      LinearLayout newVideoHeaderContent, AppCompatTextView newVideoItemAuthor,
      AppCompatTextView newVideoItemCategory, CollapsingToolbarLayout newVideoItemCollapsingToolbar,
      AppCompatTextView newVideoItemDate, AppCompatTextView newVideoItemDescription,
      CoordinatorLayout newVideoItemFragment, AppCompatImageView newVideoItemImgHeader,
      AppCompatTextView newVideoItemTitle, Toolbar newVideoItemToolbar, View overlayHeaderNewVideo,
      AspectRatioRelativeLayout rlNewVideoHeader, AppCompatTextView tvNewVideoCategSeparator) {
    // The 0 is the number of observable local fields; it matches the subclass's onFieldChange,
    // which handles no field id and never reports a change.
    super(_root, 0, _bindingComponent);
    this.fabPlayNewVideo = fabPlayNewVideo;
    this.fmRelatedNews = fmRelatedNews;
    this.icShareNewVideo = icShareNewVideo;
    this.imgCurvedToNewVideoDetail = imgCurvedToNewVideoDetail;
    this.llNewVideoContent = llNewVideoContent;
    this.llNewVideoDateCategory = llNewVideoDateCategory;
    this.nestedScrollNewVideo = nestedScrollNewVideo;
    this.newVideoDetailAppBar = newVideoDetailAppBar;
    this.newVideoHeaderContent = newVideoHeaderContent;
    this.newVideoItemAuthor = newVideoItemAuthor;
    this.newVideoItemCategory = newVideoItemCategory;
    this.newVideoItemCollapsingToolbar = newVideoItemCollapsingToolbar;
    this.newVideoItemDate = newVideoItemDate;
    this.newVideoItemDescription = newVideoItemDescription;
    this.newVideoItemFragment = newVideoItemFragment;
    this.newVideoItemImgHeader = newVideoItemImgHeader;
    this.newVideoItemTitle = newVideoItemTitle;
    this.newVideoItemToolbar = newVideoItemToolbar;
    this.overlayHeaderNewVideo = overlayHeaderNewVideo;
    this.rlNewVideoHeader = rlNewVideoHeader;
    this.tvNewVideoCategSeparator = tvNewVideoCategSeparator;
  }

  /**
   * Inflates with no parent and the default component by way of the component overload below, so
   * the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Supplies the default component. The root gives the inflated layout its parent layout
   * parameters and, when attachToRoot is true, receives the new view as a child.
   */
  @NonNull
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only overload taking a parent that names the layout resource; component may be null, and
   * inflateInternal returns whichever binding the library has registered for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVideoDetailBinding>inflateInternal(inflater, R.layout.activity_new_video_detail, root, attachToRoot, component);
  }

  /**
   * Same as the overload above with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityNewVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewVideoDetailBinding>inflateInternal(inflater, R.layout.activity_new_video_detail, null, false, component);
  }

  /**
   * For a tree already inflated from activity_new_video_detail; uses the default component.
   */
  public static ActivityNewVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on ViewDataBinding.bind resolving the binding class from the layout id, so the
   * view must be the root of this layout.
   */
  @Deprecated
  public static ActivityNewVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewVideoDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_new_video_detail);
  }
}
