/*
 * Turns the Retrofit result of the subscription-categories request into calls on a repository
 * listener: success with the body, or an error code.
 */
package net.cyritro.features.settings.activities.subscribe.activities.mvvm.repository

import net.cyritro.network.responses.UserSubscriptionsResponse
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetSubscriptionCategoriesCallback(val listener: UserSubscriptionsRepository.SubscriptionCategoriesListener) :
    Callback<UserSubscriptionsResponse> {

    private val TAG = "EditSubscriptionsRepo"

    override fun onResponse(call: Call<UserSubscriptionsResponse>, response: Response<UserSubscriptionsResponse>) {
        val statusCode = response.code()

        when {
            statusCode == 200 && response.body() != null -> {
                // The body's access token is saved before the listener is told, so anything the
                // listener triggers sees the new token.
                AppCrueCryptedPrefs.getInstance().saveBackendToken(response.body()?.accessToken)
                listener.onSubscriptionCategoriesReceived(response.body())

            }
            else -> {
                // A 200 with an empty body also lands here and is reported with code 200.
                listener.onSubscriptionCategoriesError(response.code())
            }
        }
    }

    override fun onFailure(call: Call<UserSubscriptionsResponse>, t: Throwable) {
        AppLog.e(TAG, "onFailure: ${t.message}")
        listener.onSubscriptionCategoriesError(-1)
    }
}
