/*
 * Holds typed references to the four views of item_edit_languages: a root LinearLayout, a
 * RelativeLayout, a text view and an image view. It supplies static factories to inflate the
 * layout or bind to an inflated view of it. Each short factory adds DataBindingUtil's default
 * component, and the deprecated ones call ViewDataBinding, casting its result to this class.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemEditLanguagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemEditLangsSelected;

  @NonNull
  public final AppCompatTextView itemEditLangsTitle;

  /**
   * This is the root view: the subclass takes it from bindings[0].
   */
  @NonNull
  public final LinearLayout llItemLang;

  /**
   * Filled from bindings[1], the first slot after the root.
   */
  @NonNull
  public final RelativeLayout rlLangContainer;

  public ItemEditLanguagesBinding(Object _bindingComponent, View _root,
      AppCompatImageView itemEditLangsSelected, AppCompatTextView itemEditLangsTitle,
      LinearLayout llItemLang, RelativeLayout rlLangContainer) {
    // 0 observable fields are registered, so no field change can mark this binding dirty.
    super(_root, 0, _bindingComponent);
    this.itemEditLangsSelected = itemEditLangsSelected;
    this.itemEditLangsTitle = itemEditLangsTitle;
    this.llItemLang = llItemLang;
    this.rlLangContainer = rlLangContainer;
  }

  @NonNull
  public static ItemEditLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent chooses between adding the root to parent and only using parent for layout
    // params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEditLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root is detached and must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEditLanguagesBinding bind(@NonNull View view) {
    // The view must come from item_edit_languages, since lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast relies on the library creating ItemEditLanguagesBindingImpl for
    // R.layout.item_edit_languages.
    return (ItemEditLanguagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_languages, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemEditLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemEditLanguagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_edit_languages, null, false, component);
  }

  @Deprecated
  public static ItemEditLanguagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEditLanguagesBinding) ViewDataBinding.bind(component, view, R.layout.item_edit_languages);
  }
}
