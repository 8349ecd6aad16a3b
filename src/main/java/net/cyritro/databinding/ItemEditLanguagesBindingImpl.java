/*
 * Builds the concrete binding for item_edit_languages by mapping its four views into an array: the
 * root at slot 0 and the id'd views at slots 1 to 3. It passes all four to
 * ItemEditLanguagesBinding. Since no variables exist, mDirtyFlags only marks that one binding pass
 * is pending after construction; executeBindings clears it without writing to any view.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemEditLanguagesBindingImpl extends ItemEditLanguagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root, so these ids fill slots 1 to 3.
    sViewsWithIds.put(R.id.rlLangContainer, 1);
    sViewsWithIds.put(R.id.itemEditLangsTitle, 2);
    sViewsWithIds.put(R.id.itemEditLangsSelected, 3);
  }

  /**
   * Set to -1 so the binding is pending until invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemEditLanguagesBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the root plus three ids. For example, R.id.itemEditLangsTitle lands in bindings[2].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemEditLanguagesBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        );
    // llItemLang is the root, so this clears the root's tag before the binding is stored on it.
    this.llItemLang.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty flag and schedules the first pass.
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
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the entire pass, since this layout binds no data.
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
