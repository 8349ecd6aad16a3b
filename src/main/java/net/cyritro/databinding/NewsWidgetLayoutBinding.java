/*
 * Declares typed handles for the news_widget_layout views, the widget title and its RecyclerView,
 * plus static factories that build them. The overloads without a component pass DataBindingUtil's
 * default component to their deprecated siblings. Those siblings inflate or bind
 * R.layout.news_widget_layout through ViewDataBinding and cast the result to this type. Both
 * fields are set once in the constructor and never change.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;

/**
 * Binding for news_widget_layout: the widget title and its horizontal list.
 */
public abstract class NewsWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWidgetItems;

  @NonNull
  public final AppCompatTextView txtWidgetTitle;

  /**
   * Parameters follow alphabetical field order, list first and title second; their types differ,
   * so a swap fails at compile time.
   */
  public NewsWidgetLayoutBinding(Object _bindingComponent, View _root, RecyclerView rvWidgetItems,
      AppCompatTextView txtWidgetTitle) {
    super(_root, 0, _bindingComponent);
    this.rvWidgetItems = rvWidgetItems;
    this.txtWidgetTitle = txtWidgetTitle;
  }

  @NonNull
  public static NewsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case LayoutInflater ignores attachToRoot and the new view gets no
    // parent layout parameters.
    return (NewsWidgetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_widget_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (NewsWidgetLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_widget_layout, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from news_widget_layout, using the default
   * component.
   */
  public static NewsWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of news_widget_layout, or the cast fails.
    return (NewsWidgetLayoutBinding) ViewDataBinding.bind(component, view, R.layout.news_widget_layout);
  }
}
