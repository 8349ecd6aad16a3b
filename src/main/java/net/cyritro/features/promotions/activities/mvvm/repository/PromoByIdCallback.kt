/*
 * Turns the Retrofit result of a promotion lookup into PromosDataListener calls, and logs
 * transport failures under the repository's TAG before reporting them as -1.
 */
package net.cyritro.features.promotions.activities.mvvm.repository

import net.cyritro.global.models.Promotion
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoByIdCallback(private val listener: PromotionsDetailRepository.PromosDataListener, private val repository: PromotionsDetailRepository) :
    Callback<Promotion> {
    override fun onFailure(call: Call<Promotion>, t: Throwable) {
        AppLog.e(repository.TAG, t.message)
        listener.onPromoError(-1)
    }

    override fun onResponse(call: Call<Promotion>, response: Response<Promotion>) {
        // Only a 200 with a body counts as success; a 200 with an empty body falls through and
        // reports 200 as the error code.
        if (response.code() == 200) {
            if (response.body() != null) {
                listener.onPromoReceived(response.body()!!)
                return
            }
        }
        listener.onPromoError(response.code())
    }
}
