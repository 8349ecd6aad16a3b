/*
 * Maps the Retrofit result of a category update onto a repository listener: a 200 with a non-null
 * body is success, and any other status is an error with that code.
 */
package net.cyritro.features.settings.activities.subscribe.activities.mvvm.repository

import net.cyritro.utils.logs.AppLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateCategoryCallback(val listener: UserSubscriptionsRepository.SubscribeCategoryListener) : Callback<String> {

    private val TAG = "EditSubscriptionsRepo"

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val statusCode = response.code()

        when {
            statusCode == 200 && response.body() != null -> {
                listener.onUpdateSubscriptionSuccess(response.code())
            }
            else -> {
                listener.onUpdateSubscriptionError(response.code())
            }
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        AppLog.e(TAG, "onFailure: ${t.message}")
        // No HTTP status exists for a transport failure, so -1 is sent as its code.
        listener.onUpdateSubscriptionError(-1)
    }


}
