package net.cyritro.features.promotions.fragments.mvvm.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.di.factories.RepositoryFactoryEvolution
import net.cyritro.network.requests.PromotionsRequest
import net.cyritro.network.responses.PromotionsResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gets the promotions (carousel, widget and lists) from the API
 */
class PromotionsRepository : BaseRepository() {

    /**
     * Last call in flight
     */
    private var mPromotionsCall: Call<PromotionsResponse>? = null

    interface PromotionsListener {
        fun onPromotionsReceived(promotions: PromotionsResponse?)
        fun onPromotionsCacheRead(promosCached: PromotionsResponse?)
        fun onPromotionsError(error: Int?)
    }

    /**
     * Requests one page of promotions. Without a pagination controller the whole list is asked
     * for; with one, its page is sent and moved to the next page on success.
     *
     * @param request request with the grouping wanted (widget, highlighted...)
     */
    fun getPromotions(pages: PaginationController?, listener: PromotionsListener,
                      request: PromotionsRequest) {
        pages?.let {
            request.page = it.page
            request.perPage = it.rowsPerPage
        }
        mPromotionsCall = getAPICrueNetwork().getPromotions(request)
        mPromotionsCall?.enqueue(object : Callback<PromotionsResponse> {
            override fun onResponse(call: Call<PromotionsResponse>, response: Response<PromotionsResponse>) {
                val body = response.body()
                // Only a 200 with a body counts as success.
                if (response.code() == 200 && body != null) {
                    listener.onPromotionsReceived(body)
                } else {
                    listener.onPromotionsError(response.code())
                }
            }

            override fun onFailure(call: Call<PromotionsResponse>, t: Throwable) {
                AppLog.e(TAG, "getPromotions: ${t.message}")
                // -1 marks a failure with no HTTP status.
                if (!call.isCanceled) listener.onPromotionsError(-1)
            }
        })
    }

    /**
     * Cancels the call in flight
     */
    fun cancelPromotionsCall() {
        mPromotionsCall?.cancel()
    }

    companion object {
        const val TAG = "PromotionsRepository"

        /**
         * Factory that hands out the repositories
         */
        @JvmStatic
        fun getInstance(): RepositoryFactoryEvolution = RepositoryFactoryEvolution.getInstance()
    }
}
