/*
 * Callback contract for reacting to a click on one inbox notification.
 */
package net.cyritro.features.twinpush;

import com.twincoders.twinpush.sdk.entities.InboxNotification;

public interface INotificationUserInboxClickListener {
    void onClickNotificationaUserInbox(InboxNotification not);
}
