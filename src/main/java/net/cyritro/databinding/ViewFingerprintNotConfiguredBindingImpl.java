/*
 * Fills the ViewFingerprintNotConfiguredBinding fields from the inflated tree and tracks a pending
 * rebind in mDirtyFlags. mapBindings places the root in slot 0 and the six views with ids in slots
 * 1 to 6. The private constructor casts them into the parent's fields, keeps the root, which has
 * no id, in mboundView0, tags the root with this binding and marks it dirty. executeBindings only
 * resets the flags, as nothing is bound.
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

import net.cyritro.R;

public class ViewFingerprintNotConfiguredBindingImpl extends ViewFingerprintNotConfiguredBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the casts in the private constructor; slot 0 is left for the
    // root.
    sViewsWithIds.put(R.id.textView2, 1);
    sViewsWithIds.put(R.id.textview3, 2);
    sViewsWithIds.put(R.id.view2, 3);
    sViewsWithIds.put(R.id.txtSettingsFinger, 4);
    sViewsWithIds.put(R.id.view3, 5);
    sViewsWithIds.put(R.id.txtNotFinger, 6);
  }

  /**
   * All bits set, so hasPendingBindings is true until the first executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public ViewFingerprintNotConfiguredBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewFingerprintNotConfiguredBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent argument order differs from slot order: textView2 1, textview3 2, txtNotFinger 6,
    // txtSettingsFinger 4, view2 3, view3 5.
    super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (Button) bindings[6], (Button) bindings[4], (View) bindings[3], (View) bindings[5]);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
