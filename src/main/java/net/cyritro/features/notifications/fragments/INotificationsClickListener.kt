package net.cyritro.features.notifications.fragments

import com.twincoders.twinpush.sdk.entities.InboxNotification
import net.cyritro.global.models.Notification

/**
 * Clicks on the rows of the personal notifications list
 */
interface INotificationsClickListener {
    /**
     * Called with the backend notification the user tapped
     */
    fun onClickNotification(notification: Notification?)

    /**
     * Called with the TwinPush inbox notification the user tapped
     */
    fun onClickNotification(inboxNotification: InboxNotification?)
}
