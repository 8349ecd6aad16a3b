/*
 * Gives typed access to the challenges screen: its toolbar, the RecyclerView for the list and the
 * NotFoundRelativeLayout panel. Overloads without a component argument fill in DataBindingUtil's
 * default component and pass to the deprecated overloads. Those inflate or bind
 * fragment_challenges and cast the result.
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

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Binding for fragment_challenges: the toolbar, the challenges list and the panel shown when
 * there is nothing to list or no connection.
 */
public abstract class FragmentChallengesBinding extends ViewDataBinding {
  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RecyclerView rvChallengesItems;

  @NonNull
  public final Toolbar tbChallengesToolbar;

  /**
   * Parameters follow field-name order, not layout order. The 0 passed to super means this binding
   * watches no observable fields.
   */
  public FragmentChallengesBinding(Object _bindingComponent, View _root, NotFoundRelativeLayout rlNotFoundLayout, RecyclerView rvChallengesItems, Toolbar tbChallengesToolbar) {
    super(_root, 0, _bindingComponent);
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rvChallengesItems = rvChallengesItems;
    this.tbChallengesToolbar = tbChallengesToolbar;
  }

  /**
   * The cast assumes the binding made for this layout is this type.
   */
  @Deprecated
  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters and may be null.
    return (FragmentChallengesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenges, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller adds the root to a view tree itself.
    return (FragmentChallengesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenges, null, false, component);
  }

  @Deprecated
  public static FragmentChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_challenges tree. The layout id tells ViewDataBinding
    // which binding to build for it.
    return (FragmentChallengesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_challenges);
  }

  public static FragmentChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in here. The root and attachToRoot reach the four-argument
    // inflate unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
