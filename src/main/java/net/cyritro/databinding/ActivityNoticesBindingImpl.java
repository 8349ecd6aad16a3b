/*
 * Concrete binding for activity_notices that also owns two included item_notices bindings.
 * mapBindings fills a 15-slot array from an include table and an id table. The constructor then
 * wires the slots into the parent's fields and registers both children as contained bindings.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state first and then forward to both children. Dirty bits: 0x1 means the location
 * child changed, 0x2 means the image child changed, and 0x4 means a full rebind.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.cyritro.R;

public class ActivityNoticesBindingImpl extends ActivityNoticesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for all 15 slots. setIncludes says the view in slot 1, the LinearLayout, holds both
    // item_notices includes, and their bindings go into slots 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1
        , new String[] {"item_notices", "item_notices"}
        , new int[] {2, 3}
        , new int[] {R.layout.item_notices, R.layout.item_notices});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.abNotices, 4);
    sViewsWithIds.put(R.id.tbNotices, 5);
    sViewsWithIds.put(R.id.nsvNotices, 6);
    sViewsWithIds.put(R.id.tvNoticeTitle, 7);
    sViewsWithIds.put(R.id.flNoticesSpinner, 8);
    sViewsWithIds.put(R.id.noticesSpinner, 9);
    sViewsWithIds.put(R.id.flNoticeMsgField, 10);
    sViewsWithIds.put(R.id.flNoticeDescField, 11);
    sViewsWithIds.put(R.id.rlBtnSendNotice, 12);
    sViewsWithIds.put(R.id.imgCheckNotice, 13);
    sViewsWithIds.put(R.id.txtSendNotice, 14);
  }

  private long mDirtyFlags = -1L;

  public ActivityNoticesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: root at 0, include parent at 1, the two includes at 2 and 3, and id views at 4 to
    // 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityNoticesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.appbar.AppBarLayout) bindings[4]
        , (net.cyritro.databinding.ItemNoticesBinding) bindings[2]
        , (net.cyritro.databinding.ItemNoticesBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[8]
        , (android.view.View) bindings[13]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        );
    // Makes this binding the container of each child, so the children's rebind work is driven
    // through this binding.
    setContainedBinding(this.btnNoticeAddImage);
    setContainedBinding(this.btnNoticeAddLocation);
    this.llNoticeFields.setTag(null);
    this.rlNoticeContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the full-rebind bit. The child bits 0x1 and 0x2 stay clear because the children
      // are invalidated directly on the next lines.
      mDirtyFlags = 0x4L;
    }
    btnNoticeAddImage.invalidateAll();
    btnNoticeAddLocation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child also counts, so one check on this binding covers the included
    // layouts too.
    if (btnNoticeAddImage.hasPendingBindings()) {
      return true;
    }
    if (btnNoticeAddLocation.hasPendingBindings()) {
      return true;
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so observation inside the included layouts follows the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    btnNoticeAddImage.setLifecycleOwner(lifecycleOwner);
    btnNoticeAddLocation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the location child and 1 is the image child, matching the count of 2 given
    // to the parent constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeBtnNoticeAddLocation((net.cyritro.databinding.ItemNoticesBinding) object, fieldId);
      case 1 :
        return onChangeBtnNoticeAddImage((net.cyritro.databinding.ItemNoticesBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Sets bit 0x1 and returns true only for a whole-object change; any other field id returns
   * false, which means no rebind is needed.
   */
  private boolean onChangeBtnNoticeAddLocation(net.cyritro.databinding.ItemNoticesBinding BtnNoticeAddLocation, int fieldId) {
    // 0 is the id used for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same pattern for the image child, using bit 0x2.
   */
  private boolean onChangeBtnNoticeAddImage(net.cyritro.databinding.ItemNoticesBinding BtnNoticeAddImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clears every bit; there are no expressions in this layout that would read them first.
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings right away, so both included layouts are up to date when
    // this call returns.
    executeBindingsOn(btnNoticeAddImage);
    executeBindingsOn(btnNoticeAddLocation);
  }
}
