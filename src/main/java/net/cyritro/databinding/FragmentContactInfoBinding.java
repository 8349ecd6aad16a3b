/*
 * Holds nine final view references for the contacts layout and the static methods that build them.
 * The non-deprecated inflate and bind methods take DataBindingUtil's default component and pass it
 * to their deprecated counterparts. Those call ViewDataBinding and cast its result to this type.
 * The fields are set once, in the constructor, by the implementing subclass and never reassigned;
 * each is marked non-null.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.utils.views.NotFoundRelativeLayout;

/**
 * Views of the contacts screen: the map with its bottom sheet list, the list for contacts with no
 * location, and the not-found panel. ContactFragment switches between them.
 */
public abstract class FragmentContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheetContactItems;

  @NonNull
  public final CoordinatorLayout contactParent;

  @NonNull
  public final AppCompatImageView icSelectableContact;

  @NonNull
  public final LinearLayout lyContactsNoLoc;

  @NonNull
  public final NotFoundRelativeLayout rlNotFoundLayout;

  @NonNull
  public final RelativeLayout rlTopBarContacts;

  @NonNull
  public final RecyclerView rvContactItems;

  @NonNull
  public final RecyclerView rvContactNoLocItems;

  @NonNull
  public final Toolbar tbToolbar;

  public FragmentContactInfoBinding(Object _bindingComponent, View _root,
      LinearLayout bottomSheetContactItems, CoordinatorLayout contactParent,
      AppCompatImageView icSelectableContact, LinearLayout lyContactsNoLoc,
      NotFoundRelativeLayout rlNotFoundLayout, RelativeLayout rlTopBarContacts,
      RecyclerView rvContactItems, RecyclerView rvContactNoLocItems, Toolbar tbToolbar) {
    // 0 observable fields: this binding watches no data, so no field change triggers a rebind.
    super(_root, 0, _bindingComponent);
    this.bottomSheetContactItems = bottomSheetContactItems;
    this.contactParent = contactParent;
    this.icSelectableContact = icSelectableContact;
    this.lyContactsNoLoc = lyContactsNoLoc;
    this.rlNotFoundLayout = rlNotFoundLayout;
    this.rlTopBarContacts = rlTopBarContacts;
    this.rvContactItems = rvContactItems;
    this.rvContactNoLocItems = rvContactNoLocItems;
    this.tbToolbar = tbToolbar;
  }

  /**
   * Forwards to the deprecated four-argument overload below, which does the inflation.
   */
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new root is added to root; otherwise root only provides layout
    // parameters and may be null.
    return (FragmentContactInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller adds the root to a view tree.
    return (FragmentContactInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_info, null, false, component);
  }

  /**
   * Passes the default component, which is null unless one has been set.
   */
  public static FragmentContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_contact_info, or the cast fails.
    return (FragmentContactInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_contact_info);
  }
}
