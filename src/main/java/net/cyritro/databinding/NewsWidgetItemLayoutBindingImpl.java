/*
 * Concrete binding for news_widget_item_layout that finds the layout's views once, hands them to
 * the abstract parent and tracks whether a rebind is pending. One dirty flag ties the methods
 * together: construction sets it through invalidateAll, hasPendingBindings reports it, and
 * executeBindings clears it. executeBindings touches no view, because this layout binds no
 * expressions.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class NewsWidgetItemLayoutBindingImpl extends NewsWidgetItemLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills. Slot 0 goes to the root
   * view, which has no entry here.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemNewBg, 1);
    sViewsWithIds.put(R.id.overlayHeaderView, 2);
    sViewsWithIds.put(R.id.itemNewVideoView, 3);
    sViewsWithIds.put(R.id.itemNewTextType, 4);
    sViewsWithIds.put(R.id.llTitleNew, 5);
    sViewsWithIds.put(R.id.itemNewTitle, 6);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor
   * narrows the value.
   */
  private long mDirtyFlags = -1L;

  public NewsWidgetItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length of 7 covers slot 0 for the root and slots 1 to 6 from the id map. For
    // example, R.id.itemNewTitle lands in slot 6 and becomes itemNewTitle.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NewsWidgetItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root CardView, becomes itemNewContent. Every other cast must match the slot
    // number given in the id map.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (android.view.View) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.view.View) bindings[2]
        );
    this.itemNewContent.setTag(null);
    // Stores this instance on the root view under the dataBinding key, so a later lookup made from
    // that view finds this binding.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit in use. hasPendingBindings stays true until executeBindings() resets the flags to
        // 0. requestRebind() runs after the lock is released.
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
    boolean variableSet = true;
    // The layout declares no variables, so every variableId is accepted and nothing is kept.
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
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
