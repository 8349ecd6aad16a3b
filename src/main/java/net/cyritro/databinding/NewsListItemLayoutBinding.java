/*
 * Declares the binding type for the news list item layout, exposing seven views as final fields: a
 * background image, a CardView, two text views, a RelativeLayout and two plain views. Subclasses
 * pass the views in through the constructor in the order of its parameters. The static methods
 * create or bind a news_list_item_layout view through ViewDataBinding and cast the result to this
 * type. Overloads without a component argument forward to the deprecated ones, filling it with
 * DataBindingUtil's default component.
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

@SuppressWarnings("unchecked")
public abstract class NewsListItemLayoutBinding extends ViewDataBinding {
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


  /**
   * Parameters are positional and several share a type, so swapping two AppCompatTextView or two
   * View arguments compiles but assigns the wrong views; NewsListItemLayoutBindingImpl picks each
   * from its bindings array by index.
   */
  public NewsListItemLayoutBinding(Object _bindingComponent, View _root,
      AppCompatImageView itemNewBg,CardView itemNewContent,AppCompatTextView itemNewTextType,AppCompatTextView itemNewTitle,View itemNewVideoView,RelativeLayout llTitleNew,View overlayHeaderView) {
    super(_root, 0, _bindingComponent);

    this.itemNewBg = itemNewBg;

    this.itemNewContent = itemNewContent;

    this.itemNewTextType = itemNewTextType;

    this.itemNewTitle = itemNewTitle;

    this.itemNewVideoView = itemNewVideoView;

    this.llTitleNew = llTitleNew;

    this.overlayHeaderView = overlayHeaderView;

  }


  //--------------------------------------------------
  // Inflate
  //--------------------------------------------------

  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewsListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.news_list_item_layout, null, false, component);
  }

  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflater give the new view layout params from root and, when
    // attachToRoot is true, add it to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewsListItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.news_list_item_layout, root, attachToRoot, component);
  }

  //--------------------------------------------------
  // Bind View
  //--------------------------------------------------

  public static NewsListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be a root inflated from news_list_item_layout, since ViewDataBinding.bind
    // resolves the binding by that layout id.
    return (NewsListItemLayoutBinding) ViewDataBinding.bind(component, view, net.cyritro.R.layout.news_list_item_layout);
  }

}
