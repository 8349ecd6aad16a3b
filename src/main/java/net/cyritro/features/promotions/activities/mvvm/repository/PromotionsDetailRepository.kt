package net.cyritro.features.promotions.activities.mvvm.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.global.models.Promotion
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.requests.PromotionsRequest
import net.cyritro.network.responses.PromoButtonUrlResponse
import net.cyritro.network.responses.TokensResponse
import retrofit2.Call

/**
 * Calls of the promotion detail: a promotion by id, the url of its buttons and the subscription
 */
class PromotionsDetailRepository : BaseRepository() {

    val TAG = "PromotionsDetailRepository"

    /**
     * Calls in flight, kept so that leaving the screen can cancel them
     */
    private var mPromoCall: Call<Promotion>? = null
    private var mButtonUrlCall: Call<PromoButtonUrlResponse>? = null
    private var mSubscriptionCall: Call<TokensResponse>? = null

    interface PromosDataListener {
        fun onPromoReceived(promo: Promotion?)
        fun onPromoError(error: Int)
    }

    interface PromosButtonUrlListener {
        fun onPromosButtonUrlReceived(response: PromoButtonUrlResponse?)
        fun onPromosButtonUrlError(error: Int)
    }

    interface OnPromoSubscriptionResponse {
        fun onError(error: Int)
        fun onResponse()
    }

    /**
     * Requests one promotion by its id
     */
    fun getPromoById(promoId: Int, listener: PromosDataListener) {
        val request = RequestManager.getInstance().promotionsRequest
        mPromoCall = getAPICrueNetwork().getPromoById(promoId, request)
        mPromoCall?.enqueue(PromoByIdCallback(listener, this))
    }

    /**
     * Requests the url a promotion button leads to, for buttons that come without one
     */
    fun getPromoButtonUrl(promoId: Int, listener: PromosButtonUrlListener) {
        val request = RequestManager.getInstance().promotionsRequest
        mButtonUrlCall = getAPICrueNetwork().getPromoButtonUrl(promoId, request)
        mButtonUrlCall?.enqueue(PromoButtonUrlCallback(listener, this))
    }

    /**
     * Subscribes the user to a promotion through the button at the given position
     *
     * @param token backend token of the user
     */
    fun postPromoSubscription(promoId: Int, buttonPos: Int, token: String?,
                              listener: OnPromoSubscriptionResponse) {
        val request = PromotionsRequest(token)
        mSubscriptionCall = getAPICrueNetwork().postPromoSubscription(promoId, buttonPos, request)
        mSubscriptionCall?.enqueue(PromoSubscriptionCallback(listener, this))
    }

    /**
     * Cancels the calls in flight, so no answer reaches a closed screen
     */
    fun cancelPromoCalls() {
        mPromoCall?.cancel()
        mButtonUrlCall?.cancel()
        mSubscriptionCall?.cancel()
    }
}
