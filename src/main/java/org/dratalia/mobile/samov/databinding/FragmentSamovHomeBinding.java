/*
 * Gives typed access to the views of fragment_samov_home, whose root is a DrawerLayout. inflate
 * creates the views and passes the root to bind, which resolves each child by id and returns a
 * binding with all of them or throws naming the first missing id. One child, navFilterView, is an
 * included layout: it is found as a plain View and then handed to SamovFilterViewBinding.bind, so
 * the result nests that layout's own binding. The drawerLayout field is not looked up at all; it
 * is the root itself.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.ui.components.ChipComponent;

import org.dratalia.mobile.samov.R;

/**
 * View binding for fragment_samov_home: the degree list with its filter chips, inside a drawer
 * whose end panel is the filter form.
 */
public final class FragmentSamovHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ChipComponent chipAlphabetically;

  @NonNull
  public final ChipComponent chipCondition;

  @NonNull
  public final ChipComponent chipDownward;

  @NonNull
  public final ChipComponent chipStatus;

  @NonNull
  public final ChipComponent chipYear;

  @NonNull
  public final LinearLayout chipsContainer;

  @NonNull
  public final RecyclerView degreeList;

  /**
   * The same object as rootView and not looked up by id, so drawer calls made through this field
   * act on the layout's root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Holds a nested binding rather than a View; its views are reached through this object, and its
   * getRoot is the view found under navFilterView.
   */
  @NonNull
  public final SamovFilterViewBinding navFilterView;

  @NonNull
  public final SwipeRefreshLayout strDegreeList;

  private FragmentSamovHomeBinding(@NonNull DrawerLayout rootView,
      @NonNull ChipComponent chipAlphabetically,
      @NonNull ChipComponent chipCondition,
      @NonNull ChipComponent chipDownward,
      @NonNull ChipComponent chipStatus,
      @NonNull ChipComponent chipYear,
      @NonNull LinearLayout chipsContainer,
      @NonNull RecyclerView degreeList,
      @NonNull DrawerLayout drawerLayout,
      @NonNull SamovFilterViewBinding navFilterView,
      @NonNull SwipeRefreshLayout strDegreeList) {
    this.rootView = rootView;
    this.chipAlphabetically = chipAlphabetically;
    this.chipCondition = chipCondition;
    this.chipDownward = chipDownward;
    this.chipStatus = chipStatus;
    this.chipYear = chipYear;
    this.chipsContainer = chipsContainer;
    this.degreeList = degreeList;
    this.drawerLayout = drawerLayout;
    this.navFilterView = navFilterView;
    this.strDegreeList = strDegreeList;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSamovHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSamovHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so bind() always gets the layout's
    // own root. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_samov_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSamovHomeBinding bind(@NonNull View rootView) {
    // Declared before the labelled block so the error path can read whichever id was in progress
    // when a break left it.
    int id;
    // A missing view breaks out of this block to the error path; success returns from inside it.
    missingId: {
      // The five chips are checked first; if several ids are absent, only the earliest in this
      // order is named.
      id = R.id.chipAlphabetically;
      ChipComponent chipAlphabetically = ViewBindings.findChildViewById(rootView, id);
      if (chipAlphabetically == null) {
        break missingId;
      }

      id = R.id.chipCondition;
      ChipComponent chipCondition = ViewBindings.findChildViewById(rootView, id);
      if (chipCondition == null) {
        break missingId;
      }

      id = R.id.chipDownward;
      ChipComponent chipDownward = ViewBindings.findChildViewById(rootView, id);
      if (chipDownward == null) {
        break missingId;
      }

      id = R.id.chipStatus;
      ChipComponent chipStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipStatus == null) {
        break missingId;
      }

      id = R.id.chipYear;
      ChipComponent chipYear = ViewBindings.findChildViewById(rootView, id);
      if (chipYear == null) {
        break missingId;
      }

      id = R.id.chipsContainer;
      LinearLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      id = R.id.degreeList;
      RecyclerView degreeList = ViewBindings.findChildViewById(rootView, id);
      if (degreeList == null) {
        break missingId;
      }

      id = R.id.navFilterView;
      // Looked up as a plain View because only its presence is checked here; the included layout's
      // own binding does the typed lookups.
      View navFilterView = ViewBindings.findChildViewById(rootView, id);
      if (navFilterView == null) {
        break missingId;
      }
      // A missing view inside the included layout makes this nested bind throw with its own
      // message; the id variable here is not read on that path.
      SamovFilterViewBinding binding_navFilterView = SamovFilterViewBinding.bind(navFilterView);

      // Checked after the nested bind, so a failure inside the included layout is reported ahead
      // of a missing strDegreeList.
      id = R.id.strDegreeList;
      SwipeRefreshLayout strDegreeList = ViewBindings.findChildViewById(rootView, id);
      if (strDegreeList == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout; both casts throw
      // ClassCastException if the root is not a DrawerLayout.
      return new FragmentSamovHomeBinding((DrawerLayout) rootView, chipAlphabetically, chipCondition, chipDownward, chipStatus, chipYear, chipsContainer, degreeList, (DrawerLayout) rootView, binding_navFilterView, strDegreeList);
    }
    // Throws NullPointerException that names the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
