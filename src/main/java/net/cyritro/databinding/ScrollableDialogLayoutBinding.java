/*
 * Declares typed handles for the text views of the library versions dialog body, along with static
 * ways to get them. A caller can inflate the scrollable_dialog_layout resource through
 * ViewDataBinding.inflateInternal, or bind a view that already holds that layout. Every path ends
 * in a cast of the library's result to this type. The public overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. The concrete binding fills the
 * fields once, in the constructor, with views taken from its slot array, so callers read the text
 * views directly instead of looking them up by id.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Body of the library versions dialog: one line per library, in a scroll view.
 */
public abstract class ScrollableDialogLayoutBinding extends ViewDataBinding {
  /**
   * Each of the 21 text view fields below is final and assigned only in the constructor, so a
   * binding keeps pointing at the views of the one layout it was made for.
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
  public final AppCompatTextView txtSeldatroIseoVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroNetworkVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroQRActivationVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroSaltoVersion;

  @NonNull
  public final AppCompatTextView txtSeldatroTuiVirtualVersion;

  @NonNull
  public final AppCompatTextView txtSigmaCoreVersion;

  @NonNull
  public final AppCompatTextView txtSigmaEncuestasVersion;

  @NonNull
  public final AppCompatTextView txtSigmaSamovVersion;

  @NonNull
  public final AppCompatTextView txtTesaVersion;

  @NonNull
  public final AppCompatTextView txtUxxiVersion;

  /**
   * Views arrive in parameter order, which is alphabetical by field name and differs from the
   * layout's slot order. A caller must pass each view in the position of its field, or a line will
   * show another library's version.
   */
  public ScrollableDialogLayoutBinding(Object _bindingComponent, View _root,
      AppCompatTextView txtAvanzaVersion, AppCompatTextView txtConnectVersion,
      AppCompatTextView txtCoreVersion, AppCompatTextView txtSeldatroAttendanceVersion,
      AppCompatTextView txtSeldatroBaseVersion, AppCompatTextView txtSeldatroCommonVersion,
      AppCompatTextView txtSeldatroCoreVersion, AppCompatTextView txtSeldatroDNIVersion,
      AppCompatTextView txtSeldatroElatecBLEVersion,
      AppCompatTextView txtSeldatroEnrollmentVersion, AppCompatTextView txtSeldatroHceVersion,
      AppCompatTextView txtSeldatroIseoVersion, AppCompatTextView txtSeldatroNetworkVersion,
      AppCompatTextView txtSeldatroQRActivationVersion, AppCompatTextView txtSeldatroSaltoVersion,
      AppCompatTextView txtSeldatroTuiVirtualVersion, AppCompatTextView txtSigmaCoreVersion,
      AppCompatTextView txtSigmaEncuestasVersion, AppCompatTextView txtSigmaSamovVersion,
      AppCompatTextView txtTesaVersion, AppCompatTextView txtUxxiVersion) {
    super(_root, 0, _bindingComponent);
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
    this.txtSeldatroIseoVersion = txtSeldatroIseoVersion;
    this.txtSeldatroNetworkVersion = txtSeldatroNetworkVersion;
    this.txtSeldatroQRActivationVersion = txtSeldatroQRActivationVersion;
    this.txtSeldatroSaltoVersion = txtSeldatroSaltoVersion;
    this.txtSeldatroTuiVirtualVersion = txtSeldatroTuiVirtualVersion;
    this.txtSigmaCoreVersion = txtSigmaCoreVersion;
    this.txtSigmaEncuestasVersion = txtSigmaEncuestasVersion;
    this.txtSigmaSamovVersion = txtSigmaSamovVersion;
    this.txtTesaVersion = txtTesaVersion;
    this.txtUxxiVersion = txtUxxiVersion;
  }

  /**
   * When attachToRoot is true the layout is added to root. Otherwise root only supplies layout
   * parameters, and the caller attaches the returned root view.
   */
  @NonNull
  public static ScrollableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload delegates here. The cast relies on the library building a subclass
   * of this type for scrollable_dialog_layout.
   */
  @Deprecated
  @NonNull
  public static ScrollableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScrollableDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scrollable_dialog_layout, root, attachToRoot, component);
  }

  /**
   * Same as inflate with a null parent and attachToRoot false: the view gets no parent and no
   * layout parameters from one.
   */
  @NonNull
  public static ScrollableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScrollableDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ScrollableDialogLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scrollable_dialog_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from scrollable_dialog_layout instead of inflating a new
   * one.
   */
  public static ScrollableDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScrollableDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of scrollable_dialog_layout, or the cast fails.
    return (ScrollableDialogLayoutBinding) ViewDataBinding.bind(component, view, R.layout.scrollable_dialog_layout);
  }
}
