/*
 * Concrete binding for one onboarding list row that maps the row's views once and tracks a single
 * pending-rebind flag. Construction maps the views, hands them to the parent, tags the root and
 * invalidates. Later, executeBindings resets the flag without changing any view.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class OnboardingtuiListitemBindingImpl extends OnboardingtuiListitemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The bullet image and its text sit in slots 1 and 2. The LinearLayout root occupies slot 0
   * without an id entry.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBulletCheck, 1);
    sViewsWithIds.put(R.id.tvBulletText, 2);
  }

  /**
   * Begins as all ones, so the binding counts as pending until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public OnboardingtuiListitemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private OnboardingtuiListitemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root LinearLayout, is passed as lyItemInitOnboarding, between the two mapped
    // views.
    super(bindingComponent, root, (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    // Drops the root's tag once mapping has read it. The next line then stores the binding under
    // its own key.
    this.lyItemInitOnboarding.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings return true until executeBindings() writes 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The row has no variables, so the method keeps nothing and still returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all the work done here, because the row has no expressions to apply.
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object localFieldObject, int id) {
    switch (index) {
      default:
        return false;
    }
  }
}
