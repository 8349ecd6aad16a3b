/*
 * Fetches a single notification by id from the API and hands the answer to a listener through the
 * callback classes. The session token is read from the encrypted preferences at call time. The
 * latest call of each kind is kept so that cancelNotifCalls can stop it. Starting a new request of
 * the same kind overwrites that reference, so only the newest one can then be cancelled.
 */
package net.cyritro.features.notifications.activities.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.global.models.CommercialNotification
import net.cyritro.global.models.Notification
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call

/**
 * Gets one notification (personal or commercial) by its id
 */
class NotificationDetailRepository : BaseRepository() {

    /**
     * Calls in flight, kept so that leaving the screen can cancel them
     */
    private var mNotificationCall: Call<Notification>? = null
    private var mCommNotificationCall: Call<CommercialNotification?>? = null

    interface NotificationDetailListener {
        fun onNotificationReceived(notification: Notification?)
        fun onNotificationError(error: Int)
    }

    interface CommNotificationDetailListener {
        fun onCommNotificationReceived(notification: CommercialNotification?)
        fun onCommNotificationError(error: Int)
    }

    /**
     * The token is read again on every request, so the most recently stored token is the one sent.
     */
    fun getNotificationById(notificationId: Int, listener: NotificationDetailListener) {
        mNotificationCall = getAPICrueNetwork().getNotificationById(notificationId,
            AppCrueCryptedPrefs.getInstance().lastStoredToken)
        mNotificationCall?.enqueue(NotificationByIdCallback(listener))
    }

    fun getCommNotificationById(notificationId: Int, listener: CommNotificationDetailListener) {
        mCommNotificationCall = getAPICrueNetwork().getCommercialNotificationById(notificationId,
            AppCrueCryptedPrefs.getInstance().lastStoredToken)
        mCommNotificationCall?.enqueue(CommercialNotifByIdCallback(listener))
    }

    /**
     * Cancels the calls in flight
     */
    fun cancelNotifCalls() {
        mNotificationCall?.cancel()
        mCommNotificationCall?.cancel()
    }
}
