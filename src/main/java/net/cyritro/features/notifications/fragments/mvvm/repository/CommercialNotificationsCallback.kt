/*
 * Handles the Retrofit result of a commercial-notifications request. A 200 reply with a body
 * stores its access token and then hands the body to the listener. Any other status, or a
 * transport failure, is reported as an error with a code. Every path also tells the repository to
 * clear its pending notifications.
 */
package net.cyritro.features.notifications.fragments.mvvm.repository

import net.cyritro.network.responses.CommercialNotificationsResponse
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class CommercialNotificationsCallback(
    private val listener: NotificationsRepository.CommercialNotificationsListener,
    private val repository: NotificationsRepository
) : Callback<CommercialNotificationsResponse> {

    override fun onFailure(call: Call<CommercialNotificationsResponse>, t: Throwable) {
        repository.clearPendingNotifications()
        // A transport failure has no HTTP status, so -1 marks it; t.message may be null.
        listener.onCommercialNotificationsError(-1, t.message)
    }

    override fun onResponse(
        call: Call<CommercialNotificationsResponse>,
        response: Response<CommercialNotificationsResponse>
    ) {
        // Only exactly 200 counts as success; for example 204 goes to the else branch and is
        // reported as (204, "Response code is: 204").
        if (response.code() == 200) {
            if (response.body() != null) {
                // The token is saved before the listener runs, so the listener already sees it
                // stored.
                AppCrueCryptedPrefs.getInstance().saveBackendToken(response.body()!!.accessToken)
            }
            // A 200 with no body calls neither listener method; only the clear at the end runs.
            if (response.body() != null) {
                listener.onCommercialNotificationsReceived(response.body()!!)
            }
        } else {
            call.cancel()

            listener.onCommercialNotificationsError(
                response.code(),
                "Response code is: " + response.code()
            )
        }
        repository.clearPendingNotifications()
    }
}
