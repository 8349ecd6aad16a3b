/*
 * Collects the four views of item_custom_formfield_area into an array, passes three of them to
 * ItemCustomFormfieldAreaBinding and keeps the root FrameLayout itself. The binding has no
 * variables, so its dirty flag only tracks whether the first, empty binding pass has run:
 * invalidateAll sets it and executeBindings clears it.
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

public class ItemCustomFormfieldAreaBindingImpl extends ItemCustomFormfieldAreaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 1 to 3 because slot 0 holds the root.
    sViewsWithIds.put(R.id.txtItemCustomAreaInputName, 1);
    sViewsWithIds.put(R.id.txtItemCustomAreaInputEdtName, 2);
    sViewsWithIds.put(R.id.imgClearInputName, 3);
  }

  /**
   * Starts at -1 so the binding reads as pending before invalidateAll sets it to 1.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root FrameLayout from bindings[0], kept privately because the parent class exposes no
   * field for it.
   */
  @NonNull
  private final FrameLayout mboundView0;

  public ItemCustomFormfieldAreaBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Length 4 is the root plus three ids. For example, R.id.imgClearInputName maps to
    // bindings[3].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemCustomFormfieldAreaBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[3]
        , (FixedTextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's tag before this binding is registered on the root under the dataBinding
    // key.
    this.mboundView0.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag and asks the library to schedule a rebind.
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
    // Stays true from construction until executeBindings resets the flags.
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
      // Nothing is bound to any view, so resetting the flags is all a binding pass does.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
