package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.cyritro.R;

/**
 * Each view comes from the bindings slot its id maps to in sViewsWithIds. Slot 0 holds the
 * LinearLayout root.
 */
public class FragmentChallengePhotoAnswerBindingImpl extends FragmentChallengePhotoAnswerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Included inside slot 1 (flCameraChallenge), found by its tag. The included
        // binding fills slot 2.
        sIncludes.setIncludes(1,
            new String[] {"appcrue_camera"},
            new int[] {2},
            new int[] {R.layout.appcrue_camera});
        // Ids take slots 3 to 7, in the order of the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tbToolbar, 3);
        sViewsWithIds.put(R.id.flBtonChallenge, 4);
        sViewsWithIds.put(R.id.btnOpenGallery, 5);
        sViewsWithIds.put(R.id.btnOpenCamera, 6);
        sViewsWithIds.put(R.id.challengeTakePart, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChallengePhotoAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChallengePhotoAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (net.cyritro.databinding.AppcrueCameraBinding) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Ties the included binding to this one, so it rebinds with it.
        setContainedBinding(this.rlCameraChallenges);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Found by its binding_1 tag, which is cleared like the root tag.
        this.flCameraChallenge.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole layout; the lower bits belong to the includes.
                mDirtyFlags = 0x2L;
        }
        rlCameraChallenges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts for this one too.
        if (rlCameraChallenges.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        rlCameraChallenges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlCameraChallenges((net.cyritro.databinding.AppcrueCameraBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlCameraChallenges(net.cyritro.databinding.AppcrueCameraBinding RlCameraChallenges, int fieldId) {
        // Only a change of all fields (id 0) marks the include dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlCameraChallenges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
