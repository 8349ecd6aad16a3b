/*
 * Declares the binding type for the medium dotted-line list item layout, which exposes a single
 * RelativeLayout and no variables. Each static entry point either inflates the
 * list_item_dotlined_medium layout or binds an existing view of it through ViewDataBinding. The
 * overloads without a component argument forward to the ones that take one, passing the default
 * DataBindingComponent from DataBindingUtil, and the result is cast to this type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

@SuppressWarnings("unchecked")
public abstract class ListItemDotlinedMediumBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftLinePannel;


  public ListItemDotlinedMediumBinding(Object _bindingComponent, View _root,
      RelativeLayout leftLinePannel) {
    super(_root, 0, _bindingComponent);

    // leftLinePannel is whatever view the concrete binding passes in; in
    // ListItemDotlinedMediumBindingImpl it is the layout's root.
    this.leftLinePannel = leftLinePannel;

  }


  //--------------------------------------------------
  // Inflate
  //--------------------------------------------------

  @NonNull
  public static ListItemDotlinedMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDotlinedMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated view comes back detached and takes no
    // layout params from any parent.
    return (ListItemDotlinedMediumBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.list_item_dotlined_medium, null, false, component);
  }

  @NonNull
  public static ListItemDotlinedMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemDotlinedMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemDotlinedMediumBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.list_item_dotlined_medium, root, attachToRoot, component);
  }

  //--------------------------------------------------
  // Bind View
  //--------------------------------------------------

  public static ListItemDotlinedMediumBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemDotlinedMediumBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for view as the list_item_dotlined_medium layout, so
    // view must be the root of that layout.
    return (ListItemDotlinedMediumBinding) ViewDataBinding.bind(component, view, net.cyritro.R.layout.list_item_dotlined_medium);
  }

}
