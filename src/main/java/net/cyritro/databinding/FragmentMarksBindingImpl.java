/*
 * Implements FragmentMarksBinding for a layout with no bound expressions: it only locates the
 * views and keeps the dirty-flag bookkeeping ViewDataBinding relies on. mapBindings fills a
 * 12-slot array from sViewsWithIds and the root's binding tag. The constructor casts each slot
 * into the matching superclass field. invalidateAll sets one dirty bit and requests a rebind, and
 * executeBindings clears it, so hasPendingBindings turns false after each pass.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public class FragmentMarksBindingImpl extends FragmentMarksBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Covers slots 1 to 11 by view id; slot 0, the root LinearLayout mainContent, is found through
   * its binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.tbMarksToolbar, 2);
    sViewsWithIds.put(R.id.rlSpinners, 3);
    sViewsWithIds.put(R.id.fmCoursesSpinner, 4);
    sViewsWithIds.put(R.id.coursesSpinner, 5);
    sViewsWithIds.put(R.id.fmDegreesSpinner, 6);
    sViewsWithIds.put(R.id.degreesSpinner, 7);
    sViewsWithIds.put(R.id.tvCredits, 8);
    sViewsWithIds.put(R.id.rvMarks, 9);
    sViewsWithIds.put(R.id.rlNotFoundLayout, 10);
    sViewsWithIds.put(R.id.tvTitleMarksNoData, 11);
  }

  private long mDirtyFlags = -1L;

  public FragmentMarksBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 12 slots use indexes 0 through 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentMarksBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (AppCompatSpinner) bindings[5], (AppCompatSpinner) bindings[7], (FrameLayout) bindings[4], (FrameLayout) bindings[6], (LinearLayout) bindings[0], (NotFoundRelativeLayout) bindings[10], (RelativeLayout) bindings[3], (RecyclerView) bindings[9], (Toolbar) bindings[2], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[11]);
    // Clears the root's binding tag once mapBindings has used it.
    this.mainContent.setTag(null);
    // Lets a later lookup of the root view's binding return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this class uses; there are no variables to need others.
      mDirtyFlags = 1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // There are no values to apply, so the pass only clears the flags under the lock.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
