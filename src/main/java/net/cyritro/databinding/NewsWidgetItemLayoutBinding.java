/*
 * Holds typed references to the views of the news_widget_item_layout resource and gives the static
 * ways to get an instance. The inflate overloads build the layout, and the bind overloads attach
 * to a view that already exists. Both paths end in ViewDataBinding helpers whose result is cast to
 * this type. The constructor only stores the seven references it receives, so the caller decides
 * which view goes into which field.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class NewsWidgetItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemNewBg;

  @NonNull
  public final CardView itemNewContent;

  @NonNull
  public final AppCompatTextView itemNewTextType;

  @NonNull
  public final AppCompatTextView itemNewTitle;

  @NonNull
  public final View itemNewVideoView;

  @NonNull
  public final RelativeLayout llTitleNew;

  @NonNull
  public final View overlayHeaderView;

  public NewsWidgetItemLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView itemNewBg, CardView itemNewContent, AppCompatTextView itemNewTextType,
      AppCompatTextView itemNewTitle, View itemNewVideoView, RelativeLayout llTitleNew,
      View overlayHeaderView) {
    // The 0 tells the base class that this binding watches no observable fields.
    super(_root, 0, _bindingComponent);
    this.itemNewBg = itemNewBg;
    this.itemNewContent = itemNewContent;
    this.itemNewTextType = itemNewTextType;
    this.itemNewTitle = itemNewTitle;
    this.itemNewVideoView = itemNewVideoView;
    this.llTitleNew = llTitleNew;
    this.overlayHeaderView = overlayHeaderView;
  }

  @NonNull
  public static NewsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null, and passes
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding the library creates, and the result is cast to this
    // type.
    return (NewsWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_widget_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NewsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsWidgetItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout params from a parent and is
    // not attached anywhere.
    return (NewsWidgetItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_widget_item_layout, null, false, component);
  }

  public static NewsWidgetItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsWidgetItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from news_widget_item_layout instead of inflating a new one.
    return (NewsWidgetItemLayoutBinding) ViewDataBinding.bind(component, view, R.layout.news_widget_item_layout);
  }
}
