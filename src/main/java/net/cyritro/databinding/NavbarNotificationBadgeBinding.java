/*
 * View binding for the navbar_notification_badge layout: a FrameLayout root holding an image view,
 * badge, and a text view, tvBadgeNumber. inflate creates the tree from that layout and passes its
 * root to bind. bind looks up badge first and tvBadgeNumber second. It returns a holder with both,
 * or throws a NullPointerException naming the first id not found below the root.
 */
package net.cyritro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cyritro.R;

public final class NavbarNotificationBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final FrameLayout frameNotifBadge;

  @NonNull
  public final AppCompatTextView tvBadgeNumber;

  private NavbarNotificationBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView badge, @NonNull FrameLayout frameNotifBadge,
      @NonNull AppCompatTextView tvBadgeNumber) {
    this.rootView = rootView;
    this.badge = badge;
    this.frameNotifBadge = frameNotifBadge;
    this.tvBadgeNumber = tvBadgeNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavbarNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavbarNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent generate the root's layout
    // params while leaving the attach step to the check below.
    View root = inflater.inflate(R.layout.navbar_notification_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavbarNotificationBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // badge is checked before tvBadgeNumber, so when both are absent the exception names badge.
      id = R.id.badge;
      AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // frameNotifBadge is the root itself, not a child, so the same FrameLayout reaches the
      // constructor twice.
      FrameLayout frameNotifBadge = (FrameLayout) rootView;

      id = R.id.tvBadgeNumber;
      AppCompatTextView tvBadgeNumber = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeNumber == null) {
        break missingId;
      }

      return new NavbarNotificationBadgeBinding((FrameLayout) rootView, badge, frameNotifBadge,
          tvBadgeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
