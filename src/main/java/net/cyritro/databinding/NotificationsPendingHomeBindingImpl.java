/*
 * Concrete binding for notifications_pending_home that locates the layout's views and keeps a
 * dirty flag for pending work. The public constructor maps the root view into a three-slot array,
 * and the private one casts the slots into the parent's fields. It then tags the root and
 * schedules a rebind. executeBindings only resets the flag, since there is nothing to write into
 * the views.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

public class NotificationsPendingHomeBindingImpl extends NotificationsPendingHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the two image views need id entries, in slots 1 and 2. Slot 0 is taken by the root
   * RelativeLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNotif, 1);
    sViewsWithIds.put(R.id.imgNotifications, 2);
  }

  private long mDirtyFlags = -1L;

  public NotificationsPendingHomeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 3 equals the number of slots: the root plus the two ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NotificationsPendingHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 2 (imgNotifications) comes first because the parent constructor expects the views in
    // that order, not in slot order.
    super(bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the root's tag after mapping, before the dataBinding key tag is set on the view
    // passed as root.
    this.rlNotifsPendingHome.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags start at -1 and are narrowed to 0x1 here. executeBindings() is the only place that clears
        // them.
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
    // With no variables in the layout, any variableId is reported as set, and no value is stored.
    boolean variableSet = true;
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
