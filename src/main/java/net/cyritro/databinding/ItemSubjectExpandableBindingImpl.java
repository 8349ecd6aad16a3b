/*
 * Concrete binding for item_subject_expandable. It is a parent binding that owns two included
 * bindings, mediumLine and endLine, and keeps them in step with itself. Invalidation,
 * pending-binding checks, lifecycle owner and executeBindings all reach both children, so a change
 * to either child marks this binding dirty. Three flags share mDirtyFlags, with access guarded by
 * the lock on this: bit 0 for endLine, bit 1 for mediumLine, and bit 2 set by invalidateAll.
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
import androidx.lifecycle.LifecycleOwner;

import net.cyritro.BR;
import net.cyritro.R;

public class ItemSubjectExpandableBindingImpl extends ItemSubjectExpandableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 9 is the slot count, and includes are recorded only for slot 1, the sideLine view.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The two included layouts go into slots 2 (medium) and 3 (end). The names, slots and layout
    // ids are matched by position across the three arrays.
    sIncludes.setIncludes(1, 
        new String[] {"list_item_dotlined_medium", "list_item_dotlined_end"},
        new int[] {2, 3},
        new int[] {R.layout.list_item_dotlined_medium,
        R.layout.list_item_dotlined_end});
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 4 to 8 after the root, the side column and the two includes.
    sViewsWithIds.put(R.id.vTopSub, 4);
    sViewsWithIds.put(R.id.rlSubExp, 5);
    sViewsWithIds.put(R.id.subjectTitle, 6);
    sViewsWithIds.put(R.id.subjectCode, 7);
    sViewsWithIds.put(R.id.itemSubjectMoreIcon, 8);
  }

  public ItemSubjectExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: 0 root container, 1 sideLine, 2 and 3 includes, 4 to 8 id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemSubjectExpandableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 3 holds the end binding and goes first, while slot 0, the root
    // RelativeLayout, becomes subjectContainer.
    super(bindingComponent, root
        , (ListItemDotlinedEndBinding) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (ListItemDotlinedMediumBinding) bindings[2]
        , (RelativeLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (AppCompatTextView) bindings[7]
        , (RelativeLayout) bindings[0]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[4]
        );
    // Clears the lookup tags on both tagged views after mapping, so they do not keep stale
    // markers.
    this.sideLine.setTag(null);
    this.subjectContainer.setTag(null);
    // Registers each child as contained, so its changes reach onFieldChange through local ids 0
    // and 1.
    setContainedBinding(this.endLine);
    setContainedBinding(this.mediumLine);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is bit 2, the flag used for a full rebind. It is separate from the child bits 0x1
        // and 0x2.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated as well, so a full rebind also redoes their bindings.
    mediumLine.invalidateAll();
    endLine.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children's state counts too: a dirty child means this binding still has work pending
    // even when its own flags are 0.
    if (mediumLine.hasPendingBindings()) {
        return true;
    }
    if (endLine.hasPendingBindings()) {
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
    // The owner is passed to both children, so they observe the same lifecycle as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    mediumLine.setLifecycleOwner(lifecycleOwner);
    endLine.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Local id 0 is endLine and 1 is mediumLine, following the order the children were
        // registered in.
        case 0 :
            return onChangeEndLine((ListItemDotlinedEndBinding) object, fieldId);
        case 1 :
            return onChangeMediumLine((ListItemDotlinedMediumBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEndLine(ListItemDotlinedEndBinding EndLine, int fieldId) {
    // Only a whole-binding change (BR._all) marks the parent dirty. Other field ids return false
    // and are ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMediumLine(ListItemDotlinedMediumBinding MediumLine, int fieldId) {
    // Sets bit 1, so hasPendingBindings returns true until the next pass clears it.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the parent's flags before running the children. Each child then runs its own
        // pending bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(mediumLine);
    executeBindingsOn(endLine);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null.endLine
      flag 1 (0x2L): null.mediumLine
    flag mapping end*/
}
