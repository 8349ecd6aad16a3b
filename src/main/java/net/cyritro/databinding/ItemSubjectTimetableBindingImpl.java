/*
 * Concrete binding for the subject timetable item. A static table gives each id'd view a slot
 * number, and the public constructor has ViewDataBinding.mapBindings walk the view tree into a
 * 20-slot array. The private constructor then casts each slot into the matching base-class field.
 * With no variables or observed fields, the dirty flag is the only state. invalidateAll sets it
 * and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero, all under the instance lock.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class ItemSubjectTimetableBindingImpl extends ItemSubjectTimetableBinding {

  @SuppressWarnings("unused")
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lyTopPanel, 1);
    sViewsWithIds.put(R.id.subjectStartEndTime, 2);
    sViewsWithIds.put(R.id.subjectStartTime, 3);
    sViewsWithIds.put(R.id.subjectEndTime, 4);
    sViewsWithIds.put(R.id.itemTimetableDivider, 5);
    sViewsWithIds.put(R.id.subjectTitle, 6);
    sViewsWithIds.put(R.id.subjectCode, 7);
    sViewsWithIds.put(R.id.lyMorePanel, 8);
    sViewsWithIds.put(R.id.rlShowMore, 9);
    sViewsWithIds.put(R.id.tvMas, 10);
    sViewsWithIds.put(R.id.ivArrow, 11);
    sViewsWithIds.put(R.id.rlMoreContent, 12);
    sViewsWithIds.put(R.id.vSeparator, 13);
    sViewsWithIds.put(R.id.lyDegreeTitle, 14);
    sViewsWithIds.put(R.id.ivImageDegree, 15);
    sViewsWithIds.put(R.id.tvDegreeTitle, 16);
    sViewsWithIds.put(R.id.lyDescription, 17);
    sViewsWithIds.put(R.id.ivImageObservations, 18);
    sViewsWithIds.put(R.id.tvDescriptionContent, 19);
  }

  /**
   * Starts nonzero, so the binding already counts as pending before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public ItemSubjectTimetableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 20 is the 19 slots in the table plus slot 0 for the root CardView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemSubjectTimetableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. Adding a view
    // therefore means updating both the table and this list.
    super(bindingComponent, root
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (android.view.View) bindings[13]
        );
    // Clears the tag the inflated root carried, then stores this binding on the root under the
    // data binding tag id, so the same tree maps back to this object.
    this.subjectContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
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
   * Accepts any variable id and reports it as handled without storing anything, since this binding
   * has no variables.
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
   * There are no expressions to evaluate, so a pass only resets the flag. hasPendingBindings then
   * returns false until the next invalidateAll.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

}
