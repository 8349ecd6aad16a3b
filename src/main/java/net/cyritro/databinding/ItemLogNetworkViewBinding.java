/*
 * Abstract binding type for item_log_network_view that exposes eight of its views as public final
 * fields, set once in the constructor. Callers get an instance from the static inflate or bind
 * factories, which pass this layout's id to ViewDataBinding and cast what comes back to this type.
 * The forms without a component argument fill in DataBindingUtil's default component and call the
 * deprecated forms that take one, so every creation goes through inflateInternal or
 * ViewDataBinding.bind.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Row of the network log: a header with date, endpoint and code, and a folding description with the
 * request and response bodies.
 */
public abstract class ItemLogNetworkViewBinding extends ViewDataBinding {
  /**
   * Declared types must match the layout: ItemLogNetworkViewBindingImpl casts each slot to the
   * field's type, so a view of another class under that id throws ClassCastException when the
   * binding is built.
   */
  @NonNull
  public final LinearLayout llRequestInfo;

  @NonNull
  public final RelativeLayout rlLogDesc;

  @NonNull
  public final RelativeLayout rlLogHeader;

  @NonNull
  public final TextView tvLogCode;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvLogEndpoint;

  @NonNull
  public final TextView tvRequestBody;

  @NonNull
  public final TextView tvResponseBody;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so the subclass passes
   * slots to them out of sequence.
   */
  public ItemLogNetworkViewBinding(Object _bindingComponent, View _root,
      LinearLayout llRequestInfo, RelativeLayout rlLogDesc, RelativeLayout rlLogHeader,
      TextView tvLogCode, TextView tvLogDate, TextView tvLogEndpoint, TextView tvRequestBody,
      TextView tvResponseBody) {
    super(_root, 0, _bindingComponent);
    this.llRequestInfo = llRequestInfo;
    this.rlLogDesc = rlLogDesc;
    this.rlLogHeader = rlLogHeader;
    this.tvLogCode = tvLogCode;
    this.tvLogDate = tvLogDate;
    this.tvLogEndpoint = tvLogEndpoint;
    this.tvRequestBody = tvRequestBody;
    this.tvResponseBody = tvResponseBody;
  }

  @NonNull
  public static ItemLogNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true;
    // with a null root the new view gets no parent.
    return (ItemLogNetworkViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_log_network_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogNetworkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLogNetworkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (ItemLogNetworkViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_log_network_view, null, false, component);
  }

  /**
   * Wraps a tree already inflated from item_log_network_view instead of inflating a new one.
   */
  public static ItemLogNetworkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogNetworkViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_log_network_view, or the cast fails.
    return (ItemLogNetworkViewBinding) ViewDataBinding.bind(component, view, R.layout.item_log_network_view);
  }
}
