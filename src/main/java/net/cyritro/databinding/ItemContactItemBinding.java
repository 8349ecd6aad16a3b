/*
 * Holds typed references to the ten views of the item_contact_item layout and offers static
 * factories that either inflate that layout or attach to a copy that is already inflated. Every
 * factory funnels into the ViewDataBinding library, which builds the concrete
 * ItemContactItemBindingImpl and returns it through the casts here. The short overloads only fill
 * in DataBindingUtil's default component before they delegate to the deprecated overloads that
 * take a component explicitly.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemContactItemBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from views the subclass collects
   * out of the inflated tree.
   */
  @NonNull
  public final FrameLayout flTagContainer;

  @NonNull
  public final AppCompatImageView imgContacItemList;

  @NonNull
  public final LinearLayout llContactDesc;

  @NonNull
  public final RelativeLayout rlContactItem;

  /**
   * This is the layout's root view: the subclass takes it from index 0 of the mapped bindings, the
   * slot reserved for the root.
   */
  @NonNull
  public final RelativeLayout rlContactItemCont;

  @NonNull
  public final AppCompatTextView tvContactAddress;

  @NonNull
  public final AppCompatTextView tvContactMail;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvContactPhone;

  @NonNull
  public final AppCompatTextView tvPosContactItemList;

  /**
   * The 0 passed to super tells the library that this binding watches no observable fields.
   */
  public ItemContactItemBinding(Object _bindingComponent, View _root,
      FrameLayout flTagContainer, AppCompatImageView imgContacItemList, LinearLayout llContactDesc,
      RelativeLayout rlContactItem, RelativeLayout rlContactItemCont,
      AppCompatTextView tvContactAddress, AppCompatTextView tvContactMail,
      AppCompatTextView tvContactName, AppCompatTextView tvContactPhone,
      AppCompatTextView tvPosContactItemList) {
    super(_root, 0, _bindingComponent);
    this.flTagContainer = flTagContainer;
    this.imgContacItemList = imgContacItemList;
    this.llContactDesc = llContactDesc;
    this.rlContactItem = rlContactItem;
    this.rlContactItemCont = rlContactItemCont;
    this.tvContactAddress = tvContactAddress;
    this.tvContactMail = tvContactMail;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvPosContactItemList = tvPosContactItemList;
  }

  @NonNull
  public static ItemContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the new root is added to parent. With false, parent only supplies
    // layout params and the view stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContactItemBinding bind(@NonNull View view) {
    // Expects a view inflated from item_contact_item. The library returns or creates the binding
    // tied to that view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast holds because inflateInternal builds whichever binding is registered for
    // R.layout.item_contact_item.
    return (ItemContactItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemContactItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_contact_item, null, false, component);
  }

  @Deprecated
  public static ItemContactItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactItemBinding) ViewDataBinding.bind(component, view, R.layout.item_contact_item);
  }
}
