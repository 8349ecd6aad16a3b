/*
 * Gives typed access to the three views with ids in item_custom_formfield_area: a TextInputLayout,
 * a FixedTextInputEditText and an image view. It also provides static factories that inflate that
 * layout or bind to it. When no component is given, the factories supply DataBindingUtil's default
 * one, and ViewDataBinding builds ItemCustomFormfieldAreaBindingImpl, which is cast back to this
 * type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.libuniversiacore.FixedTextInputEditText;

/**
 * The root FrameLayout has no public field here; only the subclass keeps a reference to it.
 */
public abstract class ItemCustomFormfieldAreaBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClearInputName;

  /**
   * Filled from bindings[2] of the subclass's mapped array, next to the TextInputLayout in
   * bindings[1].
   */
  @NonNull
  public final FixedTextInputEditText txtItemCustomAreaInputEdtName;

  @NonNull
  public final TextInputLayout txtItemCustomAreaInputName;

  public ItemCustomFormfieldAreaBinding(Object _bindingComponent, View _root,
      AppCompatImageView imgClearInputName,
      FixedTextInputEditText txtItemCustomAreaInputEdtName,
      TextInputLayout txtItemCustomAreaInputName) {
    // Passing 0 means no observable fields are tracked, so no field change can mark this binding
    // dirty.
    super(_root, 0, _bindingComponent);
    this.imgClearInputName = imgClearInputName;
    this.txtItemCustomAreaInputEdtName = txtItemCustomAreaInputEdtName;
    this.txtItemCustomAreaInputName = txtItemCustomAreaInputName;
  }

  @NonNull
  public static ItemCustomFormfieldAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the new root is added to parent or only measured against its
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCustomFormfieldAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so its root must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomFormfieldAreaBinding bind(@NonNull View view) {
    // The view passed in should come from item_custom_formfield_area, since the binding is
    // resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomFormfieldAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so this is the one place that names
    // R.layout.item_custom_formfield_area for inflation.
    return (ItemCustomFormfieldAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_formfield_area, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemCustomFormfieldAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCustomFormfieldAreaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_custom_formfield_area, null, false, component);
  }

  @Deprecated
  public static ItemCustomFormfieldAreaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemCustomFormfieldAreaBinding) ViewDataBinding.bind(component, view, R.layout.item_custom_formfield_area);
  }
}
