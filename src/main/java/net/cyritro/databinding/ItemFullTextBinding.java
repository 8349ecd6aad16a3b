/*
 * Gives typed access to the item_full_text layout: a CardView root with two image views and three
 * text views, plus one WidgetSize variable held in mSize. Subclasses implement setSize to store
 * the value and schedule a rebind, and getSize reads mSize back. The inflate and bind overloads
 * forward to R.layout.item_full_text, and those without a component use
 * DataBindingUtil.getDefaultComponent().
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
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;

public abstract class ItemFullTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemFullTextIcon;

  @NonNull
  public final AppCompatImageView itemFullTextMoreIcon;

  @NonNull
  public final AppCompatTextView itemInfoDesc;

  @NonNull
  public final AppCompatTextView itemTitle;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final AppCompatTextView testView;

  /**
   * The field is public, so direct writes bypass the rebind that setSize performs.
   */
  public WidgetSize mSize;

  /**
   * The parameter order differs from the sibling bindings: root comes first, the component comes
   * last, and testView comes before itemView. Three parameters share the AppCompatTextView type,
   * so swapped arguments still compile and silently bind the wrong views.
   */
  public ItemFullTextBinding(View _root,
      AppCompatImageView itemFullTextIcon, AppCompatImageView itemFullTextMoreIcon,
      AppCompatTextView itemInfoDesc, AppCompatTextView itemTitle, AppCompatTextView testView,
      CardView itemView, Object _bindingComponent) {
    // 0 observed fields, because mSize is a plain value.
    super(_bindingComponent, _root, 0);
    this.itemFullTextIcon = itemFullTextIcon;
    this.itemFullTextMoreIcon = itemFullTextMoreIcon;
    this.itemInfoDesc = itemInfoDesc;
    this.itemTitle = itemTitle;
    this.itemView = itemView;
    this.testView = testView;
  }

  public abstract void setSize(@Nullable WidgetSize size);

  @Nullable
  public WidgetSize getSize() {
    // Null until setSize has been called.
    return mSize;
  }

  @NonNull
  public static ItemFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFullTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true.
    return ViewDataBinding.<ItemFullTextBinding>inflateInternal(inflater, R.layout.item_full_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFullTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root view with no parent.
    return ViewDataBinding.<ItemFullTextBinding>inflateInternal(inflater, R.layout.item_full_text, null, false, component);
  }

  public static ItemFullTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFullTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding the library builds for the existing view.
    return (ItemFullTextBinding)bind(component, view, R.layout.item_full_text);
  }
}
