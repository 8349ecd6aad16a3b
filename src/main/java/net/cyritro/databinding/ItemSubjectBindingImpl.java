/*
 * Concrete binding for item_subject. It finds the views through a map from id to slot, stores
 * itself on the root view, and uses one dirty-flag word, guarded by the lock on this, to report
 * pending work. No variables or observables exist in this layout, so a binding pass only clears
 * that word.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemSubjectBindingImpl extends ItemSubjectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot 0 is left for the root container, so the three ids map to slots 1 to 3.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.subjectTitle, 1);
    sViewsWithIds.put(R.id.subjectCode, 2);
    sViewsWithIds.put(R.id.itemSubjectMoreIcon, 3);
  }

  public ItemSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSubjectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, subjectCode is slot 2 and itemSubjectMoreIcon is slot 3. These are passed in
    // the order the base constructor expects, not in slot order.
    super(bindingComponent, root
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (CardView) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the lookup tag on the root so setRootTag can store this binding there.
    this.subjectContainer.setTag(null);
    setRootTag(root);
    // Starts dirty and asks for the first rebind.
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
        // Any nonzero flag, including the 0x1 set by invalidateAll, counts as pending.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the entire pass, because nothing is bound.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
