/*
 * Wires up the login help panel, including three included item_login_help_item rows, and keeps
 * their rebinds in step with its own. The static tables tell mapBindings where each view and
 * include goes in a nine-slot array. The private constructor casts those slots into the parent's
 * fields, keeps the root and the three row bindings privately, and registers the rows as contained
 * bindings. hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings act on this
 * binding first and then on the three rows in slot order, so a change in any row shows up through
 * this binding.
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

import net.cyritro.R;

public class ViewAccessLoginHelpBindingImpl extends ViewAccessLoginHelpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: the root is 0, llHelpItems is 1, the three included rows are 2 to 4, and the
    // four header views with ids are 5 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // The view in slot 1 holds three includes of item_login_help_item; their bindings land in
    // slots 2, 3 and 4, which the constructor casts to ItemLoginHelpItemBinding.
    sIncludes.setIncludes(1, 
            new String[] {"item_login_help_item", "item_login_help_item", "item_login_help_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.item_login_help_item, R.layout.item_login_help_item, R.layout.item_login_help_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlLoginHelpHeader, 5);
    sViewsWithIds.put(R.id.txtTitleLoginHelp, 6);
    sViewsWithIds.put(R.id.imgLoginHelp, 7);
    sViewsWithIds.put(R.id.imgCloseLoginHelp, 8);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  @Nullable
  private final ItemLoginHelpItemBinding mboundView1;

  @Nullable
  private final ItemLoginHelpItemBinding mboundView11;

  @Nullable
  private final ItemLoginHelpItemBinding mboundView12;

  public ViewAccessLoginHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ViewAccessLoginHelpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parent argument order differs from slot order: close image 8, help image 7, item container
    // 1, header 5, title 6.
    super(bindingComponent, root, (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (LinearLayout) bindings[1], (RelativeLayout) bindings[5], (AppCompatTextView) bindings[6]);
    this.llHelpItems.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ItemLoginHelpItemBinding) bindings[2];
    // Marks the row as contained in this binding, so the row's rebind requests go through this one
    // instead of running on their own.
    setContainedBinding(this.mboundView1);
    this.mboundView11 = (ItemLoginHelpItemBinding) bindings[3];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (ItemLoginHelpItemBinding) bindings[4];
    setContainedBinding(this.mboundView12);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row checks run outside the lock, and a dirty row counts as pending even when this
    // binding's own flags are clean.
    if (mboundView1.hasPendingBindings()) {
      return true;
    }
    if (mboundView11.hasPendingBindings()) {
      return true;
    }
    if (mboundView12.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // The rows are invalidated before requestRebind, so the pass it schedules finds them dirty
    // too.
    mboundView1.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each row receives the same owner, so the panel and its rows observe one lifecycle.
    mboundView1.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This binding's flags are cleared first, then the rows are executed in slot order.
    executeBindingsOn(mboundView1);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
  }
}
