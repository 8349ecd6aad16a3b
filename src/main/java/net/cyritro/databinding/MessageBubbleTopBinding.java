/*
 * View binding for the message_bubble_top layout, holding the RelativeLayout root, the text view
 * tvMsgBubbleTop and the view vBubbleTopFront. inflate produces the view tree and delegates to
 * bind, which resolves the two children in order and builds the holder only when both exist. The
 * root view is stored both as rootView, returned by getRoot(), and as rlMsgBubbleTop.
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

public final class MessageBubbleTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMsgBubbleTop;

  @NonNull
  public final AppCompatTextView tvMsgBubbleTop;

  @NonNull
  public final View vBubbleTopFront;

  private MessageBubbleTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMsgBubbleTop, @NonNull AppCompatTextView tvMsgBubbleTop,
      @NonNull View vBubbleTopFront) {
    this.rootView = rootView;
    this.rlMsgBubbleTop = rlMsgBubbleTop;
    this.tvMsgBubbleTop = tvMsgBubbleTop;
    this.vBubbleTopFront = vBubbleTopFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBubbleTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBubbleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_bubble_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBubbleTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is rlMsgBubbleTop, so it needs no lookup and can never be the missing
      // view; a root that is not a RelativeLayout fails this cast with a ClassCastException
      // instead.
      RelativeLayout rlMsgBubbleTop = (RelativeLayout) rootView;

      id = R.id.tvMsgBubbleTop;
      AppCompatTextView tvMsgBubbleTop = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBubbleTop == null) {
        break missingId;
      }

      id = R.id.vBubbleTopFront;
      View vBubbleTopFront = ViewBindings.findChildViewById(rootView, id);
      if (vBubbleTopFront == null) {
        break missingId;
      }

      return new MessageBubbleTopBinding((RelativeLayout) rootView, rlMsgBubbleTop, tvMsgBubbleTop,
          vBubbleTopFront);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
