/*
 * Fills the fingerprint login fields from the inflated tree and tracks a pending rebind in
 * mDirtyFlags. mapBindings puts the root in slot 0 and the six views with ids in slots 1 to 6. The
 * private constructor casts them into the parent's fields, keeps the root, which has no id, in
 * mboundView0, tags the root with this binding and marks it dirty. executeBindings only clears the
 * flags, because nothing is bound here.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.cyritro.R;

public class ViewFingerprintLoginBindingImpl extends ViewFingerprintLoginBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.fingerprintDialogTitle, 1);
    sViewsWithIds.put(R.id.rlFinger, 2);
    sViewsWithIds.put(R.id.imgVerifyFingerprintSuccess, 3);
    sViewsWithIds.put(R.id.imgVerifyFingerprintError, 4);
    sViewsWithIds.put(R.id.view4, 5);
    sViewsWithIds.put(R.id.btnFingerprintDialogCancel, 6);
  }

  /**
   * Starts with all bits set, so the binding reports pending work until executeBindings first
   * zeroes it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public ViewFingerprintLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewFingerprintLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent argument order differs from slot order: cancel 6, title 1, error animation 4, success
    // animation 3, container 2, view4 5.
    super(bindingComponent, root, (Button) bindings[6], (AppCompatTextView) bindings[1], (LottieAnimationView) bindings[4], (LottieAnimationView) bindings[3], (RelativeLayout) bindings[2], (View) bindings[5]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under the dataBinding tag lets later lookups on root return this
    // instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value without storing them, so it reports success even for ids this
    // layout does not use.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
