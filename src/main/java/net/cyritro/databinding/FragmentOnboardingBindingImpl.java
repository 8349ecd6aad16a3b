/*
 * Implements the onboarding-section binding, which has no included layouts and no bound
 * expressions. The constructor fills a 6-slot array through mapBindings, with the root
 * NestedScrollView in slot 0 and the five ids from sViewsWithIds in slots 1 to 5. It passes those
 * views to the superclass and keeps the root in a private field. A dirty flag under the instance
 * lock marks a pending rebind, and executeBindings only clears it.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no other binding layout is included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to the slots read by the private constructor; section_label in slot 3 is passed
        // as the last argument, sectionLabel.
        sViewsWithIds.put(net.cyritro.R.id.lyGlobal, 1);
        sViewsWithIds.put(net.cyritro.R.id.lySubGlobal, 2);
        sViewsWithIds.put(net.cyritro.R.id.section_label, 3);
        sViewsWithIds.put(net.cyritro.R.id.section_description, 4);
        sViewsWithIds.put(net.cyritro.R.id.section_img, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag once mapping is done; the next line then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after all fields are assigned and marks the binding dirty, so one pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because executeBindings clears the same field under that lock.
        synchronized(this) {
                // Replaces the all-bits-set starting value with bit 0, which still counts as
                // pending.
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Nothing to bind; only the dirty state is cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zero makes hasPendingBindings return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
