/*
 * Implements FragmentLessonsBinding: it locates the layout's views in one pass, then keeps
 * itemFullTextIcon's width and height in step with the size variable. mapBindings fills a 35-slot
 * array, using sViewsWithIds for views found by id and the binding tags for the root and the icon.
 * The constructor casts those slots into the superclass fields. setSize and invalidateAll set bits
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings later takes and
 * clears those bits, picks a dimension resource from the size and applies it to the icon.
 */
package net.cyritro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.cyritro.R;
import net.cyritro.features.dashboard.activities.widgets.WidgetSize;
import net.cyritro.global.models.BindingViewUtils;
import net.cyritro.utils.views.NotFoundRelativeLayout;
import net.cyritro.utils.views.NotFoundWidgetRelativeLayout;

public class FragmentLessonsBindingImpl extends FragmentLessonsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root CoordinatorLayout
   * and itemFullTextIcon, are absent because mapBindings finds them through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lessonsAppBar, 2);
    sViewsWithIds.put(R.id.lessonsCollapsingToolbar, 3);
    sViewsWithIds.put(R.id.lessonsImgHeader, 4);
    sViewsWithIds.put(R.id.overlayHeaderView, 5);
    sViewsWithIds.put(R.id.imgCurvedLessons, 6);
    sViewsWithIds.put(R.id.lessonsToolbar, 7);
    sViewsWithIds.put(R.id.nestedScroolViewLessons, 8);
    sViewsWithIds.put(R.id.frameWidgets, 9);
    sViewsWithIds.put(R.id.llViewPagerWidgets, 10);
    sViewsWithIds.put(R.id.rlPagerViewModeChange, 11);
    sViewsWithIds.put(R.id.ivCarouselGrid, 12);
    sViewsWithIds.put(R.id.rvGridLessons, 13);
    sViewsWithIds.put(R.id.widgetsViewpager, 14);
    sViewsWithIds.put(R.id.viewPagerCountDots, 15);
    sViewsWithIds.put(R.id.itemLessonsFullText, 16);
    sViewsWithIds.put(R.id.testView, 17);
    sViewsWithIds.put(R.id.itemTitle, 18);
    sViewsWithIds.put(R.id.itemInfoDesc, 19);
    sViewsWithIds.put(R.id.itemFullTextMoreIcon, 20);
    sViewsWithIds.put(R.id.rlNotFoundWidgetLayout, 21);
    sViewsWithIds.put(R.id.mySubjectsGlobal, 22);
    sViewsWithIds.put(R.id.llSubjectsHeader, 23);
    sViewsWithIds.put(R.id.txtSubjecsAcademicTitle, 24);
    sViewsWithIds.put(R.id.rvLessonsSubjects, 25);
    sViewsWithIds.put(R.id.llSubjects, 26);
    sViewsWithIds.put(R.id.ivArrowSub, 27);
    sViewsWithIds.put(R.id.subjectsTitle, 28);
    sViewsWithIds.put(R.id.separatorSubjects, 29);
    sViewsWithIds.put(R.id.llSubjectsTeacher, 30);
    sViewsWithIds.put(R.id.ivArrowTeacher, 31);
    sViewsWithIds.put(R.id.subjectsTeacherTitle, 32);
    sViewsWithIds.put(R.id.separatorSubTeacher, 33);
    sViewsWithIds.put(R.id.rlNotFoundLayout, 34);
  }

  /**
   * Bit 0x1 means size changed and 0x2 means rebind everything; executeBindings adds 0x4 to 0x20
   * only to its local copy. The initial -1 is replaced by 0x2 when the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public FragmentLessonsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 35 is the slot count, one past the highest index 34 used in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }

  private FragmentLessonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root and slot 1 the icon; every other index matches the id table above, for
    // example frameWidgets in slot 9 and widgetsViewpager in slot 14.
    super(bindingComponent, root, (FrameLayout) bindings[9], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[20], (AppCompatTextView) bindings[19], (CardView) bindings[16], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[27], (AppCompatImageView) bindings[31], (AppCompatImageView) bindings[12], (AppBarLayout) bindings[2], (CollapsingToolbarLayout) bindings[3], (CoordinatorLayout) bindings[0], (AppCompatImageView) bindings[4], (Toolbar) bindings[7], (LinearLayout) bindings[26], (LinearLayout) bindings[23], (LinearLayout) bindings[30], (LinearLayout) bindings[10], (RelativeLayout) bindings[22], (NestedScrollView) bindings[8], (View) bindings[5], (NotFoundRelativeLayout) bindings[34], (NotFoundWidgetRelativeLayout) bindings[21], (RelativeLayout) bindings[11], (RecyclerView) bindings[13], (RecyclerView) bindings[25], (View) bindings[33], (View) bindings[29], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[24], (LinearLayout) bindings[15], (ViewPager2) bindings[14]);
    // Clears the binding tags that mapBindings used to find these two views, since they are no
    // longer needed once the views are located.
    this.itemFullTextIcon.setTag(null);
    this.lessonsFragment.setTag(null);
    // Stores this binding on the root view under the dataBinding id, where later lookups of that
    // view's binding find it.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks everything dirty so the icon is sized on the first pass even if setSize is never
    // called; with size still null, that pass picks R.dimen.smallWidget.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything. executeBindings() tests it together with bit 0x1 through the mask 0x3.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero bit counts, including 0x1 from setSize and 0x2 from invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 4 is the same id setSize reports to notifyPropertyChanged. Any other id changes nothing
    // and returns false, which tells the caller this layout has no such variable.
    if (4 == variableId) {
      setSize((WidgetSize) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSize(@Nullable WidgetSize Size) {
    // Stored outside the lock. executeBindings reads the field when it runs, so the last setSize
    // before that pass wins.
    this.size = Size;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change before the views are updated, because requestRebind only
    // schedules the pass.
    notifyPropertyChanged(4);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags together under the lock. A setSize arriving while this method
    // runs sets 0x1 again, and the next rebind handles it.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WidgetSize size = this.size;
    boolean sizeIsBig = false;
    float smallOrMediumDimension = 0;
    float iconDimension = 0;

    // Either 0x1 or 0x2 means size must be re-evaluated. BIG records 0x20; every other value, null
    // included, records 0x10.
    if ((dirtyFlags & 0x3L) != 0) {
      sizeIsBig = size == WidgetSize.BIG;
      if (sizeIsBig) {
        dirtyFlags |= 0x20L;
      }
      else {
        dirtyFlags |= 0x10L;
      }
    }
    // the small/medium dimension is only needed when the size is not BIG
    if ((dirtyFlags & 0x10L) != 0) {
      // For example, MEDIUM sets 0x8 and reads R.dimen.mediumWidget, while any other non-BIG value
      // or null sets 0x4 and reads R.dimen.smallWidget.
      boolean sizeIsMedium = size == WidgetSize.MEDIUM;
      if (sizeIsMedium) {
        dirtyFlags |= 0x8L;
      }
      else {
        dirtyFlags |= 0x4L;
      }
      // getDimension returns the resource as a float in pixels, scaled for the current display.
      smallOrMediumDimension = itemFullTextIcon.getResources()
          .getDimension(sizeIsMedium ? R.dimen.mediumWidget : R.dimen.smallWidget);
    }
    // With BIG the bigWidget dimension is read here; otherwise the value from the branch above is
    // reused.
    if ((dirtyFlags & 0x3L) != 0) {
      if (sizeIsBig) {
        iconDimension = itemFullTextIcon.getResources().getDimension(R.dimen.bigWidget);
      }
      else {
        iconDimension = smallOrMediumDimension;
      }
    }
    // Width and height get the same value, so the icon stays square; with BIG, for instance, both
    // become R.dimen.bigWidget in pixels.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingViewUtils.setLayoutWidth(itemFullTextIcon, iconDimension);
      BindingViewUtils.setLayoutHeight(itemFullTextIcon, iconDimension);
    }
  }
}
