/*
 * Implements the onboarding-init binding: it locates each view of the inflated tree, wires in five
 * nested list-item bindings and keeps them in step with this one. The constructor calls
 * mapBindings to fill a 24-slot array, using sIncludes for the included items and sViewsWithIds
 * for views found by id. It then hands the slots to the superclass and stores the included
 * bindings. A single dirty flag, guarded by the instance lock, records whether a rebind is
 * pending. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding first and then the five included ones, in the same order.
 */
package net.cyritro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardInitBindingImpl extends FragmentOnboardInitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 24 slots: slot 0 is the root, slot 1 the benefits container, slots 2 to 6
        // the included items, and slots 7 to 23 the seventeen views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Declares that the view in slot 1 holds five includes of the same list-item layout, whose
        // bindings go to slots 2 through 6 in that order; the three arrays are matched by
        // position.
        sIncludes.setIncludes(1, 
            new String[] {"onboardingtui_listitem", "onboardingtui_listitem", "onboardingtui_listitem", "onboardingtui_listitem", "onboardingtui_listitem"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {net.cyritro.R.layout.onboardingtui_listitem, net.cyritro.R.layout.onboardingtui_listitem, net.cyritro.R.layout.onboardingtui_listitem, net.cyritro.R.layout.onboardingtui_listitem, net.cyritro.R.layout.onboardingtui_listitem});
        // Maps each view id to its slot in the bindings array; the private constructor reads the
        // slots by these numbers, for example ibClose in slot 7 is cast to ImageButton, so a
        // change here must be mirrored there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.cyritro.R.id.ibClose, 7);
        sViewsWithIds.put(net.cyritro.R.id.ivLogoUni, 8);
        sViewsWithIds.put(net.cyritro.R.id.tvInitialText, 9);
        sViewsWithIds.put(net.cyritro.R.id.cvItemsContainer, 10);
        sViewsWithIds.put(net.cyritro.R.id.tvFinalText, 11);
        sViewsWithIds.put(net.cyritro.R.id.btnNext, 12);
        sViewsWithIds.put(net.cyritro.R.id.lyMaskDark, 13);
        sViewsWithIds.put(net.cyritro.R.id.lyTerms, 14);
        sViewsWithIds.put(net.cyritro.R.id.cvTerms, 15);
        sViewsWithIds.put(net.cyritro.R.id.ibCloseTerms, 16);
        sViewsWithIds.put(net.cyritro.R.id.tvNoquiero, 17);
        sViewsWithIds.put(net.cyritro.R.id.tvTermsTitle, 18);
        sViewsWithIds.put(net.cyritro.R.id.tvTermsDescriptionText, 19);
        sViewsWithIds.put(net.cyritro.R.id.scrollTerms, 20);
        sViewsWithIds.put(net.cyritro.R.id.tvTermsText, 21);
        sViewsWithIds.put(net.cyritro.R.id.checkAccept, 22);
        sViewsWithIds.put(net.cyritro.R.id.btnSignup, 23);
    }
    // views: the five included benefit list items
    @Nullable
    private final net.cyritro.databinding.OnboardingtuiListitemBinding mboundView1;
    @Nullable
    private final net.cyritro.databinding.OnboardingtuiListitemBinding mboundView11;
    @Nullable
    private final net.cyritro.databinding.OnboardingtuiListitemBinding mboundView12;
    @Nullable
    private final net.cyritro.databinding.OnboardingtuiListitemBinding mboundView13;
    @Nullable
    private final net.cyritro.databinding.OnboardingtuiListitemBinding mboundView14;

    public FragmentOnboardInitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must match the table built in the static block, since the private
        // constructor reads slots up to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardInitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: btnNext comes from slot
        // 12, rlContent from slot 0 and lyBenefitsContainer from slot 1.
        super(bindingComponent, root
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[23]
            , (android.widget.CheckBox) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tag on the container, and below on rlContent, after mapBindings has already
        // walked the tree.
        this.lyBenefitsContainer.setTag(null);
        this.mboundView1 = (net.cyritro.databinding.OnboardingtuiListitemBinding) bindings[2];
        // Registers each included binding as contained by this one, so rebind requests raised by
        // it are routed through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (net.cyritro.databinding.OnboardingtuiListitemBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (net.cyritro.databinding.OnboardingtuiListitemBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (net.cyritro.databinding.OnboardingtuiListitemBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (net.cyritro.databinding.OnboardingtuiListitemBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.rlContent.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so a later lookup
        // on that view returns this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last because invalidateAll calls into mboundView1 and the other included bindings,
        // which would still be null if it ran before they were assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the lock because executeBindings() clears the same field under it.
        synchronized(this) {
                // The field starts with every bit set, so the binding counts as pending from
                // creation; this narrows it to bit 0, and executeBindings resets it to zero.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        // Requested only after the included bindings are invalidated, so the scheduled pass finds
        // all of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, stores nothing and reports true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is applied here first and then passed to each included binding, so all five
        // share this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty state and runs the pending bindings of the included items.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared before the included bindings run, so an invalidateAll arriving during those
            // calls leaves a new nonzero flag instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs each included binding's own pending work, in slot order 2 to 6.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
