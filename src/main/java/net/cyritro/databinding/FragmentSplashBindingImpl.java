/*
 * Concrete binding for fragment_splash that maps the inflated hierarchy into an array, passes the
 * views to the base class and tracks whether a rebind is pending. The layout has no variables or
 * observed fields, so mDirtyFlags only moves between pending and clear: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. Every read and
 * write of the flag happens under the instance lock.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSplashBindingImpl extends FragmentSplashBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the bindings array; slot 0 is the root, so the seven ids
    // take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.cyritro.R.id.splashOverColor, 1);
    sViewsWithIds.put(net.cyritro.R.id.revealLayer, 2);
    sViewsWithIds.put(net.cyritro.R.id.imgLogo, 3);
    sViewsWithIds.put(net.cyritro.R.id.llNoConnection, 4);
    sViewsWithIds.put(net.cyritro.R.id.btnSplashRetry, 5);
    sViewsWithIds.put(net.cyritro.R.id.tvVersionApp, 6);
    sViewsWithIds.put(net.cyritro.R.id.imgAppcrue, 7);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 8 covers slot 0 for the root plus the seven slots listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of order to match the base constructor, for example btnSplashRetry from
    // slot 5; a view of another type at that id fails here with ClassCastException.
    super(bindingComponent, root, (Button) bindings[5], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[3], (LinearLayout) bindings[4], (View) bindings[2], (View) bindings[1], (AppCompatTextView) bindings[6]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under the dataBinding tag key lets DataBindingUtil.getBinding find it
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
    // requestRebind runs after the lock is released, so the flag is already set when the scheduled
    // executeBindings runs.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    // No observable fields are tracked, so a change notification never marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no binding expressions to evaluate, so clearing the flag is the entire rebind.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and ignores the value, storing nothing.
    return true;
  }
}
