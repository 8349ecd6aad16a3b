/*
 * Concrete binding for promos_global_layout. It maps eleven slots, two of them filled with
 * bindings for included layouts, and coordinates its own dirty flags with theirs. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then forward to chipLayout and lyInfoNotFound. Change reports from the two included bindings
 * arrive through onFieldChange, which sets a separate dirty bit for each.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.witfulapps.carrousel.Carrousel;

import net.cyritro.R;

public class PromosGlobalLayoutBindingImpl extends PromosGlobalLayoutBinding {
  /**
   * The size of 11 matches the slot count that mapBindings uses for this layout.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);

  static {
    // The view in slot 1 (clPromos) holds the included info_not_found_layout, whose binding is
    // placed in slot 4.
    sIncludes.setIncludes(1, 
        new String[] {"info_not_found_layout"},
        new int[] {4},
        new int[] {R.layout.info_not_found_layout});
    // The view in slot 2 (rlPromoFilters) holds the included chips_layout, whose binding goes into
    // slot 3.
    sIncludes.setIncludes(2, 
        new String[] {"chips_layout"},
        new int[] {3},
        new int[] {R.layout.chips_layout});
  }

  private static final SparseIntArray sViewsWithIds;

  static {
    // The id-mapped views take slots 5 to 10, after the root, the two include holders and the two
    // included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tbToolbar, 5);
    sViewsWithIds.put(R.id.appBar, 6);
    sViewsWithIds.put(R.id.carrouselDestacadas, 7);
    sViewsWithIds.put(R.id.ctPromosCollapsingToolbar, 8);
    sViewsWithIds.put(R.id.svContent, 9);
    sViewsWithIds.put(R.id.framePromoTodas, 10);
  }

  /**
   * Bit 0x1 marks lyInfoNotFound, 0x2 marks chipLayout and 0x4 marks a full invalidation. The
   * initial -1 has all of them set.
   */
  private long mDirtyFlags = -1L;

  public PromosGlobalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots 0 to 10: the root, the two include holders, the two included bindings and the six
    // id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PromosGlobalLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 4 hold bindings, not views, which is why they are cast to binding types.
    super(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[6]
        , (com.witfulapps.carrousel.Carrousel) bindings[7]
        , (net.cyritro.databinding.ChipsLayoutBinding) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
        , (android.widget.FrameLayout) bindings[10]
        , (net.cyritro.databinding.InfoNotFoundLayoutBinding) bindings[4]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
    // Registers chipLayout as contained in this binding, and lyInfoNotFound two lines below.
    setContainedBinding(this.chipLayout);
    this.clPromos.setTag(null);
    setContainedBinding(this.lyInfoNotFound);
    this.rlPromoFilters.setTag(null);
    this.rlPromosGlobal.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after the included bindings are registered, because invalidateAll also calls into
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidation bit is set, so any earlier 0x1 or 0x2 bits are replaced.
        mDirtyFlags = 0x4L;
    }
    // The included bindings are invalidated outside the lock, each through its own invalidateAll,
    // before this binding requests its rebind.
    chipLayout.invalidateAll();
    lyInfoNotFound.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in an included binding makes the whole screen report pending, even when this
    // binding's flags are 0.
    if (chipLayout.hasPendingBindings()) {
      return true;
    }
    if (lyInfoNotFound.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the same owner to both included bindings, so all three follow one lifecycle.
    chipLayout.setLifecycleOwner(lifecycleOwner);
    lyInfoNotFound.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // This binding's own flags are cleared under the lock before executeBindingsOn() runs for each included
      // binding.
      mDirtyFlags = 0x0L;
    }
    // Runs the included bindings in a fixed order, chips first and then not-found, after this
    // binding's flags are already 0.
    executeBindingsOn(chipLayout);
    executeBindingsOn(lyInfoNotFound);
  }

  @Override
  public final boolean onFieldChange(int index, Object localFieldObject, int id) {
    switch (index) {
      // Index 0 is lyInfoNotFound and index 1 is chipLayout. Any other index falls through to
      // false.
      case 0: {
        return onChangeLyInfoNotFound((net.cyritro.databinding.InfoNotFoundLayoutBinding) localFieldObject, id);
      }
      case 1: {
        return onChangeChipLayout((net.cyritro.databinding.ChipsLayoutBinding) localFieldObject, id);
      }
    }
    return false;
  }

  private boolean onChangeLyInfoNotFound(net.cyritro.databinding.InfoNotFoundLayoutBinding LyInfoNotFound,
      int id) {
    switch (id) {
      case 0: {
        synchronized(this) {
          // ORing keeps bits set by other events. For example, a pending 0x2 from chipLayout
          // followed by this change gives 0x3.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeChipLayout(net.cyritro.databinding.ChipsLayoutBinding ChipLayout,
      int id) {
    switch (id) {
      case 0: {
        synchronized(this) {
          // Sets chipLayout's bit the same way. Any id other than 0 returns false and leaves the
          // flags unchanged.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
