/*
 * Abstract data-binding class for activity_notices. It holds a final reference for each identified
 * view, plus two ItemNoticesBinding objects for the item_notices layout, which is included twice.
 * The static inflate and bind factories delegate to ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind with R.layout.activity_notices. Where the caller gives no component, they
 * fill in the default one.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritro.R;

public abstract class ActivityNoticesBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout abNotices;

  /**
   * A nested binding rather than a View; the views of this included item_notices layout are
   * reached through its own fields.
   */
  @NonNull
  public final ItemNoticesBinding btnNoticeAddImage;

  /**
   * Second inclusion of the same layout. The subclass tells the two apart only by array slot: 2
   * goes to the image field and 3 to the location field.
   */
  @NonNull
  public final ItemNoticesBinding btnNoticeAddLocation;

  @NonNull
  public final FrameLayout flNoticeDescField;

  @NonNull
  public final FrameLayout flNoticeMsgField;

  @NonNull
  public final FrameLayout flNoticesSpinner;

  @NonNull
  public final View imgCheckNotice;

  @NonNull
  public final LinearLayout llNoticeFields;

  @NonNull
  public final AppCompatSpinner noticesSpinner;

  @NonNull
  public final NestedScrollView nsvNotices;

  @NonNull
  public final RelativeLayout rlBtnSendNotice;

  @NonNull
  public final RelativeLayout rlNoticeContainer;

  @NonNull
  public final Toolbar tbNotices;

  @NonNull
  public final AppCompatTextView tvNoticeTitle;

  @NonNull
  public final AppCompatTextView txtSendNotice;

  /**
   * Assigns references in parameter order. Three FrameLayouts, two RelativeLayouts and the two
   * ItemNoticesBinding objects share types, so a subclass that swaps any of them compiles but
   * wires the wrong view.
   */
  public ActivityNoticesBinding(Object _bindingComponent, View _root,
      AppBarLayout abNotices, ItemNoticesBinding btnNoticeAddImage,
      ItemNoticesBinding btnNoticeAddLocation, FrameLayout flNoticeDescField,
      FrameLayout flNoticeMsgField, FrameLayout flNoticesSpinner, View imgCheckNotice,
      LinearLayout llNoticeFields, AppCompatSpinner noticesSpinner, NestedScrollView nsvNotices,
      RelativeLayout rlBtnSendNotice, RelativeLayout rlNoticeContainer, Toolbar tbNotices,
      AppCompatTextView tvNoticeTitle, AppCompatTextView txtSendNotice) {
    // Two observable local fields, one for each included binding; the subclass's onFieldChange
    // dispatches on exactly ids 0 and 1.
    super(_root, 2, _bindingComponent);
    this.abNotices = abNotices;
    this.btnNoticeAddImage = btnNoticeAddImage;
    this.btnNoticeAddLocation = btnNoticeAddLocation;
    this.flNoticeDescField = flNoticeDescField;
    this.flNoticeMsgField = flNoticeMsgField;
    this.flNoticesSpinner = flNoticesSpinner;
    this.imgCheckNotice = imgCheckNotice;
    this.llNoticeFields = llNoticeFields;
    this.noticesSpinner = noticesSpinner;
    this.nsvNotices = nsvNotices;
    this.rlBtnSendNotice = rlBtnSendNotice;
    this.rlNoticeContainer = rlNoticeContainer;
    this.tbNotices = tbNotices;
    this.tvNoticeTitle = tvNoticeTitle;
    this.txtSendNotice = txtSendNotice;
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root provides layout parameters and, if attachToRoot is
    // true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only overload with a parent that names the layout resource; component may be null.
    return ViewDataBinding.<ActivityNoticesBinding>inflateInternal(inflater, R.layout.activity_notices, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and no attachment.
    return ViewDataBinding.<ActivityNoticesBinding>inflateInternal(inflater, R.layout.activity_notices, null, false, component);
  }

  public static ActivityNoticesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNoticesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_notices tree, since ViewDataBinding.bind chooses
    // the binding class by that layout id.
    return (ActivityNoticesBinding)ViewDataBinding.bind(component, view, R.layout.activity_notices);
  }
}
