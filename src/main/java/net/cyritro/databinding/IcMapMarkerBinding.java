/*
 * View binding for the ic_map_marker layout, whose root is a RelativeLayout holding one
 * AppCompatTextView, tvPoiIndex. Both inflate overloads inflate the layout and hand the root to
 * bind, which looks up the text view by id and either builds the binding or throws naming the
 * missing id.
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

public final class IcMapMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvPoiIndex;

  @NonNull
  public static IcMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params; the view is attached
    // separately below only when requested.
    View root = inflater.inflate(R.layout.ic_map_marker, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below instead of
    // returning.
    missingId: {
      id = R.id.tvPoiIndex;
      AppCompatTextView tvPoiIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiIndex == null) {
        break missingId;
      }

      return new IcMapMarkerBinding((RelativeLayout) rootView, tvPoiIndex);
    }
    // Turns the id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a RelativeLayout; bind casts it before calling here, so another root type
   * fails with ClassCastException.
   */
  private IcMapMarkerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvPoiIndex) {
    this.rootView = rootView;
    this.tvPoiIndex = tvPoiIndex;
  }
}
