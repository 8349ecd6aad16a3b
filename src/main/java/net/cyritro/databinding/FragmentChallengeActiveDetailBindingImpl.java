/*
 * Builds the challenge detail binding from an inflated root. mapBindings walks the tree once and
 * fills a 36-slot array, with the LinearLayout root at 0 and each view that has an id at the slot
 * sViewsWithIds gives it, and the private constructor then casts each slot into the parent's
 * fields. The binding sets no views from data, so a rebind pass only clears mDirtyFlags, and
 * hasPendingBindings is true only between a call to invalidateAll and the pass that follows it.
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
public class FragmentChallengeActiveDetailBindingImpl extends FragmentChallengeActiveDetailBinding {
    /**
     * Null because the layout includes no other binding layouts, so mapBindings builds no included
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot; it is built once per class in the static block and only read
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 35, in the order of the layout.
        sViewsWithIds = new SparseIntArray();
        // Slots run in layout order from the app bar down; a new id needs the next free slot and a
        // larger count in the constructor.
        sViewsWithIds.put(R.id.appbarChallenge, 1);
        sViewsWithIds.put(R.id.collapsingChallenge, 2);
        sViewsWithIds.put(R.id.ivChallengeHeader, 3);
        sViewsWithIds.put(R.id.overlayHeaderView, 4);
        sViewsWithIds.put(R.id.imgCurvedTopChallenge, 5);
        sViewsWithIds.put(R.id.tbChallengeDetailToolbar, 6);
        sViewsWithIds.put(R.id.scrViewChallengeDetail, 7);
        sViewsWithIds.put(R.id.tvChallengeTitle, 8);
        sViewsWithIds.put(R.id.tvChallengeSubTitle, 9);
        sViewsWithIds.put(R.id.tvChallengeExpireDateAndCategory, 10);
        sViewsWithIds.put(R.id.lyChallengeDesc, 11);
        sViewsWithIds.put(R.id.tvChallengeDescText, 12);
        sViewsWithIds.put(R.id.lyChallengeConditionsContent, 13);
        sViewsWithIds.put(R.id.vSeparatorConditions, 14);
        sViewsWithIds.put(R.id.tvChallengeConditions, 15);
        sViewsWithIds.put(R.id.rlImagePrize, 16);
        sViewsWithIds.put(R.id.llChallengeImage, 17);
        sViewsWithIds.put(R.id.tvChallengePicture, 18);
        sViewsWithIds.put(R.id.clChallengeImage, 19);
        sViewsWithIds.put(R.id.imgChallengePicture, 20);
        sViewsWithIds.put(R.id.rvChallengeImages, 21);
        sViewsWithIds.put(R.id.llChallengePrize, 22);
        sViewsWithIds.put(R.id.tvChallengePrizeTitle, 23);
        sViewsWithIds.put(R.id.llChallengeUniquePrize, 24);
        sViewsWithIds.put(R.id.tvChallengePrizeTitleText, 25);
        sViewsWithIds.put(R.id.tvChallengePrizeText, 26);
        sViewsWithIds.put(R.id.imgChallengePrizeCont, 27);
        sViewsWithIds.put(R.id.imgChallengePrize, 28);
        sViewsWithIds.put(R.id.llChallengePrizes, 29);
        sViewsWithIds.put(R.id.rvChallengePrizes, 30);
        sViewsWithIds.put(R.id.llRelatedChallenges, 31);
        sViewsWithIds.put(R.id.fmRelatedChallenges, 32);
        sViewsWithIds.put(R.id.challengeTakePart, 33);
        sViewsWithIds.put(R.id.fabShareUnique, 34);
        // 35 is the highest slot, which is why the array below holds 36.
        sViewsWithIds.put(R.id.llPrizeDetail, 35);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count must be greater than every slot in the map, or a slot at or above it would not fit
     * in the array.
     */
    public FragmentChallengeActiveDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 slots: the root at 0 plus the slots above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeActiveDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the parent's alphabetical parameter order, not slot order: appbarChallenge
        // takes slot 1, then challengeTakePart takes slot 33 and clChallengeImage takes slot 19. A
        // view whose type differs from its cast fails here with ClassCastException when the
        // binding is built.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (androidx.fragment.app.FragmentContainerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[14]
            );
        // The root has no id in the map, so it is read from slot 0 and kept here rather than in
        // the parent.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later lookup on the view returns this instance
        // instead of a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; mDirtyFlags starts with all bits set, and any nonzero value
                // means a pass is pending.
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
        // No observable fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written because no expression feeds one; the pass only clears the flags
            // under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
