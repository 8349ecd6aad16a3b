/*
 * Gives typed access to the views of an inflated view_widget_tesa layout: the widget image, the
 * description text, the watermark and the root RelativeLayout. inflate builds the layout and
 * defers to bind, and bind resolves each required child by ID before calling the private
 * constructor. That means an instance only exists once every field is non-null. rlTesaWidget and
 * getRoot refer to the same root object.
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

public final class ViewWidgetTesaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTesaWidget;

  @NonNull
  public final RelativeLayout rlTesaWidget;

  @NonNull
  public final TextView txtTesaDesc;

  @NonNull
  public final ImageView watermark;

  private ViewWidgetTesaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTesaWidget,
      @NonNull RelativeLayout rlTesaWidget, @NonNull TextView txtTesaDesc,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.imgTesaWidget = imgTesaWidget;
    this.rlTesaWidget = rlTesaWidget;
    this.txtTesaDesc = txtTesaDesc;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWidgetTesaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWidgetTesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attaching off. The explicit addView below
    // performs the attach when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_widget_tesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWidgetTesaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgTesaWidget;
      ImageView imgTesaWidget = ViewBindings.findChildViewById(rootView, id);
      if (imgTesaWidget == null) {
        break missingId;
      }

      // No lookup is done for this field because it is the root cast to RelativeLayout; a root of
      // another type throws ClassCastException at this point.
      RelativeLayout rlTesaWidget = (RelativeLayout) rootView;

      id = R.id.txtTesaDesc;
      TextView txtTesaDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTesaDesc == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; any null jumps past this return to the
      // exception below.
      return new ViewWidgetTesaBinding((RelativeLayout) rootView, imgTesaWidget, rlTesaWidget,
          txtTesaDesc, watermark);
    }
    // The resource name comes from whichever ID was assigned last before the break, for example
    // R.id.watermark when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
