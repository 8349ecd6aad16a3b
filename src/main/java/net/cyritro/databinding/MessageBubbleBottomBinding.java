/*
 * View binding for the message_bubble_bottom layout, holding the RelativeLayout root, a text view
 * and two plain views. inflate creates the tree from the layout and hands the root to bind. bind
 * looks up each required child by id and either returns an immutable holder or throws a
 * NullPointerException naming the first id it could not find. rlMsgBubbleBottom and getRoot()
 * refer to the same root view.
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

public final class MessageBubbleBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMsgBubbleBottom;

  @NonNull
  public final AppCompatTextView tvMsgBubbleBottom;

  @NonNull
  public final View vBubbleBottomBack;

  @NonNull
  public final View vBubbleBottomFront;

  private MessageBubbleBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMsgBubbleBottom, @NonNull AppCompatTextView tvMsgBubbleBottom,
      @NonNull View vBubbleBottomBack, @NonNull View vBubbleBottomFront) {
    this.rootView = rootView;
    this.rlMsgBubbleBottom = rlMsgBubbleBottom;
    this.tvMsgBubbleBottom = tvMsgBubbleBottom;
    this.vBubbleBottomBack = vBubbleBottomBack;
    this.vBubbleBottomFront = vBubbleBottomFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBubbleBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBubbleBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_bubble_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBubbleBottomBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this labeled block leaves id set to
    // the view that was missing, and the code after the block reports it.
    missingId: {
      RelativeLayout rlMsgBubbleBottom = (RelativeLayout) rootView;

      id = R.id.tvMsgBubbleBottom;
      AppCompatTextView tvMsgBubbleBottom = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBubbleBottom == null) {
        break missingId;
      }

      // Lookups stop at the first missing view. For example, if tvMsgBubbleBottom is found but
      // vBubbleBottomBack is not, id stays R.id.vBubbleBottomBack, vBubbleBottomFront is never
      // searched, and the exception names vBubbleBottomBack.
      id = R.id.vBubbleBottomBack;
      View vBubbleBottomBack = ViewBindings.findChildViewById(rootView, id);
      if (vBubbleBottomBack == null) {
        break missingId;
      }

      id = R.id.vBubbleBottomFront;
      View vBubbleBottomFront = ViewBindings.findChildViewById(rootView, id);
      if (vBubbleBottomFront == null) {
        break missingId;
      }

      return new MessageBubbleBottomBinding((RelativeLayout) rootView, rlMsgBubbleBottom,
          tvMsgBubbleBottom, vBubbleBottomBack, vBubbleBottomFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
