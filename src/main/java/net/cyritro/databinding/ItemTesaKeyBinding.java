/*
 * Holds the four id'd views of the item_tesa_key layout: a CardView, a site-name text view, an
 * icon and a delete icon. Static factories either inflate R.layout.item_tesa_key or bind an
 * existing tree through ViewDataBinding. The object returned is the subclass mapped to that
 * layout, which supplies these final fields once in its constructor.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemTesaKeyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemFullTextIcon;

  @NonNull
  public final CardView itemViewTesa;

  @NonNull
  public final AppCompatImageView ivDeleteKey;

  @NonNull
  public final AppCompatTextView tvSiteName;

  /**
   * No null checks; the fields keep whatever views the subclass passes.
   */
  public ItemTesaKeyBinding(Object _bindingComponent, View _root,
      AppCompatImageView itemFullTextIcon, CardView itemViewTesa, AppCompatImageView ivDeleteKey,
      AppCompatTextView tvSiteName) {
    super(_root, 0, _bindingComponent);
    this.itemFullTextIcon = itemFullTextIcon;
    this.itemViewTesa = itemViewTesa;
    this.ivDeleteKey = ivDeleteKey;
    this.tvSiteName = tvSiteName;
  }

  /**
   * Default-component variant. With attachToRoot false, the parent supplies layout params and the
   * caller adds the returned root view itself.
   */
  @NonNull
  public static ItemTesaKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTesaKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTesaKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tesa_key, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTesaKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTesaKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout params are not built from any
    // parent.
    return (ItemTesaKeyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tesa_key, null, false, component);
  }

  /**
   * Adopts a view tree already inflated from item_tesa_key instead of creating a new one.
   */
  public static ItemTesaKeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTesaKeyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTesaKeyBinding)ViewDataBinding.bind(component, view, R.layout.item_tesa_key);
  }
}
