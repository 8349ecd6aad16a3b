/*
 * Binds the home screen layout: the constructor has mapBindings walk the inflated tree into 12
 * slots, placing each id'd view at the index sViewsWithIds gives it, then passes the slots
 * positionally to the ActivityHomeBinding constructor. The two message-bubble slots are wrapped in
 * their own generated bindings. mDirtyFlags is the only rebind state: invalidateAll sets a bit and
 * schedules a rebind, and executeBindings just clears it, so the stored homeinfo value never
 * reaches a view.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.cyritro.R;
import net.cyritro.network.responses.HomeInfoResponse;
import net.cyritro.utils.views.DuoDrawerLayout;
import net.cyritro.utils.views.DuoMenuView;
import net.cyritro.utils.views.NotFoundRelativeLayout;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 1 has
        // no id entry here, so the id'd views start at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyMsgBubbleTop, 2);
        sViewsWithIds.put(R.id.lyMsgBubbleBottom, 3);
        sViewsWithIds.put(R.id.mDuoDrawerLayout, 4);
        sViewsWithIds.put(R.id.mDuoMenuView, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.rlNotFoundLayout, 7);
        sViewsWithIds.put(R.id.bottomNavigation, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.vBlockBackground, 10);
        sViewsWithIds.put(R.id.lyReveal, 11);
    }
    /**
     * -1L sets every bit, so the binding reads as pending until invalidateAll narrows it to 0x2
     * and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the ActivityHomeBinding constructor; each included bubble
        // layout becomes a child binding only when mapBindings found it, otherwise null is passed.
        super(bindingComponent, root
            , (BottomNavigationView) bindings[8]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[1]
            , (bindings[3] != null) ? MessageBubbleBottomBinding.bind((View) bindings[3]) : null
            , (bindings[2] != null) ? MessageBubbleTopBinding.bind((View) bindings[2]) : null
            , (LinearLayout) bindings[11]
            , (DuoDrawerLayout) bindings[4]
            , (DuoMenuView) bindings[5]
            , (NotFoundRelativeLayout) bindings[7]
            , (Toolbar) bindings[9]
            , (LinearLayout) bindings[10]
            );
        // mapBindings works from the views' binding tags, so the container's own tag is put back
        // from the tag_content string afterwards.
        this.flContainerHome.setTag(flContainerHome.getResources().getString(R.string.tag_content));
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the data binding library can look it up from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id of homeinfo
        if (2 == variableId) {
            setHomeinfo((HomeInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeinfo(@Nullable HomeInfoResponse Homeinfo) {
        this.mHomeinfo = Homeinfo;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
