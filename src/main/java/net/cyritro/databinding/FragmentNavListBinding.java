/*
 * Holds typed references to the views of the fragment_nav_list layout, including a collapsing
 * toolbar header and a NotFoundRelativeLayout. The public final fields are set once in the
 * constructor. The static bind and inflate methods either take a component or fall back to
 * DataBindingUtil's default one. They pass R.layout.fragment_nav_list to ViewDataBinding and cast
 * the returned binding to this type.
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

public abstract class FragmentNavListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCurvedNavList;

  @NonNull
  public final AppBarLayout navListAppBar;

  @NonNull
  public final CollapsingToolbarLayout navListCollapsingToolbar;

  @NonNull
  public final CoordinatorLayout navListFragment;

  @NonNull
  public final AppCompatImageView navListImgHeader;

  @NonNull
  public final Toolbar navListToolbar;

  @NonNull
  public final View overlayHeaderView;

  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvNavListItems;

  /**
   * Parameters do not follow the field order. The root comes first, the binding component second
   * to last, and rlNotFoundLayout last. A subclass must match this order, and the two
   * AppCompatImageView parameters could be swapped without a compile error.
   */
  public FragmentNavListBinding(View _root, View overlayHeaderView,
      AppCompatImageView imgCurvedNavList, AppCompatImageView navListImgHeader,
      Toolbar navListToolbar, CoordinatorLayout navListFragment, RecyclerView rvNavListItems,
      AppBarLayout navListAppBar, CollapsingToolbarLayout navListCollapsingToolbar, Object _bindingComponent,
      NotFoundRelativeLayout rlNotFoundLayout) {
    super(_root, 0, _bindingComponent);
    this.imgCurvedNavList = imgCurvedNavList;
    this.navListAppBar = navListAppBar;
    this.navListCollapsingToolbar = navListCollapsingToolbar;
    this.navListFragment = navListFragment;
    this.navListImgHeader = navListImgHeader;
    this.navListToolbar = navListToolbar;
    this.overlayHeaderView = overlayHeaderView;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvNavListItems = rvNavListItems;
  }

  /**
   * The view must be the root of a fragment_nav_list hierarchy. This overload binds with the
   * default component.
   */
  public static FragmentNavListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root. root contributes layout parameters even when attachToRoot is false.
   */
  @NonNull
  public static FragmentNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout resource id goes to ViewDataBinding.bind, and the cast holds only for a binding of
   * this layout.
   */
  @Deprecated
  public static FragmentNavListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNavListBinding)bind(component, view, R.layout.fragment_nav_list);
  }

  /**
   * Inflation with an explicit component. The other parent-taking overload delegates here.
   */
  @Deprecated
  @NonNull
  public static FragmentNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNavListBinding)inflateInternal(inflater, R.layout.fragment_nav_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves attaching to the caller.
   */
  @NonNull
  public static FragmentNavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout
    // parameters applied.
    return (FragmentNavListBinding)inflateInternal(inflater, R.layout.fragment_nav_list, null, false, component);
  }
}
