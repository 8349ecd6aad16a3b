/*
 * Exposes the twelve id'd views of alert_disclaimer_app as public final fields, which the subclass
 * fills once in its constructor. The static inflate and bind methods build the binding for this
 * layout resource and cast it to this type. The overloads without a component pass
 * DataBindingUtil's default component on to the ones that take one, so each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Binding for alert_disclaimer_app. AlertDisclaimerFragment shows the titles and texts in
 * scrollLogDisc and enables accept once the end has been scrolled into view.
 */
public abstract class AlertDisclaimerAppBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so each field points at the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDiscAccept;

  @NonNull
  public final ImageButton btnTopClose;

  @NonNull
  public final AppCompatTextView disclaimerContent;

  @NonNull
  public final AppCompatTextView disclaimerContentBottom;

  @NonNull
  public final AppCompatTextView disclaimerTitle;

  @NonNull
  public final AppCompatTextView disclaimerTitleBottom;

  @NonNull
  public final AppCompatTextView disclaimerTitleTop;

  @NonNull
  public final FrameLayout frameButtons;

  @NonNull
  public final FrameLayout frameClose;

  @NonNull
  public final RelativeLayout rlDisclaimerBottom;

  @NonNull
  public final ScrollView scrollLogDisc;

  /**
   * Parameters follow alphabetical name order, not slot order. btnClose and btnDiscAccept are both
   * Button, and the five text fields are all AppCompatTextView. Passing two of the same type in
   * swapped positions would compile and run, leaving the wrong view in each field.
   */
  public AlertDisclaimerAppBinding(Object _bindingComponent, View _root, Button btnClose,
      Button btnDiscAccept, ImageButton btnTopClose, AppCompatTextView disclaimerContent,
      AppCompatTextView disclaimerContentBottom, AppCompatTextView disclaimerTitle,
      AppCompatTextView disclaimerTitleBottom, AppCompatTextView disclaimerTitleTop,
      FrameLayout frameButtons, FrameLayout frameClose, RelativeLayout rlDisclaimerBottom,
      ScrollView scrollLogDisc) {
    super(_root, 0, _bindingComponent);
    this.btnClose = btnClose;
    this.btnDiscAccept = btnDiscAccept;
    this.btnTopClose = btnTopClose;
    this.disclaimerContent = disclaimerContent;
    this.disclaimerContentBottom = disclaimerContentBottom;
    this.disclaimerTitle = disclaimerTitle;
    this.disclaimerTitleBottom = disclaimerTitleBottom;
    this.disclaimerTitleTop = disclaimerTitleTop;
    this.frameButtons = frameButtons;
    this.frameClose = frameClose;
    this.rlDisclaimerBottom = rlDisclaimerBottom;
    this.scrollLogDisc = scrollLogDisc;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static AlertDisclaimerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout params for the inflated root. The cast throws if the layout's binding is another
    // type.
    return (AlertDisclaimerAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_disclaimer_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertDisclaimerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (AlertDisclaimerAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.alert_disclaimer_app, null, false, component);
  }

  @Deprecated
  public static AlertDisclaimerAppBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view already inflated from this layout, with no new inflation.
    return (AlertDisclaimerAppBinding) ViewDataBinding.bind(component, view, R.layout.alert_disclaimer_app);
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  public static AlertDisclaimerAppBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDisclaimerAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDisclaimerAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML are not turned into layout params
    // until the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
