/*
 * Builds the concrete binding for item_contact_item by walking the inflated tree once and
 * collecting its ten views into an array whose indexes come from sViewsWithIds. It then hands that
 * array to ItemContactItemBinding. Its only mutable state is mDirtyFlags: invalidateAll sets it
 * and executeBindings clears it. As a result, hasPendingBindings reports true from construction
 * until the first binding pass runs.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * This layout declares no variables: setVariable keeps nothing and onFieldChange() always returns false.
 */
public class ItemContactItemBindingImpl extends ItemContactItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the nine
   * ids take slots 1 to 9.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContactItem, 1);
    sViewsWithIds.put(R.id.flTagContainer, 2);
    sViewsWithIds.put(R.id.imgContacItemList, 3);
    sViewsWithIds.put(R.id.tvPosContactItemList, 4);
    sViewsWithIds.put(R.id.llContactDesc, 5);
    sViewsWithIds.put(R.id.tvContactName, 6);
    sViewsWithIds.put(R.id.tvContactAddress, 7);
    sViewsWithIds.put(R.id.tvContactMail, 8);
    sViewsWithIds.put(R.id.tvContactPhone, 9);
  }

  /**
   * Starts at -1 so the binding already counts as dirty before the constructor's invalidateAll
   * sets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 is the array length: the root plus nine ids. For example, R.id.tvContactName lands in
    // bindings[6], which becomes the tvContactName field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (FrameLayout) bindings[2]
        , (AppCompatImageView) bindings[3]
        , (LinearLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[4]
        );
    // Clears the root's existing tag. The next line then stores this binding under the library's
    // dataBinding key, so a lookup by view finds it.
    this.rlContactItemCont.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind, so the first pass runs even though no setter
    // was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // mDirtyFlags is read and written only under this object's lock.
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
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass: no view in this layout takes bound data, so nothing
      // else is written.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
