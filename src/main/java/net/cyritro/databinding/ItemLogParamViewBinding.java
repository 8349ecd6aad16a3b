/*
 * Abstract binding type for item_log_param_view that exposes five of its views as public final
 * fields, assigned once in the constructor. The static inflate and bind factories pass this
 * layout's id to ViewDataBinding and cast the result to this type. The overloads without a
 * component use DataBindingUtil's default and delegate to the deprecated ones that take it.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Row of the parameters log: a header with date and event, and a folding description.
 */
public abstract class ItemLogParamViewBinding extends ViewDataBinding {
  /**
   * Each field's type must match the view under its id in the layout, since
   * ItemLogParamViewBindingImpl casts every slot to it; a mismatch throws ClassCastException when
   * the binding is built.
   */
  @NonNull
  public final RelativeLayout rlParamsLogDesc;

  @NonNull
  public final RelativeLayout rlParamsLogHeader;

  @NonNull
  public final TextView tvParamsLogDate;

  @NonNull
  public final TextView tvParamsLogDesc;

  @NonNull
  public final TextView tvParamsLogEvent;

  /**
   * Parameters are in alphabetical order of field name, so the subclass passes slot 4 first and
   * slot 1 second.
   */
  public ItemLogParamViewBinding(Object _bindingComponent, View _root,
      RelativeLayout rlParamsLogDesc, RelativeLayout rlParamsLogHeader, TextView tvParamsLogDate,
      TextView tvParamsLogDesc, TextView tvParamsLogEvent) {
    super(_root, 0, _bindingComponent);
    this.rlParamsLogDesc = rlParamsLogDesc;
    this.rlParamsLogHeader = rlParamsLogHeader;
    this.tvParamsLogDate = tvParamsLogDate;
    this.tvParamsLogDesc = tvParamsLogDesc;
    this.tvParamsLogEvent = tvParamsLogEvent;
  }

  @NonNull
  public static ItemLogParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only if attachToRoot is true; the cast holds only when the
    // created binding is of this type.
    return (ItemLogParamViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_log_param_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogParamViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogParamViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ItemLogParamViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_log_param_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating again.
   */
  public static ItemLogParamViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogParamViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_log_param_view, or the cast fails.
    return (ItemLogParamViewBinding) ViewDataBinding.bind(component, view, R.layout.item_log_param_view);
  }
}
