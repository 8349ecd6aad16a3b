/*
 * Holds typed references to the five views of the fragment_notices_location layout and supplies
 * factories that inflate or bind that layout. Overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated versions. Those call ViewDataBinding
 * with R.layout.fragment_notices_location and cast the result back to this type.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public abstract class FragmentNoticesLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoticeAcceptLoc;

  @NonNull
  public final ImageButton btnNoticeLocCenter;

  @NonNull
  public final RelativeLayout flBtnNoticeAddLoc;

  @NonNull
  public final FrameLayout mfNotices;

  @NonNull
  public final RelativeLayout rlNoticeLocContainer;

  /**
   * Stores views found by a subclass, taking them in alphabetical field order. A caller that swaps
   * two arguments of the same type, such as the two RelativeLayouts, still compiles but binds the
   * wrong views.
   */
  public FragmentNoticesLocationBinding(Object _bindingComponent, View _root,
      Button btnNoticeAcceptLoc, ImageButton btnNoticeLocCenter,
      RelativeLayout flBtnNoticeAddLoc, FrameLayout mfNotices, RelativeLayout rlNoticeLocContainer) {
    super(_root, 0, _bindingComponent);
    this.btnNoticeAcceptLoc = btnNoticeAcceptLoc;
    this.btnNoticeLocCenter = btnNoticeLocCenter;
    this.flBtnNoticeAddLoc = flBtnNoticeAddLoc;
    this.mfNotices = mfNotices;
    this.rlNoticeLocContainer = rlNoticeLocContainer;
  }

  @NonNull
  public static FragmentNoticesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNoticesLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to its
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNoticesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNoticesLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notices_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNoticesLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNoticesLocationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notices_location, null, false, component);
  }

  public static FragmentNoticesLocationBinding bind(@NonNull View view) {
    // Builds a binding over an existing view tree rather than inflating a new one; the layout id,
    // not the view, chooses the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNoticesLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNoticesLocationBinding) ViewDataBinding.bind(component, view, R.layout.fragment_notices_location);
  }
}
