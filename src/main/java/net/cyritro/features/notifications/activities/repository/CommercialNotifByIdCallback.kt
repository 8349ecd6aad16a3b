/*
 * Turns the result of a Retrofit call for one commercial notification into a listener callback.
 * Only a 200 response with a non-null body reaches onCommNotificationReceived, and every other
 * outcome reaches onCommNotificationError with a code.
 */
package net.cyritro.features.notifications.activities.repository

import java.net.HttpURLConnection.HTTP_OK
import net.cyritro.global.models.CommercialNotification
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CommercialNotifByIdCallback(private val listener: NotificationDetailRepository.CommNotificationDetailListener) : Callback<CommercialNotification?> {

    /**
     * A transport failure has no HTTP status, so -1 is passed as the code to keep it apart from
     * real status codes.
     */
    override fun onFailure(call: Call<CommercialNotification?>, t: Throwable) {
        AppLog.e("NotificationDetailRepository", "onFailure: " + t.message)
        listener.onCommNotificationError(-1)
    }

    override fun onResponse(
        call: Call<CommercialNotification?>,
        response: Response<CommercialNotification?>
    ) {
        if (response.code() == HTTP_OK && response.body() != null) {
            listener.onCommNotificationReceived(response.body())
        } else {
            listener.onCommNotificationError(response.code())
        }
    }
}
