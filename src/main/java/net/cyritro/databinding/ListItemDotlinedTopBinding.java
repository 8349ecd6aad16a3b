/*
 * View binding for the list_item_dotlined_top layout. inflate creates the view tree, and bind
 * looks up the one required child, dot, and wraps it with the root in an immutable holder. The
 * root RelativeLayout is exposed twice, through getRoot() and as leftLinePannel. A missing dot
 * makes bind throw a NullPointerException naming the missing id.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class ListItemDotlinedTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dot;

  @NonNull
  public final RelativeLayout leftLinePannel;

  private ListItemDotlinedTopBinding(@NonNull RelativeLayout rootView, @NonNull View dot,
      @NonNull RelativeLayout leftLinePannel) {
    this.rootView = rootView;
    this.dot = dot;
    this.leftLinePannel = leftLinePannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDotlinedTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDotlinedTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout params, and the view is
    // added by hand only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.list_item_dotlined_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDotlinedTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dot == null) {
        id = R.id.dot;
        break missingId;
      }

      RelativeLayout leftLinePannel = (RelativeLayout) rootView;

      return new ListItemDotlinedTopBinding((RelativeLayout) rootView, dot, leftLinePannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
