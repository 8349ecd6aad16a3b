/*
 * Gives typed access to the four views of item_custom_formfield, including its root FrameLayout,
 * which this class exposes as itemCustomField. It offers static factories that inflate the layout
 * or bind to a view of it. The short factories add DataBindingUtil's default component, and the
 * deprecated ones hand everything to ViewDataBinding, whose result is cast to this type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.libuniversiacore.FixedTextInputEditText;

public abstract class ItemCustomFormfieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemClearInputName;

  /**
   * This is the root view: the subclass fills it from bindings[0], the slot reserved for the root.
   */
  @NonNull
  public final FrameLayout itemCustomField;

  /**
   * Taken from bindings[2]. Its TextInputLayout, txtItemCustomInputName, comes from bindings[1].
   */
  @NonNull
  public final FixedTextInputEditText txtItemCustomInputEdtName;

  @NonNull
  public final TextInputLayout txtItemCustomInputName;

  public ItemCustomFormfieldBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgItemClearInputName, FrameLayout itemCustomField,
      FixedTextInputEditText txtItemCustomInputEdtName, TextInputLayout txtItemCustomInputName) {
    // The 0 passed to super means no observable fields are watched.
    super(_root, 0, _bindingComponent);
    this.imgItemClearInputName = imgItemClearInputName;
    this.itemCustomField = itemCustomField;
    this.txtItemCustomInputEdtName = txtItemCustomInputEdtName;
    this.txtItemCustomInputName = txtItemCustomInputName;
  }

  @NonNull
  public static ItemCustomFormfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent still provides layout params while the new root stays
    // detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomFormfieldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomFormfieldBinding bind(@NonNull View view) {
    // Works only for a view of this layout, since the library resolves the binding by
    // R.layout.item_custom_formfield.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomFormfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast depends on the library building ItemCustomFormfieldBindingImpl for this layout id.
    return (ItemCustomFormfieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_formfield, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCustomFormfieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCustomFormfieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_formfield, null, false, component);
  }

  @Deprecated
  public static ItemCustomFormfieldBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomFormfieldBinding) ViewDataBinding.bind(component, view, R.layout.item_custom_formfield);
  }
}
