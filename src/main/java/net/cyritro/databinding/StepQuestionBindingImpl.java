/*
 * Fills the StepQuestionBinding fields from the inflated tree and records in mDirtyFlags whether a
 * rebind is pending. The public constructor has mapBindings collect the root and the three views
 * with ids into a four-slot array. The private constructor casts those slots into the parent's
 * fields, tags the root with this binding and marks everything dirty. executeBindings then only
 * resets the flags, because no variables or observed fields are handled.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class StepQuestionBindingImpl extends StepQuestionBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers are indexes into the mapBindings array and must match the casts in the private
    // constructor; slot 0 is the root RelativeLayout.
    sViewsWithIds.put(R.id.ivCircle, 1);
    sViewsWithIds.put(R.id.tvStepNumbers, 2);
    sViewsWithIds.put(R.id.vEndLine, 3);
  }

  /**
   * All bits set, so hasPendingBindings reports true until the first executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public StepQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private StepQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[2], (View) bindings[3]);
    this.rlStep.setTag(null);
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
    // Accepts every id and value without storing anything, so it reports success even for ids this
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
