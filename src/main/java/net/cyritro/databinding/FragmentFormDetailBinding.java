/*
 * Gives typed access to sixteen views of fragment_form_detail. Each of the name, e-mail and
 * message inputs is reached through a TextInputLayout, a FixedTextInputEditText and a clear image;
 * the rest are a checkbox and its label, an image, the send button and its text, a title and the
 * toolbar. Each inflate and bind overload ends in a ViewDataBinding call whose result is cast to
 * this class, and the constructor only stores the views it is given. Overloads without a component
 * fill in DataBindingUtil's default.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.libuniversiacore.FixedTextInputEditText;

/**
 * Views of the fixed contact form: name, e-mail and message inputs with their clear icons, the
 * conditions checkbox and the send button.
 */
public abstract class FragmentFormDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxForm;

  @NonNull
  public final AppCompatTextView checkBoxTv;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgClearInputEdtEmail;

  @NonNull
  public final AppCompatImageView imgClearInputEdtMsg;

  @NonNull
  public final AppCompatImageView imgClearInputName;

  @NonNull
  public final RelativeLayout rlBtnSendForm;

  @NonNull
  public final Toolbar tbToolbar;

  @NonNull
  public final AppCompatTextView txtFormDetail;

  /**
   * The layout must declare this library class here, since the field has this exact type.
   */
  @NonNull
  public final FixedTextInputEditText txtInputEdtEmail;

  @NonNull
  public final FixedTextInputEditText txtInputEdtMsg;

  @NonNull
  public final FixedTextInputEditText txtInputEdtName;

  /**
   * Under the Material library this wrapper holds the hint and error text, while the entered text
   * lives in txtInputEdtEmail.
   */
  @NonNull
  public final TextInputLayout txtInputEmail;

  @NonNull
  public final TextInputLayout txtInputMsg;

  @NonNull
  public final TextInputLayout txtInputName;

  @NonNull
  public final AppCompatTextView txtSendForm;

  /**
   * Parameters come in alphabetical order of field name, so the three edit texts precede their
   * three TextInputLayouts; many share a type, so swapping two same-typed arguments would still
   * compile.
   */
  public FragmentFormDetailBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBoxForm, AppCompatTextView checkBoxTv, AppCompatImageView imgCheck,
      AppCompatImageView imgClearInputEdtEmail, AppCompatImageView imgClearInputEdtMsg,
      AppCompatImageView imgClearInputName, RelativeLayout rlBtnSendForm, Toolbar tbToolbar,
      AppCompatTextView txtFormDetail, FixedTextInputEditText txtInputEdtEmail,
      FixedTextInputEditText txtInputEdtMsg, FixedTextInputEditText txtInputEdtName,
      TextInputLayout txtInputEmail, TextInputLayout txtInputMsg, TextInputLayout txtInputName,
      AppCompatTextView txtSendForm) {
    // Zero local fields: nothing in this layout is observed for changes.
    super(_root, 0, _bindingComponent);
    this.checkBoxForm = checkBoxForm;
    this.checkBoxTv = checkBoxTv;
    this.imgCheck = imgCheck;
    this.imgClearInputEdtEmail = imgClearInputEdtEmail;
    this.imgClearInputEdtMsg = imgClearInputEdtMsg;
    this.imgClearInputName = imgClearInputName;
    this.rlBtnSendForm = rlBtnSendForm;
    this.tbToolbar = tbToolbar;
    this.txtFormDetail = txtFormDetail;
    this.txtInputEdtEmail = txtInputEdtEmail;
    this.txtInputEdtMsg = txtInputEdtMsg;
    this.txtInputEdtName = txtInputEdtName;
    this.txtInputEmail = txtInputEmail;
    this.txtInputMsg = txtInputMsg;
    this.txtInputName = txtInputName;
    this.txtSendForm = txtSendForm;
  }

  @NonNull
  public static FragmentFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the inflated binding; this holds only when the binding data binding builds for
    // fragment_form_detail is of this class.
    return (FragmentFormDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout_ attributes that need a parent's params are not
    // applied until the root is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFormDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentFormDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_form_detail, null, false, component);
  }

  public static FragmentFormDetailBinding bind(@NonNull View view) {
    // Delegates with the default component; see the overload below for what the view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFormDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_form_detail, or the cast fails.
    return (FragmentFormDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_form_detail);
  }
}
