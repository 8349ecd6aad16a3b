/*
 * Turns the Retrofit result of the promo button URL request into the listener's two outcomes: a
 * received body or an error code. Transport failures are logged under the repository's TAG and
 * reported as -1. A non-200 status, or a 200 with no body, reports the HTTP status.
 */
package net.cyritro.features.promotions.activities.mvvm.repository

import net.cyritro.network.responses.PromoButtonUrlResponse
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoButtonUrlCallback(private val listener: PromotionsDetailRepository.PromosButtonUrlListener, private val repository: PromotionsDetailRepository) :
    Callback<PromoButtonUrlResponse> {
    override fun onFailure(call: Call<PromoButtonUrlResponse>, t: Throwable) {
        AppLog.e(repository.TAG, t.message)
        listener.onPromosButtonUrlError(-1)
    }

    override fun onResponse(call: Call<PromoButtonUrlResponse>, response: Response<PromoButtonUrlResponse>) {
        if (response.code() == 200) {
            if (response.body() != null) {
                listener.onPromosButtonUrlReceived(response.body()!!)
                return
            }
        }
        listener.onPromosButtonUrlError(response.code())
    }
}
