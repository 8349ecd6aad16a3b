/*
 * Wraps filter_item, a layout whose single view is a CheckBox, so that one view is both the root
 * and cbYear. inflate builds it and bind only casts it.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.dratalia.mobile.samov.R;

/**
 * View binding for filter_item: one academic year row of the filter form.
 */
public final class FilterItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox cbYear;

  private FilterItemBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox cbYear) {
    this.rootView = rootView;
    this.cbYear = cbYear;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the CheckBox itself; with attach on, the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a CheckBox makes both casts throw ClassCastException.
   */
  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The root is the only view, so nothing can be missing.
    return new FilterItemBinding((CheckBox) rootView, (CheckBox) rootView);
  }
}
