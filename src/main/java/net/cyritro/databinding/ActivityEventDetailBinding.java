/*
 * Gives typed access to every view with an ID in the activity_event_detail layout, through one
 * public final field per view that the constructor sets once. The static factories either inflate
 * the layout or attach to a view that is already inflated. Each factory hands the layout ID to
 * ViewDataBinding, which resolves it to a concrete subclass; that subclass locates the views and
 * calls the constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(), so a default component set on DataBindingUtil beforehand
 * is picked up automatically.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.cyritro.R;
import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

/**
 * Abstract, so an instance can only come from a subclass that knows how to find each view in the
 * inflated tree; callers hold this type.
 */
public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  /**
   * The fields are annotated non-null and are final, so each keeps pointing at the same view for
   * the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBarEvent;

  @NonNull
  public final CollapsingToolbarLayout collapsingEvent;

  @NonNull
  public final CoordinatorLayout coordinatorEvent;

  @NonNull
  public final FloatingActionButton fabShareUnique;

  @NonNull
  public final AppCompatImageView imgCurvedToEventDetail;

  @NonNull
  public final AppCompatImageView ivHeaderEvent;

  @NonNull
  public final RelativeLayout llDateCategory;

  @NonNull
  public final LinearLayout lyEventDescription;

  @NonNull
  public final LinearLayout lyEventOrganiza;

  @NonNull
  public final LinearLayout lyEventTittle;

  @NonNull
  public final View overlayHeaderView;

  @NonNull
  public final RelativeLayout rlEventGlobalContent;

  @NonNull
  public final AspectRatioRelativeLayout rlHeaderEven;

  @NonNull
  public final RelativeLayout rlMoreInfo;

  @NonNull
  public final NestedScrollView scrViewEventDetail;

  @NonNull
  public final Toolbar tbEventDetailToolbar;

  @NonNull
  public final AppCompatTextView tvCategSeparator;

  @NonNull
  public final AppCompatTextView tvEventAuthor;

  @NonNull
  public final AppCompatTextView tvEventCategory;

  @NonNull
  public final AppCompatTextView tvEventDescText;

  @NonNull
  public final AppCompatTextView tvEventDescTitle;

  @NonNull
  public final AppCompatTextView tvEventExpireDate;

  @NonNull
  public final AppCompatTextView tvEventOrganizaText;

  @NonNull
  public final AppCompatTextView tvEventOrganizaTitle;

  @NonNull
  public final AppCompatTextView tvEventTitle;

  @NonNull
  public final AppCompatTextView tvMoreInfoEvent;

  @NonNull
  public final View vSeparatorAssist;

  @NonNull
  public final View vSeparatorMoreInfo;

  /**
   * Binds a view already inflated from activity_event_detail using the default component, without
   * inflating anything.
   */
  public static ActivityEventDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new root view; with
   * true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class by layout ID and returns it as ViewDataBinding, so
    // the cast here narrows it back to this type.
    return (ActivityEventDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_event_detail);
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one library call, keyed by the same layout ID that bind
    // uses.
    return (ActivityEventDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view has no parent-derived layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityEventDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_event_detail, null, false, component);
  }

  /**
   * Parameter order decides which view lands in which field. Many parameters share a type, such as
   * the nine AppCompatTextView ones, so swapping two at the call site would still compile but wire
   * the wrong views.
   */
  public ActivityEventDetailBinding(Object _bindingComponent, View _root, AppBarLayout appBarEvent,
      CollapsingToolbarLayout collapsingEvent, CoordinatorLayout coordinatorEvent,
      FloatingActionButton fabShareUnique, AppCompatImageView imgCurvedToEventDetail,
      AppCompatImageView ivHeaderEvent, RelativeLayout llDateCategory,
      LinearLayout lyEventDescription, LinearLayout lyEventOrganiza, LinearLayout lyEventTittle,
      View overlayHeaderView, RelativeLayout rlEventGlobalContent,
      AspectRatioRelativeLayout rlHeaderEven, RelativeLayout rlMoreInfo,
      NestedScrollView scrViewEventDetail, Toolbar tbEventDetailToolbar,
      AppCompatTextView tvCategSeparator, AppCompatTextView tvEventAuthor,
      AppCompatTextView tvEventCategory, AppCompatTextView tvEventDescText,
      AppCompatTextView tvEventDescTitle, AppCompatTextView tvEventExpireDate,
      AppCompatTextView tvEventOrganizaText, AppCompatTextView tvEventOrganizaTitle,
      AppCompatTextView tvEventTitle, AppCompatTextView tvMoreInfoEvent, View vSeparatorAssist,
      View vSeparatorMoreInfo) {
    // The root and component go to ViewDataBinding before any view field is assigned.
    super(_root, 0, _bindingComponent);
    this.appBarEvent = appBarEvent;
    this.collapsingEvent = collapsingEvent;
    this.coordinatorEvent = coordinatorEvent;
    this.fabShareUnique = fabShareUnique;
    this.imgCurvedToEventDetail = imgCurvedToEventDetail;
    this.ivHeaderEvent = ivHeaderEvent;
    this.llDateCategory = llDateCategory;
    this.lyEventDescription = lyEventDescription;
    this.lyEventOrganiza = lyEventOrganiza;
    this.lyEventTittle = lyEventTittle;
    this.overlayHeaderView = overlayHeaderView;
    this.rlEventGlobalContent = rlEventGlobalContent;
    this.rlHeaderEven = rlHeaderEven;
    this.rlMoreInfo = rlMoreInfo;
    this.scrViewEventDetail = scrViewEventDetail;
    this.tbEventDetailToolbar = tbEventDetailToolbar;
    this.tvCategSeparator = tvCategSeparator;
    this.tvEventAuthor = tvEventAuthor;
    this.tvEventCategory = tvEventCategory;
    this.tvEventDescText = tvEventDescText;
    this.tvEventDescTitle = tvEventDescTitle;
    this.tvEventExpireDate = tvEventExpireDate;
    this.tvEventOrganizaText = tvEventOrganizaText;
    this.tvEventOrganizaTitle = tvEventOrganizaTitle;
    this.tvEventTitle = tvEventTitle;
    this.tvMoreInfoEvent = tvMoreInfoEvent;
    this.vSeparatorAssist = vSeparatorAssist;
    this.vSeparatorMoreInfo = vSeparatorMoreInfo;
  }
}
