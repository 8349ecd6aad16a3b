/*
 * Exposes the widgets of the view_versions_layout layout as final fields: a ScrollView, a
 * RelativeLayout, twenty-two AppCompatTextView instances and four plain Views. No field holds the
 * root itself. The class only stores references; filling in text or visibility is left to whoever
 * holds the binding. Instances come from the static inflate and bind methods, which route through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewVersionsLayoutBinding extends ViewDataBinding {
  /**
   * The RelativeLayout and ScrollView are exposed alongside their children, so code can scroll or
   * lay out the group as a whole as well as reach single rows.
   */
  @NonNull
  public final RelativeLayout lyLibraryVersions;

  @NonNull
  public final ScrollView scVersionsLayout;

  /**
   * The twenty-two text view fields all share one type, so nothing in the type system ties a field
   * to its widget; only the constructor's argument order does.
   */
  @NonNull
  public final AppCompatTextView txtAvanzaVersion;

  @NonNull
  public final AppCompatTextView txtConnectVersion;

  @NonNull
  public final AppCompatTextView txtCoreVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroAttendanceVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroBaseVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroCommonVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroCoreVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroDNIVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroElatecBLEVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroEnrollmentVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroHceVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroNetworkVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroQRActivationVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroSaltoVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroTuiVirtualVersion;

  @NonNull
  public final AppCompatTextView txtDigitekVersion;

  @NonNull
  public final AppCompatTextView txtSigmaCoreVersion;

  @NonNull
  public final AppCompatTextView txtSigmaEncuestasVersion;

  @NonNull
  public final AppCompatTextView txtSigmaSamovVersion;

  @NonNull
  public final AppCompatTextView txtSpotlightVersion;

  @NonNull
  public final AppCompatTextView txtTesaVersion;

  @NonNull
  public final AppCompatTextView txtUxxiVersion;

  /**
   * The four plain Views are typed only as View, so callers can change visibility or size but need
   * a cast for anything more specific.
   */
  @NonNull
  public final View vBottomShadow;

  @NonNull
  public final View vMiddleShadow;

  @NonNull
  public final View vTopMiddleShadow;

  @NonNull
  public final View vTopShadow;

  /**
   * Copies all twenty-eight views into the final fields in declaration order. Twenty-two
   * consecutive parameters are AppCompatTextView, so a subclass that passes two of them in swapped
   * positions still compiles but fills the wrong fields. The parameter list must therefore stay
   * aligned with the positional arguments any subclass supplies. Note that txtDigitekVersion sits
   * after the last Seldatro parameter rather than in alphabetical order, and callers must follow
   * this order exactly.
   */
  public ViewVersionsLayoutBinding(Object _bindingComponent, View _root,
      RelativeLayout lyLibraryVersions, ScrollView scVersionsLayout,
      AppCompatTextView txtAvanzaVersion, AppCompatTextView txtConnectVersion,
      AppCompatTextView txtCoreVersion, AppCompatTextView txtSeldatroAttendanceVersion,
      AppCompatTextView txtSeldatroBaseVersion, AppCompatTextView txtSeldatroCommonVersion,
      AppCompatTextView txtSeldatroCoreVersion, AppCompatTextView txtSeldatroDNIVersion,
      AppCompatTextView txtSeldatroElatecBLEVersion, AppCompatTextView txtSeldatroEnrollmentVersion,
      AppCompatTextView txtSeldatroHceVersion, AppCompatTextView txtSeldatroNetworkVersion,
      AppCompatTextView txtSeldatroQRActivationVersion, AppCompatTextView txtSeldatroSaltoVersion,
      AppCompatTextView txtSeldatroTuiVirtualVersion, AppCompatTextView txtDigitekVersion,
      AppCompatTextView txtSigmaCoreVersion, AppCompatTextView txtSigmaEncuestasVersion,
      AppCompatTextView txtSigmaSamovVersion, AppCompatTextView txtSpotlightVersion,
      AppCompatTextView txtTesaVersion, AppCompatTextView txtUxxiVersion, View vBottomShadow,
      View vMiddleShadow, View vTopMiddleShadow, View vTopShadow) {
    super(_root, 0, _bindingComponent);
    this.lyLibraryVersions = lyLibraryVersions;
    this.scVersionsLayout = scVersionsLayout;
    this.txtAvanzaVersion = txtAvanzaVersion;
    this.txtConnectVersion = txtConnectVersion;
    this.txtCoreVersion = txtCoreVersion;
    this.txtSeldatroAttendanceVersion = txtSeldatroAttendanceVersion;
    this.txtSeldatroBaseVersion = txtSeldatroBaseVersion;
    this.txtSeldatroCommonVersion = txtSeldatroCommonVersion;
    this.txtSeldatroCoreVersion = txtSeldatroCoreVersion;
    this.txtSeldatroDNIVersion = txtSeldatroDNIVersion;
    this.txtSeldatroElatecBLEVersion = txtSeldatroElatecBLEVersion;
    this.txtSeldatroEnrollmentVersion = txtSeldatroEnrollmentVersion;
    this.txtSeldatroHceVersion = txtSeldatroHceVersion;
    this.txtSeldatroNetworkVersion = txtSeldatroNetworkVersion;
    this.txtSeldatroQRActivationVersion = txtSeldatroQRActivationVersion;
    this.txtSeldatroSaltoVersion = txtSeldatroSaltoVersion;
    this.txtSeldatroTuiVirtualVersion = txtSeldatroTuiVirtualVersion;
    this.txtDigitekVersion = txtDigitekVersion;
    this.txtSigmaCoreVersion = txtSigmaCoreVersion;
    this.txtSigmaEncuestasVersion = txtSigmaEncuestasVersion;
    this.txtSigmaSamovVersion = txtSigmaSamovVersion;
    this.txtSpotlightVersion = txtSpotlightVersion;
    this.txtTesaVersion = txtTesaVersion;
    this.txtUxxiVersion = txtUxxiVersion;
    this.vBottomShadow = vBottomShadow;
    this.vMiddleShadow = vMiddleShadow;
    this.vTopMiddleShadow = vTopMiddleShadow;
    this.vTopShadow = vTopShadow;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters and the
   * caller adds the returned view itself.
   */
  @NonNull
  public static ViewVersionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVersionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on ViewDataBinding.inflateInternal creating the binding class registered for
    // view_versions_layout, which must extend this type.
    return (ViewVersionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.view_versions_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVersionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the inflated tree has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVersionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, the same as calling the three-argument form
    // with root null and attachToRoot false.
    return (ViewVersionsLayoutBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.view_versions_layout, null, false, component);
  }

  /**
   * For a view that already contains this layout, for example one inflated elsewhere. The default
   * component is supplied here.
   */
  public static ViewVersionsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVersionsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class for this hierarchy. The view is
    // expected to come from view_versions_layout for the cast to hold.
    return (ViewVersionsLayoutBinding) ViewDataBinding.bind(component, view, net.cyritro.R.layout.view_versions_layout);
  }
}
