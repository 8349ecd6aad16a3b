/*
 * Wraps an inflated chip_component layout so its close icon and text view can be reached as typed
 * fields. inflate builds the view and hands it to bind, which looks both children up by id and
 * throws as soon as one is absent.
 */
package org.dratalia.mobile.samov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.samov.R;

/**
 * View binding for chip_component: a removable filter chip, its text and its close icon.
 */
public final class ChipComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final ImageView ivCloseChip;

  @NonNull
  public final TextView tvChip;

  private ChipComponentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipContainer,
      @NonNull ImageView ivCloseChip,
      @NonNull TextView tvChip) {
    this.rootView = rootView;
    this.chipContainer = chipContainer;
    this.ivCloseChip = ivCloseChip;
    this.tvChip = tvChip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout params. The
    // view is added by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chip_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the error below names the first absent view in lookup order.
    missingId: {
      id = R.id.ivCloseChip;
      ImageView ivCloseChip = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseChip == null) {
        break missingId;
      }

      id = R.id.tvChip;
      TextView tvChip = ViewBindings.findChildViewById(rootView, id);
      if (tvChip == null) {
        break missingId;
      }

      // The root doubles as chipContainer, so both fields point at one LinearLayout.
      return new ChipComponentBinding((LinearLayout) rootView, (LinearLayout) rootView, ivCloseChip, tvChip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
