/*
 * Builds the binding for the digitek layout. mapBindings walks the inflated tree and places
 * fifteen views by id in slots 1 to 15, with the LinearLayout root at 0, and the private
 * constructor casts them for the superclass. The binding holds no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a single dirty flag.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritro.R;

/**
 * Each view comes from the bindings slot its id maps to in sViewsWithIds. Slot 0 holds the
 * LinearLayout root.
 */
public class ActivityDigitekBindingImpl extends ActivityDigitekBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 15, in the order of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarDigitek, 1);
        sViewsWithIds.put(R.id.tbDigitek, 2);
        sViewsWithIds.put(R.id.rlDigitek, 3);
        sViewsWithIds.put(R.id.flDigitekCont, 4);
        sViewsWithIds.put(R.id.ivDigitekQr, 5);
        sViewsWithIds.put(R.id.rlDigitekProgressBar, 6);
        sViewsWithIds.put(R.id.progressBarDigitek, 7);
        sViewsWithIds.put(R.id.tvDigitekProgress, 8);
        sViewsWithIds.put(R.id.llDigitekError, 9);
        sViewsWithIds.put(R.id.tvDigitekError, 10);
        sViewsWithIds.put(R.id.btnDigitekRetry, 11);
        sViewsWithIds.put(R.id.flDigitekBottom, 12);
        sViewsWithIds.put(R.id.flDigitekRefresh, 13);
        sViewsWithIds.put(R.id.ivDigitekRefresh, 14);
        sViewsWithIds.put(R.id.btnDigitekRefresh, 15);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Adding an id to sViewsWithIds means raising this size and adding a cast below; otherwise the
     * new view never reaches the superclass.
     */
    public ActivityDigitekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDigitekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass's parameter order, not slot order. The second and third
        // arguments are the Buttons in slots 15 and 11, and three RelativeLayout parameters take
        // slots 13, 3 and 6. Views of one type can therefore be swapped here without any cast
        // failing.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind,
        // which runs executeBindings later.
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
        // Accepts any variable id without storing anything, since this binding keeps no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
