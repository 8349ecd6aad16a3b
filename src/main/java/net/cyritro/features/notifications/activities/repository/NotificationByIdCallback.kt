/*
 * Routes the result of a Retrofit call for one notification to the detail listener: only a 200
 * response with a body counts as success, and any other status, or a failed call, goes to
 * onNotificationError.
 */
package net.cyritro.features.notifications.activities.repository

import java.net.HttpURLConnection.HTTP_OK
import net.cyritro.global.models.Notification
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationByIdCallback(private val listener: NotificationDetailRepository.NotificationDetailListener) : Callback<Notification> {
    override fun onFailure(call: Call<Notification>, t: Throwable) {
        AppLog.e("NotificationDetailRepository", "onFailure: " + t.message)
        listener.onNotificationError(-1)
    }

    override fun onResponse(call: Call<Notification>, response: Response<Notification>) {
        if (response.code() == HTTP_OK && response.body() != null) {
            listener.onNotificationReceived(response.body())
        } else {
            // A 200 response with an empty body also lands here, so the listener gets 200 as an
            // error code.
            listener.onNotificationError(response.code())
        }
    }
}
