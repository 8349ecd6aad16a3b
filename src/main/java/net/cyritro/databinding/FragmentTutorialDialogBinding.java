/*
 * Abstract binding for the fragment_tutorial_dialog layout, holding final references to six of its
 * views, including a CardView, a ViewPager2 and an AspectRatioRelativeLayout. Static factories
 * inflate that layout or bind an existing view through ViewDataBinding with the
 * fragment_tutorial_dialog layout id, and the concrete subclass they produce assigns each field
 * through the constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), so every creation path shares that component unless the
 * caller passes its own.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public abstract class FragmentTutorialDialogBinding extends ViewDataBinding {
  /**
   * Typed as the androidx CardView, so the layout must declare this id with that class.
   */
  @NonNull
  public final CardView cvSuperPromo;

  @NonNull
  public final FrameLayout flTutorialFullImgClose;

  @NonNull
  public final AppCompatImageView icTutorialFullImgClose;

  @NonNull
  public final LinearLayout llTutorialIndicators;

  /**
   * AspectRatioRelativeLayout comes from net.cyritro.libuniversiacore. The layout must use that
   * exact type or the subclass cast fails.
   */
  @NonNull
  public final AspectRatioRelativeLayout rlSuperPromo;

  /**
   * Typed as the androidx ViewPager2; a view of any other type at this id makes the subclass cast
   * fail.
   */
  @NonNull
  public final ViewPager2 vpTutorial;

  /**
   * The view must be the root of an already inflated fragment_tutorial_dialog hierarchy, because
   * the result is cast to this layout's binding type.
   */
  public static FragmentTutorialDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still supplies layout params from that parent
    // without adding the view to it.
    return (FragmentTutorialDialogBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_tutorial_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentTutorialDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorialDialogBinding)ViewDataBinding.bind(component, view, net.cyritro.R.layout.fragment_tutorial_dialog);
  }

  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container until the caller adds it somewhere.
    return (FragmentTutorialDialogBinding)ViewDataBinding.inflateInternal(inflater, net.cyritro.R.layout.fragment_tutorial_dialog, null, false, component);
  }

  /**
   * Each argument is stored unchanged in its final field, in alphabetical parameter order that the
   * subclass matches by reordering its array slots.
   */
  public FragmentTutorialDialogBinding(Object _bindingComponent, View _root,
      CardView cvSuperPromo, FrameLayout flTutorialFullImgClose,
      AppCompatImageView icTutorialFullImgClose, LinearLayout llTutorialIndicators,
      AspectRatioRelativeLayout rlSuperPromo, ViewPager2 vpTutorial) {
    super(_root, 0, _bindingComponent);
    this.cvSuperPromo = cvSuperPromo;
    this.flTutorialFullImgClose = flTutorialFullImgClose;
    this.icTutorialFullImgClose = icTutorialFullImgClose;
    this.llTutorialIndicators = llTutorialIndicators;
    this.rlSuperPromo = rlSuperPromo;
    this.vpTutorial = vpTutorial;
  }
}
