/*
 * Holds the text view, button and button frame of the full-text tutorial item, plus factories that
 * yield this abstract binding type. Inflate calls go through ViewDataBinding.inflateInternal with
 * R.layout.item_tutorial_full_text, and bind calls go through ViewDataBinding.bind with the same
 * layout. Callers that omit the component get DataBindingUtil's default.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class ItemTutorialFullTextBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTutorialFullText;

  @NonNull
  public final FrameLayout flBtnTutorialFullText;

  @NonNull
  public final AppCompatTextView tvTutorialFullText;

  public ItemTutorialFullTextBinding(Object _bindingComponent, View _root,
      Button btnTutorialFullText, FrameLayout flBtnTutorialFullText,
      AppCompatTextView tvTutorialFullText) {
    // Zero locally observed fields are registered, matching a layout with no bound expressions.
    super(_root, 0, _bindingComponent);
    this.btnTutorialFullText = btnTutorialFullText;
    this.flBtnTutorialFullText = flBtnTutorialFullText;
    this.tvTutorialFullText = tvTutorialFullText;
  }

  @NonNull
  public static ItemTutorialFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated four-argument overload is the one
    // that actually inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTutorialFullTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_full_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTutorialFullTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, ending in the null-parent, non-attaching inflate below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTutorialFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the inflater builds no layout params for the root, so a caller adding it
    // later supplies its own.
    return (ItemTutorialFullTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_tutorial_full_text, null, false, component);
  }

  public static ItemTutorialFullTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTutorialFullTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an existing view tree of this layout, so no new views are created.
    return (ItemTutorialFullTextBinding) ViewDataBinding.bind(component, view, R.layout.item_tutorial_full_text);
  }
}
