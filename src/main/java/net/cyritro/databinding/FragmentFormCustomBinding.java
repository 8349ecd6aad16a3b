/*
 * Gives typed access to eight views of fragment_form_custom: a toolbar, a title, the container for
 * field views, a checkbox and its label, an image, the send button and a send text. Each inflate
 * and bind overload ends in a ViewDataBinding call that builds FragmentFormCustomBindingImpl,
 * which finds the views by id and passes them to the constructor to be stored. Overloads without a
 * component fill in DataBindingUtil's default.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Views of a form built from its field list. FormCustomFragment adds one BaseField per field to
 * lyFields.
 */
public abstract class FragmentFormCustomBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxForm;

  @NonNull
  public final AppCompatTextView checkBoxTv;

  @NonNull
  public final AppCompatImageView imgCheck;

  /**
   * Only the container belongs to the binding; views added to it at run time get no fields here
   * and are reached through its children.
   */
  @NonNull
  public final LinearLayout lyFields;

  @NonNull
  public final RelativeLayout rlBtnSendForm;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView txtFormCustom;

  @NonNull
  public final AppCompatTextView txtSendForm;

  /**
   * Parameters come in alphabetical order of field name; three share AppCompatTextView, so
   * swapping two of them would still compile.
   */
  public FragmentFormCustomBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBoxForm, AppCompatTextView checkBoxTv, AppCompatImageView imgCheck,
      LinearLayout lyFields, RelativeLayout rlBtnSendForm, Toolbar tbToolbar,
      AppCompatTextView txtFormCustom, AppCompatTextView txtSendForm) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_root, 0, _bindingComponent);
    this.checkBoxForm = checkBoxForm;
    this.checkBoxTv = checkBoxTv;
    this.imgCheck = imgCheck;
    this.lyFields = lyFields;
    this.rlBtnSendForm = rlBtnSendForm;
    this.tbToolbar = tbToolbar;
    this.txtFormCustom = txtFormCustom;
    this.txtSendForm = txtSendForm;
  }

  @NonNull
  public static FragmentFormCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; this holds only when the binding data binding builds for
    // fragment_form_custom is of this class.
    return (FragmentFormCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentFormCustomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form_custom, null, false, component);
  }

  public static FragmentFormCustomBinding bind(@NonNull View view) {
    // Delegates with the default component; see the overload below for what the view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_form_custom, or the cast fails.
    return (FragmentFormCustomBinding) ViewDataBinding.bind(component, view, R.layout.fragment_form_custom);
  }
}
