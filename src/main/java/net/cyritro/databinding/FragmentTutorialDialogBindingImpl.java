/*
 * Concrete binding for fragment_tutorial_dialog that gathers six views into an array, passes them
 * to the base class and keeps a pending-rebind flag. No variables or observed fields exist, so
 * mDirtyFlags is only set by invalidateAll, which then requests a rebind, cleared by
 * executeBindings and read by hasPendingBindings, always under the instance lock.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.cyritro.libuniversiacore.AspectRatioRelativeLayout;

public class FragmentTutorialDialogBindingImpl extends FragmentTutorialDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to an array slot; slot 0 is the root, so the six ids take slots 1 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.cyritro.R.id.cvSuperPromo, 1);
    sViewsWithIds.put(net.cyritro.R.id.rlSuperPromo, 2);
    sViewsWithIds.put(net.cyritro.R.id.vpTutorial, 3);
    sViewsWithIds.put(net.cyritro.R.id.flTutorialFullImgClose, 4);
    sViewsWithIds.put(net.cyritro.R.id.icTutorialFullImgClose, 5);
    sViewsWithIds.put(net.cyritro.R.id.llTutorialIndicators, 6);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 so a new binding reports pending bindings until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public FragmentTutorialDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 7 holds the root in slot 0 plus the six slots from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentTutorialDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of order to fit the base constructor, for example rlSuperPromo from slot
    // 2; a type mismatch in the layout throws ClassCastException here.
    super(bindingComponent, root, (CardView) bindings[1], (FrameLayout) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[6], (AspectRatioRelativeLayout) bindings[2], (ViewPager2) bindings[3]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under the dataBinding tag key lets DataBindingUtil.getBinding recover it
    // from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // requestRebind runs after the lock is released, with the flag already set for the scheduled
    // executeBindings.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // Nothing is observed, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no binding expressions, so clearing the flag is the whole rebind.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value, storing nothing.
    return true;
  }
}
