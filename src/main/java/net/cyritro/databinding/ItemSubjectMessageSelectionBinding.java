/*
 * Gives typed access to item_subject_message_selection, a layout whose root view is a single check
 * box. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_subject_message_selection. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemSubjectMessageSelectionBinding extends ViewDataBinding {
  /**
   * The check box is the layout's root view, not a child found by id.
   */
  @NonNull
  public final AppCompatCheckBox cbTarget;

  public ItemSubjectMessageSelectionBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox cbTarget) {
    // 0 local field ids are reserved, because nothing is observed.
    super(_bindingComponent, _root, 0);
    this.cbTarget = cbTarget;
  }

  @NonNull
  public static ItemSubjectMessageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectMessageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectMessageSelectionBinding>inflateInternal(inflater, R.layout.item_subject_message_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectMessageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectMessageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same detached inflation, with an explicit component.
    return ViewDataBinding.<ItemSubjectMessageSelectionBinding>inflateInternal(inflater, R.layout.item_subject_message_selection, null, false, component);
  }

  public static ItemSubjectMessageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectMessageSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (ItemSubjectMessageSelectionBinding)bind(component, view, R.layout.item_subject_message_selection);
  }
}
