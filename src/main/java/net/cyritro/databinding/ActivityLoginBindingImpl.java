/*
 * Concrete binding for the login layout: mapBindings walks the inflated tree into 28 slots,
 * placing each view at the index sViewsWithIds assigns to its id, and the private constructor
 * casts those slots into ActivityLoginBinding's parameters. The layout declares no variables and
 * observes nothing, so the only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings without any view being updated.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import net.cyritro.R;
import net.cyritro.libuniversiacore.FixedTextInputEditText;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 1 through 27 each map one id; index 0 is left for the root ScrollView, which is
        // why mapBindings is given 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContent, 1);
        sViewsWithIds.put(R.id.rlLogin, 2);
        sViewsWithIds.put(R.id.toolbarLogin, 3);
        sViewsWithIds.put(R.id.linearLayout2, 4);
        sViewsWithIds.put(R.id.rl1, 5);
        sViewsWithIds.put(R.id.txtUniversityName, 6);
        sViewsWithIds.put(R.id.txtLoginInvite, 7);
        sViewsWithIds.put(R.id.rlResetUser, 8);
        sViewsWithIds.put(R.id.txtResetUser, 9);
        sViewsWithIds.put(R.id.imgResetUser, 10);
        sViewsWithIds.put(R.id.lyAutoLoginAnimation, 11);
        sViewsWithIds.put(R.id.imgAutoLoader, 12);
        sViewsWithIds.put(R.id.lyLoginPannel, 13);
        sViewsWithIds.put(R.id.txtInputUserParent, 14);
        sViewsWithIds.put(R.id.userId, 15);
        sViewsWithIds.put(R.id.txtInputEdtUser, 16);
        sViewsWithIds.put(R.id.imgMoreInfoUser, 17);
        sViewsWithIds.put(R.id.txtInputPassParent, 18);
        sViewsWithIds.put(R.id.passwordId, 19);
        sViewsWithIds.put(R.id.txtInpuEdtPass, 20);
        sViewsWithIds.put(R.id.imgVisibilityPass, 21);
        sViewsWithIds.put(R.id.rlAccessButton, 22);
        sViewsWithIds.put(R.id.lyAccessButton, 23);
        sViewsWithIds.put(R.id.loginBtn, 24);
        sViewsWithIds.put(R.id.btnLoginFinger, 25);
        sViewsWithIds.put(R.id.txtLoginCannotAccess, 26);
        sViewsWithIds.put(R.id.rlLoginBottom, 27);
    }
    /**
     * Starts at -1L, all bits set, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the largest index in sViewsWithIds; adding a view means
        // raising it too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that id, otherwise a
        // ClassCastException is raised here.
        super(bindingComponent, root
            , (ImageButton) bindings[25]
            , (LottieAnimationView) bindings[12]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[21]
            , (LinearLayout) bindings[4]
            , (Button) bindings[24]
            , (LinearLayout) bindings[23]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (TextInputLayout) bindings[19]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[8]
            , (ScrollView) bindings[0]
            , (Toolbar) bindings[3]
            , (FixedTextInputEditText) bindings[20]
            , (FixedTextInputEditText) bindings[16]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[14]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (TextInputLayout) bindings[15]
            );
        // Clears the tag mapBindings used on the root, so the ScrollView keeps no binding tag.
        this.scroll.setTag(null);
        // Lets the library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full refresh; any non-zero value counts as pending.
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
        // Accepts any variable id and reports success without storing the value, as the class has
        // no field to hold one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; no view is touched because nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
