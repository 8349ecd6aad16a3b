/*
 * Loads one notification for the detail screen, either personal or commercial, through the
 * repository's listener interfaces. Each call makes its own LiveData, which gets a value only when
 * a non-null notification arrives. Failures of both kinds go to the one shared error LiveData, so
 * that field alone does not tell which request failed.
 */
package net.cyritro.features.notifications.activities.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.notifications.activities.repository.NotificationDetailRepository
import net.cyritro.global.models.CommercialNotification
import net.cyritro.global.models.Notification

/**
 * ViewModel of the notification detail: loads a personal or commercial notification by id
 */
class NotificationsDetailViewModel : ViewModel() {

    /**
     * One repository per ViewModel. It keeps the latest call of each kind, and its cancel method
     * ends those calls.
     */
    val notifRepository = NotificationDetailRepository()

    /**
     * Error code of the last request
     */
    val error = MutableLiveData<Int?>()

    fun getNotificationByiD(notificationId: Int): LiveData<Notification> {
        val notificationData = MutableLiveData<Notification>()
        notifRepository.getNotificationById(notificationId,
            object : NotificationDetailRepository.NotificationDetailListener {
                override fun onNotificationReceived(notification: Notification?) {
                    // A null notification leaves this LiveData without a value, so its observers
                    // are never called in that case.
                    notification?.let { notificationData.value = it }
                }

                override fun onNotificationError(error: Int) {
                    this@NotificationsDetailViewModel.error.value = error
                }
            })
        return notificationData
    }

    fun getCommNotificationByiD(notificationId: Int): LiveData<CommercialNotification> {
        val notificationData = MutableLiveData<CommercialNotification>()
        notifRepository.getCommNotificationById(notificationId,
            object : NotificationDetailRepository.CommNotificationDetailListener {
                override fun onCommNotificationReceived(notification: CommercialNotification?) {
                    notification?.let { notificationData.value = it }
                }

                override fun onCommNotificationError(error: Int) {
                    this@NotificationsDetailViewModel.error.value = error
                }
            })
        return notificationData
    }
}
