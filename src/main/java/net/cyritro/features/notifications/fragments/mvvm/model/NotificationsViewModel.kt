/*
 * Exposes the commercial notifications list to the screen through LiveData, backed by the shared
 * repository instance. Each request gets a fresh LiveData that holds its response. Error codes
 * from every request go to the one errorNotifComm field.
 */
package net.cyritro.features.notifications.fragments.mvvm.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.notifications.fragments.mvvm.repository.NotificationsRepository
import net.cyritro.network.responses.CommercialNotificationsResponse
import net.cyritro.utils.global.PaginationController

/**
 * ViewModel of the notifications lists
 */
class NotificationsViewModel : ViewModel() {

    /**
     * The singleton is shared with every other caller of getInstance, together with its pending
     * flag and its stored calls.
     */
    val notificationsRepository: NotificationsRepository = NotificationsRepository.getInstance()

    /**
     * Error code of the last commercial notifications request
     */
    val errorNotifComm = MutableLiveData<Int?>()

    /**
     * Requests the commercial notifications (all of them when no page is given)
     */
    fun getCommercialNotifications(pages: PaginationController?): LiveData<CommercialNotificationsResponse?> {
        val notificationsData = MutableLiveData<CommercialNotificationsResponse?>()
        notificationsRepository.getCommercialNotifications(pages,
            object : NotificationsRepository.CommercialNotificationsListener {
                override fun onCommercialNotificationsReceived(commsNotificationsResponse: CommercialNotificationsResponse) {
                    notificationsData.value = commsNotificationsResponse
                }

                override fun onCommercialNotificationsError(code: Int?, error: String?) {
                    // Only the code is kept, and the error message is dropped.
                    errorNotifComm.value = code
                }
            })
        return notificationsData
    }
}
