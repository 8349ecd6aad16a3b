/*
 * Gives typed access to the four views of the item_subject layout: a CardView container holding a
 * title, a code and a more icon. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_subject. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The fields are final and set only by the constructor, so
 * their view references stay fixed for the binding's life.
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

public abstract class ItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSubjectMoreIcon;

  @NonNull
  public final AppCompatTextView subjectCode;

  @NonNull
  public final CardView subjectContainer;

  @NonNull
  public final AppCompatTextView subjectTitle;

  /**
   * Takes the component first and the root second. The 0 given to super means this layout reserves
   * no local field ids for observed objects.
   */
  public ItemSubjectBinding(Object _bindingComponent, View _root,
      AppCompatImageView itemSubjectMoreIcon, AppCompatTextView subjectCode,
      CardView subjectContainer, AppCompatTextView subjectTitle) {
    super(_bindingComponent, _root, 0);
    this.itemSubjectMoreIcon = itemSubjectMoreIcon;
    this.subjectCode = subjectCode;
    this.subjectContainer = subjectContainer;
    this.subjectTitle = subjectTitle;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters to the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is created detached and the XML root's layout
    // parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same detached inflation, with a caller-chosen component.
    return ViewDataBinding.<ItemSubjectBinding>inflateInternal(inflater, R.layout.item_subject, null, false, component);
  }

  public static ItemSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_subject layout, because the superclass result is cast
    // to this type.
    return (ItemSubjectBinding)bind(component, view, R.layout.item_subject);
  }
}
