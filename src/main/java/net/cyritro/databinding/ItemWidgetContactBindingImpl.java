/*
 * Builds the contact widget binding from one mapBindings pass that fills a seven-slot array: the
 * root LinearLayout in slot 0 and the six id-bearing views in slots 1 to 6. The private
 * constructor hands those slots to the base class in its parameter order, then registers itself on
 * the root and queues a bind. Since no variables or observables exist, executeBindings only clears
 * the dirty flags.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.MapView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundWidgetRelativeLayout;

public class ItemWidgetContactBindingImpl extends ItemWidgetContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemWidgetTitleContact, 1);
        sViewsWithIds.put(R.id.cvMapContact, 2);
        sViewsWithIds.put(R.id.itemWidgetMapContact, 3);
        sViewsWithIds.put(R.id.rlLoaderWidget, 4);
        sViewsWithIds.put(R.id.llClickableMap, 5);
        // Slot numbers follow this map, not the constructor's order; cvMapContact, for example, is
        // slot 2 but the first view argument.
        sViewsWithIds.put(R.id.rlNotFoundWidgetLayout, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemWidgetContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the root plus the six mapped ids, so it must track the size of sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemWidgetContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type in that slot, otherwise construction fails with a
        // ClassCastException.
        super(bindingComponent, root, ((CardView) bindings[2])
            , ((MapView) bindings[3])
            , ((AppCompatTextView) bindings[1])
            , ((LinearLayout) bindings[5])
            , ((LottieAnimationView) bindings[4])
            , ((NotFoundWidgetRelativeLayout) bindings[6])
            );

        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets one pending flag and asks the library to schedule executeBindings.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
