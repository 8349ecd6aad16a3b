/*
 * Wraps an inflated view_widget_spec layout so callers reach its image, description text and
 * watermark views through final fields instead of repeated lookups. Both inflate overloads inflate
 * the layout and pass the root to bind, which finds each required child by ID and builds the
 * instance. Callers that already hold an inflated view can call bind directly. The root doubles as
 * rlSpecWidget, so getRoot and that field return the same RelativeLayout.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class ViewWidgetSpecBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpecWidget;

  @NonNull
  public final RelativeLayout rlSpecWidget;

  @NonNull
  public final TextView txtSpecDesc;

  @NonNull
  public final ImageView watermark;

  private ViewWidgetSpecBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpecWidget,
      @NonNull RelativeLayout rlSpecWidget, @NonNull TextView txtSpecDesc,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.imgSpecWidget = imgSpecWidget;
    this.rlSpecWidget = rlSpecWidget;
    this.txtSpecDesc = txtSpecDesc;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater size the root with the parent's
    // layout params. The add is done below only when asked, and in that case parent must not be
    // null.
    View root = inflater.inflate(R.layout.view_widget_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgSpecWidget;
      ImageView imgSpecWidget = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecWidget == null) {
        break missingId;
      }

      // The root itself serves as rlSpecWidget, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than with the missing-ID error.
      RelativeLayout rlSpecWidget = (RelativeLayout) rootView;

      id = R.id.txtSpecDesc;
      TextView txtSpecDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecDesc == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new ViewWidgetSpecBinding((RelativeLayout) rootView, imgSpecWidget, rlSpecWidget,
          txtSpecDesc, watermark);
    }
    // id still holds the lookup that failed. For example, if the image was found but the text was
    // not, it is R.id.txtSpecDesc, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
