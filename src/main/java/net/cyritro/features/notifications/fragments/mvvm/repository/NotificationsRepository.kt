package net.cyritro.features.notifications.fragments.mvvm.repository

import com.twincoders.twinpush.sdk.entities.InboxNotification
import com.twincoders.twinpush.sdk.communications.requests.notifications.GetInboxRequest
import net.cyritro.base.repository.BaseRepository
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.responses.CommercialNotificationsResponse
import net.cyritro.network.responses.NotificationsResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.pushes.twinpush.TwinPushUtils
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.secure.ciphers.PrefSharedKey
import retrofit2.Call

/**
 * Gets the user notifications: the personal and the commercial lists from the API, and the
 * TwinPush inbox from its SDK
 */
class NotificationsRepository : BaseRepository() {

    /**
     * Calls in flight
     */
    private var mNotificationsCall: Call<NotificationsResponse>? = null
    private var mCommercialCall: Call<CommercialNotificationsResponse>? = null

    /**
     * Pending flag of the last list asked for, cleared once its answer arrives
     */
    private var mPendingKey = PrefSharedKey.PENDING_NOTIFICATIONS

    interface NotificationsListener {
        fun onNotificationsError(codeError: Int?, message: String?)
        fun onNotificationsReceived(notifications: NotificationsResponse?)
    }

    interface CommercialNotificationsListener {
        fun onCommercialNotificationsReceived(commsNotificationsResponse: CommercialNotificationsResponse)
        fun onCommercialNotificationsError(code: Int?, error: String?)
    }

    interface UserInboxListener {
        fun onUserInboxListenerError(error: Exception?)
        fun onUserInboxListenerReceived(userInbox: List<InboxNotification>?, totalPages: Int)
    }

    /**
     * Requests the page of personal notifications the controller points at; it moves to the
     * next page the answer names
     */
    fun getUserNotifications(page: PaginationController, listener: NotificationsListener) {
        val request = RequestManager.getInstance().userNotificationsRequest
        request.page = page.page
        request.perPage = page.rowsPerPage
        mPendingKey = PrefSharedKey.PENDING_NOTIFICATIONS
        // A new request replaces the one still on its way, so one answer reaches the list
        mNotificationsCall?.cancel()
        val call = getAPICrueNetwork().getUserNotifications(request)
        mNotificationsCall = call
        call.enqueue(NotificationsCallback(object : NotificationsListener {
            override fun onNotificationsError(codeError: Int?, message: String?) {
                // A cancelled call ends without an answer to report
                if (!call.isCanceled) listener.onNotificationsError(codeError, message)
            }

            override fun onNotificationsReceived(notifications: NotificationsResponse?) {
                notifications?.pagination?.nextPage?.let { page.nextPage() }
                listener.onNotificationsReceived(notifications)
            }
        }, this))
    }

    /**
     * Requests the page of commercial notifications the controller points at; it moves to the
     * next page the answer names
     */
    fun getCommercialNotifications(pages: PaginationController?,
                                   listener: CommercialNotificationsListener) {
        val request = RequestManager.getInstance().userNotificationsRequest
        pages?.let {
            request.page = it.page
            request.perPage = it.rowsPerPage
        }
        mPendingKey = PrefSharedKey.PENDING_COMMERCIALS
        mCommercialCall = getAPICrueNetwork().getCommercialNotifications(request)
        mCommercialCall?.enqueue(CommercialNotificationsCallback(object : CommercialNotificationsListener {
            override fun onCommercialNotificationsReceived(commsNotificationsResponse: CommercialNotificationsResponse) {
                pages?.let { controller ->
                    commsNotificationsResponse.pagination?.nextPage?.let { controller.nextPage() }
                }
                listener.onCommercialNotificationsReceived(commsNotificationsResponse)
            }

            override fun onCommercialNotificationsError(code: Int?, error: String?) {
                listener.onCommercialNotificationsError(code, error)
            }
        }, this))
    }

    /**
     * Requests the next page of the TwinPush inbox. The controller holds the last page loaded
     * (below 1 when none is), and moves to the page asked for when it arrives.
     *
     * @param onlyTags tags the notifications must have, or null for any
     * @param noTags tags the notifications must not have
     */
    fun getUserInbox(mTwinPush: TwinPushUtils, pages: PaginationController, onlyTags: List<String>?,
                     noTags: List<String>, listener: UserInboxListener) {
        val nextPage = if (pages.page < 1) 1 else pages.page + 1
        mTwinPush.getTwinPushSDK().getUserInbox(nextPage, pages.rowsPerPage, onlyTags, noTags,
            object : GetInboxRequest.Listener {
                override fun onSuccess(userInbox: List<InboxNotification>, totalPages: Int) {
                    while (pages.page < nextPage) pages.nextPage()
                    listener.onUserInboxListenerReceived(userInbox, totalPages)
                }

                override fun onError(exception: Exception) {
                    listener.onUserInboxListenerError(exception)
                }
            })
    }

    /**
     * Cancels the calls in flight
     */
    fun cancelNotificationsCall() {
        mNotificationsCall?.cancel()
        mCommercialCall?.cancel()
    }

    /**
     * The list just read is up to date, so its pending badge goes away
     */
    fun clearPendingNotifications() {
        AppCrueCryptedPrefs.getInstance().removePendingNotifications(mPendingKey)
    }

    companion object {
        const val TAG = "NotificationsRepository"

        private var mInstance: NotificationsRepository? = null

        /**
         * Shared instance, made on first use
         */
        @JvmStatic
        fun getInstance(): NotificationsRepository {
            synchronized(NotificationsRepository::class.java) {
                if (mInstance == null) {
                    mInstance = NotificationsRepository()
                }
            }
            return mInstance!!
        }

        /**
         * Same shared instance, for callers that name the class
         */
        @JvmStatic
        fun getInstance(repositoryClass: Class<NotificationsRepository>): NotificationsRepository =
            getInstance()
    }
}
