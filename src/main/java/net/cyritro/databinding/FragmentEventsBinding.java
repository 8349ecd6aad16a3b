/*
 * Gives typed access to the views of the fragment_events layout. Each static inflate and bind
 * overload ends in a ViewDataBinding call that builds FragmentEventsBindingImpl, whose constructor
 * finds the views and passes them here to be stored in final fields. Overloads that take no
 * component fill in DataBindingUtil's default one, so callers seldom need to supply it.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Views of the events list: collapsing toolbar, category chips (the included chips_layout), the
 * list and the not-found panel.
 */
public abstract class FragmentEventsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarPublicEvents;

  /**
   * A binding, not a view: FragmentEventsBindingImpl registers it as contained, so invalidateAll,
   * hasPendingBindings and setLifecycleOwner on this binding reach the chips too.
   */
  @NonNull
  public final ChipsLayoutBinding chipLayout;

  @NonNull
  public final CollapsingToolbarLayout ctEventsCollapsingToolbar;

  /**
   * The layout must declare this app class here, since the subclass casts its slot to it and
   * building the binding fails on any other type.
   */
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvEventsItems;

  @NonNull
  public final Toolbar tbEventsToolbar;

  /**
   * Parameters come in alphabetical order of field name, not layout order, which is why the
   * subclass passes its slots as 2, 1, 3, 6, 5, 4.
   */
  public FragmentEventsBinding(Object _bindingComponent, View _root,
      AppBarLayout appBarPublicEvents, ChipsLayoutBinding chipLayout,
      CollapsingToolbarLayout ctEventsCollapsingToolbar, NotFoundRelativeLayout rlNotFoundLayout,
      RecyclerView rvEventsItems, Toolbar tbEventsToolbar) {
    // 1 local field: the included binding, watched for changes in the Impl.
    super(_root, 1, _bindingComponent);
    this.appBarPublicEvents = appBarPublicEvents;
    this.chipLayout = chipLayout;
    this.ctEventsCollapsingToolbar = ctEventsCollapsingToolbar;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvEventsItems = rvEventsItems;
    this.tbEventsToolbar = tbEventsToolbar;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_events and casts the result; the cast holds only when the binding
   * data binding builds for that layout is of this class.
   */
  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so root layout_ attributes that need a parent's params are not
   * applied until the root is added to one.
   */
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentEventsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_events, null, false, component);
  }

  /**
   * For a root view already inflated elsewhere; goes through the overload below with the default
   * component.
   */
  public static FragmentEventsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_events, or the cast fails.
    return (FragmentEventsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_events);
  }
}
