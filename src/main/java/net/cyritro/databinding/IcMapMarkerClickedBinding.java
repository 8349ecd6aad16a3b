/*
 * View binding for the ic_map_marker_clicked layout, whose root is a RelativeLayout with a single
 * AppCompatTextView, tvPoiIndex. Both inflate overloads inflate this layout and pass the root to
 * bind, which finds the text view by id and either returns the binding or throws an exception
 * naming the missing view.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class IcMapMarkerClickedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvPoiIndex;

  @NonNull
  public static IcMapMarkerClickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcMapMarkerClickedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent;
    // attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.ic_map_marker_clicked, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcMapMarkerClickedBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block to the error path; success returns from
    // inside it.
    missingId: {
      id = R.id.tvPoiIndex;
      AppCompatTextView tvPoiIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiIndex == null) {
        break missingId;
      }

      return new IcMapMarkerClickedBinding((RelativeLayout) rootView, tvPoiIndex);
    }
    // The resource name of the id goes into the exception message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * bind casts the root to RelativeLayout before calling here, so a layout with another root type
   * fails with ClassCastException.
   */
  private IcMapMarkerClickedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvPoiIndex) {
    this.rootView = rootView;
    this.tvPoiIndex = tvPoiIndex;
  }
}
