/*
 * Holds typed references to the views of the fragment_news layout: a collapsing header, a toolbar,
 * a RecyclerView and a NotFoundRelativeLayout. The fields are set once by the constructor. The
 * static factories resolve a binding component, defaulting to DataBindingUtil's. They then pass
 * R.layout.fragment_news to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCurvedToPublicNews;

  @NonNull
  public final CollapsingToolbarLayout newsCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout newsFragment;

  @NonNull
  public final AppCompatImageView newsListImgHeader;

  @NonNull
  public final View overlayHeaderView;

  @NonNull
  public final AppBarLayout publicNewsAppBar;

  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvNewsItems;

  @NonNull
  public final Toolbar tbToolbar;

  /**
   * Argument order differs from field order. The root is first, the binding component second to
   * last, and rlNotFoundLayout last. A subclass swapping the two AppCompatImageView arguments
   * would still compile but mix up the header and curved images.
   */
  public FragmentNewsBinding(View _root, View overlayHeaderView,
      AppCompatImageView imgCurvedToPublicNews, AppCompatImageView newsListImgHeader,
      Toolbar tbToolbar, CoordinatorLayout newsFragment, RecyclerView rvNewsItems,
      AppBarLayout publicNewsAppBar, CollapsingToolbarLayout newsCollapsingToolbar, Object _bindingComponent,
      NotFoundRelativeLayout rlNotFoundLayout) {
    super(_root, 0, _bindingComponent);
    this.imgCurvedToPublicNews = imgCurvedToPublicNews;
    this.newsCollapsingToolbar = newsCollapsingToolbar;
    this.newsFragment = newsFragment;
    this.newsListImgHeader = newsListImgHeader;
    this.overlayHeaderView = overlayHeaderView;
    this.publicNewsAppBar = publicNewsAppBar;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvNewsItems = rvNewsItems;
    this.tbToolbar = tbToolbar;
  }

  /**
   * Expects the root view of an inflated fragment_news hierarchy and uses the default component.
   */
  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters. The inflated view is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the view and the fragment_news resource id to ViewDataBinding.bind. The cast requires
   * the resulting binding to be for this layout.
   */
  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }

  /**
   * The parent-taking inflate overload without a component delegates to this one.
   */
  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsBinding)inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }

  /**
   * Inflates detached, which suits callers that add the view to a container themselves.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent: nothing is attached and no parent layout parameters
    // are applied.
    return (FragmentNewsBinding)inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }
}
