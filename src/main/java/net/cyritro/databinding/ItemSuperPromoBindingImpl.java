/*
 * Builds the super promo binding by having ViewDataBinding.mapBindings place the root and nine
 * id'd views into a 10-slot array, then casting each slot into the base constructor's parameters.
 * No variables or observed fields exist, so binding work reduces to a dirty flag guarded by the
 * instance lock. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemSuperPromoBindingImpl extends ItemSuperPromoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is reserved for the root. For example, R.id.ic_close gets slot 8, which the
    // constructor passes as icClose.
    sViewsWithIds.put(R.id.cvSuperPromo, 1);
    sViewsWithIds.put(R.id.rlSuperPromo, 2);
    sViewsWithIds.put(R.id.testView, 3);
    sViewsWithIds.put(R.id.ivSuperPromoBackground, 4);
    sViewsWithIds.put(R.id.overlayHeaderView, 5);
    sViewsWithIds.put(R.id.pvSuperPromo, 6);
    sViewsWithIds.put(R.id.flSuperPromoClose, 7);
    sViewsWithIds.put(R.id.ic_close, 8);
    sViewsWithIds.put(R.id.tvPromoTitle, 9);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public ItemSuperPromoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 10 is the nine table entries plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemSuperPromoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order differs from slot order. bindings[7] (the close FrameLayout) comes second
    // because the base constructor lists flSuperPromoClose second.
    super(bindingComponent, root
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.media3.ui.PlayerView) bindings[6]
        , (net.cyritro.libuniversiacore.AspectRatioRelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    // The root RelativeLayout is held here only so its tag can be cleared.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing this binding on the root under the data binding tag id lets the same tree be mapped
    // back to it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * Accepts any variable id and returns true without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * There are no expressions, so a pass only resets the dirty flag.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

}
