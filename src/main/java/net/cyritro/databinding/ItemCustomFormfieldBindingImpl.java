/*
 * Maps the four views of item_custom_formfield into an array, with the root at index 0 and the
 * three id'd views at the indexes in sViewsWithIds, and passes all four to
 * ItemCustomFormfieldBinding. With no variables to bind, its only state is mDirtyFlags, which is
 * set at construction and cleared by the first executeBindings.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.libuniversiacore.FixedTextInputEditText;

public class ItemCustomFormfieldBindingImpl extends ItemCustomFormfieldBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The root takes slot 0, so the three ids take slots 1 to 3.
    sViewsWithIds.put(R.id.txtItemCustomInputName, 1);
    sViewsWithIds.put(R.id.txtItemCustomInputEdtName, 2);
    sViewsWithIds.put(R.id.imgItemClearInputName, 3);
  }

  /**
   * Begins at -1 so the binding is dirty until invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1L;

  public ItemCustomFormfieldBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 covers the root and three ids. For example, R.id.txtItemCustomInputEdtName ends up in
    // bindings[2].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCustomFormfieldBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[3]
        , (FrameLayout) bindings[0]
        , (FixedTextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    // itemCustomField is the root here, so this clears the root's tag before the binding is stored
    // on it under the dataBinding key.
    this.itemCustomField.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Ensures a pending pass exists right after construction.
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
      // Any nonzero flag means a pass is still owed.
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
      // No view in this layout receives data, so the pass only resets the flags.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
