/*
 * Handles the subscription request, whose response carries tokens: on success it stores the
 * returned access token in the encrypted preferences and only then notifies the listener. Failures
 * report -1 for transport errors, or the HTTP status otherwise.
 */
package net.cyritro.features.promotions.activities.mvvm.repository

import net.cyritro.network.responses.TokensResponse
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromoSubscriptionCallback(private val listener: PromotionsDetailRepository.OnPromoSubscriptionResponse, private val repository: PromotionsDetailRepository) :
    Callback<TokensResponse> {
    override fun onFailure(call: Call<TokensResponse>, t: Throwable) {
        AppLog.e(repository.TAG, t.message)
        listener.onError(-1)
    }

    override fun onResponse(call: Call<TokensResponse>, response: Response<TokensResponse>) {
        if (response.code() == 200) {
            if (response.body() != null) {
                val tokensResponse = response.body()
                val prefs = AppCrueCryptedPrefs.getInstance()
                // Saved before onResponse runs, so the listener already sees the new backend
                // token.
                prefs.saveBackendToken(tokensResponse?.accessToken)
                listener.onResponse()
                return
            }
        }
        listener.onError(response.code())
    }
}
