/*
 * Binds an inflated view_widget_tui layout to final fields for its image, description text,
 * watermark and root RelativeLayout. Callers either inflate through the two inflate overloads,
 * which end in bind, or call bind on a view they already have. bind checks the children in a fixed
 * order and stops at the first one missing. rlTuiWidget is the root itself rather than a separate
 * child.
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

public final class ViewWidgetTuiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTuiWidget;

  @NonNull
  public final RelativeLayout rlTuiWidget;

  @NonNull
  public final TextView txtTuiDesc;

  @NonNull
  public final ImageView watermark;

  private ViewWidgetTuiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTuiWidget,
      @NonNull RelativeLayout rlTuiWidget, @NonNull TextView txtTuiDesc,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.imgTuiWidget = imgTuiWidget;
    this.rlTuiWidget = rlTuiWidget;
    this.txtTuiDesc = txtTuiDesc;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetTuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the add below runs on request, so true with a null parent cannot be used.
    View root = inflater.inflate(R.layout.view_widget_tui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetTuiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgTuiWidget;
      ImageView imgTuiWidget = ViewBindings.findChildViewById(rootView, id);
      if (imgTuiWidget == null) {
        break missingId;
      }

      // The root is reused as this field, so bind also requires the root to be a RelativeLayout or
      // it throws ClassCastException.
      RelativeLayout rlTuiWidget = (RelativeLayout) rootView;

      id = R.id.txtTuiDesc;
      TextView txtTuiDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTuiDesc == null) {
        break missingId;
      }

      // Lookups run in order image, text, watermark, so a layout missing both text and watermark
      // reports only the text ID.
      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      return new ViewWidgetTuiBinding((RelativeLayout) rootView, imgTuiWidget, rlTuiWidget,
          txtTuiDesc, watermark);
    }
    // The failed ID is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
