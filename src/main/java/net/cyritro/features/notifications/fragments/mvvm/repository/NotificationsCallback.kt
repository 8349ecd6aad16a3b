/*
 * Handles the Retrofit result of a notifications request. A 200 reply saves the access token when
 * a body exists and passes the body on. Any other status, or a transport failure, reports an error
 * code. Pending notifications are cleared on every path.
 */
package net.cyritro.features.notifications.fragments.mvvm.repository

import net.cyritro.network.responses.NotificationsResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class NotificationsCallback(
    private val listener: NotificationsRepository.NotificationsListener,
    private val repository: NotificationsRepository
) : Callback<NotificationsResponse> {

    override fun onFailure(call: Call<NotificationsResponse>, t: Throwable) {
        // Here clearing comes before the listener is told, while in onResponse it comes after.
        repository.clearPendingNotifications()
        listener.onNotificationsError(-1, t.message)
    }

    override fun onResponse(
        call: Call<NotificationsResponse>,
        response: Response<NotificationsResponse>
    ) {
        when {
            // Only exactly 200 succeeds; for example a 401 is reported as (401, "Response code is:
            // 401").
            response.code() == 200 -> {
                if (response.body() != null) {
                    AppCrueCryptedPrefs.getInstance().saveBackendToken(response.body()!!.accessToken)
                }
                // A 200 with no body still reaches the listener, as null.
                listener.onNotificationsReceived(response.body())
            }
            else -> {
                call.cancel()

                listener.onNotificationsError(
                    response.code(),
                    "Response code is: " + response.code()
                )
            }
        }
        repository.clearPendingNotifications()
    }
}
