/*
 * Concrete binding for activity_new_video_detail. A static table maps each view id to a slot in a
 * 21-element array. mapBindings fills that array by walking the inflated tree, and the private
 * constructor hands each slot to the matching field of the abstract parent. The layout has no
 * variables or observables, so the dirty-flag cycle only marks that a first pass is due, and
 * executeBindings just clears the flag. The root view is tagged with this binding so the library
 * can recover it from the view.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ActivityNewVideoDetailBindingImpl extends ActivityNewVideoDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout contains no include tags, so mapBindings receives no included-layout table.
    sIncludes = null;
    // The numbers are indices into the bindings array. Index 0 is missing on purpose: the
    // constructor reads the root CoordinatorLayout from bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newVideoDetailAppBar, 1);
    sViewsWithIds.put(R.id.newVideoItemCollapsingToolbar, 2);
    sViewsWithIds.put(R.id.rlNewVideoHeader, 3);
    sViewsWithIds.put(R.id.newVideoItemImgHeader, 4);
    sViewsWithIds.put(R.id.overlayHeaderNewVideo, 5);
    sViewsWithIds.put(R.id.imgCurvedToNewVideoDetail, 6);
    sViewsWithIds.put(R.id.newVideoItemToolbar, 7);
    sViewsWithIds.put(R.id.fabPlayNewVideo, 8);
    sViewsWithIds.put(R.id.icShareNewVideo, 9);
    sViewsWithIds.put(R.id.nestedScrollNewVideo, 10);
    sViewsWithIds.put(R.id.llNewVideoContent, 11);
    sViewsWithIds.put(R.id.newVideoItemTitle, 12);
    sViewsWithIds.put(R.id.newVideoHeaderContent, 13);
    sViewsWithIds.put(R.id.newVideoItemAuthor, 14);
    sViewsWithIds.put(R.id.llNewVideoDateCategory, 15);
    sViewsWithIds.put(R.id.newVideoItemDate, 16);
    sViewsWithIds.put(R.id.tvNewVideoCategSeparator, 17);
    sViewsWithIds.put(R.id.newVideoItemCategory, 18);
    sViewsWithIds.put(R.id.newVideoItemDescription, 19);
    sViewsWithIds.put(R.id.fmRelatedNews, 20);
  }

  /**
   * Starts with all bits set, so hasPendingBindings is true even before invalidateAll narrows the
   * value to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ActivityNewVideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array length: slot 0 for the root plus slots 1 to 20 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityNewVideoDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
        , (androidx.fragment.app.FragmentContainerView) bindings[20]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[15]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        , (android.view.View) bindings[5]
        , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
    this.newVideoItemFragment.setTag(null);
    // Stores this binding on the root under the library's dataBinding tag id, so the binding can
    // be found from the view later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Schedules the first binding pass; with nothing bound, that pass only clears mDirtyFlags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag this layout uses, and it stands for a full rebind.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that writers take, so a flag set on another thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing, because the layout declares no
    // variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered (the parent was given a field count of 0), so no change ever
    // marks this binding dirty.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No expressions push values into views, so resetting the flags is the whole pass and ends
      // the pending state.
      mDirtyFlags = 0;
    }
  }
}
