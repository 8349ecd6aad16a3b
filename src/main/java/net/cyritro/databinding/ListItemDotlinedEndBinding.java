/*
 * Gives typed access to two views of the list_item_dotlined_end layout, a plain View called dot
 * and a LinearLayout, along with static inflate and bind entry points. Each overload passes this
 * layout's id to the data binding library and casts what it returns.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ListItemDotlinedEndBinding extends ViewDataBinding {
  @NonNull
  public final View dot;

  @NonNull
  public final LinearLayout leftLinePannel;

  public ListItemDotlinedEndBinding(Object _bindingComponent, View _root, View dot,
      LinearLayout leftLinePannel) {
    // Zero observable fields are tracked for this layout.
    super(_root, 0, _bindingComponent);
    this.dot = dot;
    this.leftLinePannel = leftLinePannel;
  }

  @NonNull
  public static ListItemDotlinedEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDotlinedEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root, while the binding still refers to this layout's
    // root.
    return (ListItemDotlinedEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dotlined_end, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemDotlinedEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDotlinedEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller attaches the result.
    return (ListItemDotlinedEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_dotlined_end, null, false, component);
  }

  public static ListItemDotlinedEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDotlinedEndBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root; the library result is cast to this type.
    return (ListItemDotlinedEndBinding) ViewDataBinding.bind(component, view, R.layout.list_item_dotlined_end);
  }
}
