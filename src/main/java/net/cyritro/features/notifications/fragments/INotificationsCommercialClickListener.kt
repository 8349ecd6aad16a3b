package net.cyritro.features.notifications.fragments

import net.cyritro.global.models.CommercialNotification

/**
 * Clicks on the rows of the commercial notifications list
 */
interface INotificationsCommercialClickListener {
    /**
     * Called with the commercial notification the user tapped
     */
    fun onClickNotificationCommercial(notification: CommercialNotification?)
}
