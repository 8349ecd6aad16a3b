/*
 * Abstract binding type for item_notices that exposes six of its views, the root CardView among
 * them, as public final fields set once in the constructor. The static inflate and bind factories
 * pass this layout's id to ViewDataBinding and cast the result to this type. The factories without
 * a component argument use DataBindingUtil's default and delegate to the deprecated ones. Each
 * inflate call builds a new tree, and the fields of one instance point into that tree only.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * One button card of the notices form (add photo, add location). activity_notices includes it
 * twice; the location card shows the coordinates under its title.
 */
public abstract class ItemNoticesBinding extends ViewDataBinding {
  /**
   * The layout's root: the subclass fills it from slot 0, which mapBindings keeps for the root
   * view.
   */
  @NonNull
  public final CardView cvNotices;

  @NonNull
  public final AppCompatImageView ivNoticeIcon;

  @NonNull
  public final LinearLayout llNoticeSubtitle;

  /**
   * tvNoticeLat and tvNoticeLong come from slots 4 and 5 of the subclass's table, and both are
   * cast to AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView tvNoticeLat;

  @NonNull
  public final AppCompatTextView tvNoticeLong;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  /**
   * Parameters follow alphabetical field order, so the subclass passes slots 0, 1, 3, 4, 5, 2.
   */
  public ItemNoticesBinding(Object _bindingComponent, View _root, CardView cvNotices,
      AppCompatImageView ivNoticeIcon, LinearLayout llNoticeSubtitle,
      AppCompatTextView tvNoticeLat, AppCompatTextView tvNoticeLong,
      AppCompatTextView tvNoticeTitle) {
    super(_root, 0, _bindingComponent);
    this.cvNotices = cvNotices;
    this.ivNoticeIcon = ivNoticeIcon;
    this.llNoticeSubtitle = llNoticeSubtitle;
    this.tvNoticeLat = tvNoticeLat;
    this.tvNoticeLong = tvNoticeLong;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @NonNull
  public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new tree to root only when attachToRoot is true.
    return (ItemNoticesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ItemNoticesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notices, null, false, component);
  }

  /**
   * Binds a tree already inflated from item_notices instead of inflating a new one.
   */
  public static ItemNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_notices, or the cast fails.
    return (ItemNoticesBinding) ViewDataBinding.bind(component, view, R.layout.item_notices);
  }
}
