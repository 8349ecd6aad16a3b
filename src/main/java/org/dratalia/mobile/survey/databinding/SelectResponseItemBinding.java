/*
 * Maps the select_response_item layout, a choice row, onto typed fields. A caller can inflate a
 * new row, which goes through bind, or call bind on a view that already exists. bind checks the
 * container and both texts in a fixed order and returns them together, or throws a
 * NullPointerException naming the first id it could not find.
 */
package org.dratalia.mobile.survey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.dratalia.mobile.survey.R;

/**
 * View binding for select_response_item: a choice of a scale: its value and its label.
 */
public final class SelectResponseItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout responseContainer;

  @NonNull
  public final TextView tvResponseSubtitle;

  @NonNull
  public final TextView tvResponseTitle;

  private SelectResponseItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout responseContainer,
      @NonNull TextView tvResponseSubtitle,
      @NonNull TextView tvResponseTitle) {
    this.rootView = rootView;
    this.responseContainer = responseContainer;
    this.tvResponseSubtitle = tvResponseSubtitle;
    this.tvResponseTitle = tvResponseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the row's root is not given layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so that inflate returns the row rather than
    // the parent. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.select_response_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectResponseItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this labeled block with id still set to the id that failed. The lines
    // after the block turn that id into its resource name for the message.
    missingId: {
      id = R.id.responseContainer;
      LinearLayout responseContainer = ViewBindings.findChildViewById(rootView, id);
      if (responseContainer == null) {
        break missingId;
      }

      id = R.id.tvResponseSubtitle;
      TextView tvResponseSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseSubtitle == null) {
        break missingId;
      }

      id = R.id.tvResponseTitle;
      TextView tvResponseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResponseTitle == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout; any other view type makes this cast
      // fail.
      return new SelectResponseItemBinding((LinearLayout) rootView, responseContainer, tvResponseSubtitle, tvResponseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
