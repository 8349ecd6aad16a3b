package net.cyritro.features.news.fragments.mvvm.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.network.responses.NewsItemResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gets the pages of the news list from the API
 */
class NewsRepository : BaseRepository() {

    /**
     * Call in flight
     */
    private var mNewsCall: Call<NewsItemResponse>? = null

    interface NewsListener {
        fun onNewsReceived(news: NewsItemResponse?)
        fun onNewsCacheRead(newsCached: NewsItemResponse?)
        fun onNewsError(error: Int?)
    }

    /**
     * Requests the page the controller points at. On success the controller moves to the next
     * page the answer names, so the next call continues the list.
     */
    fun getNews(listener: NewsListener, pages: PaginationController) {
        mNewsCall = getAPICrueNetwork().getNews(AppCrueCryptedPrefs.getInstance().lastStoredToken,
            pages.page, pages.rowsPerPage)
        mNewsCall?.enqueue(object : Callback<NewsItemResponse> {
            override fun onResponse(call: Call<NewsItemResponse>, response: Response<NewsItemResponse>) {
                val body = response.body()
                // Only a 200 with a body counts as success.
                if (response.code() == 200 && body != null) {
                    body.pagination?.nextPage?.let { pages.nextPage() }
                    listener.onNewsReceived(body)
                } else {
                    listener.onNewsError(response.code())
                }
            }

            override fun onFailure(call: Call<NewsItemResponse>, t: Throwable) {
                AppLog.e(TAG, "getNews: ${t.message}")
                // -1 marks a failure with no HTTP status.
                if (!call.isCanceled) listener.onNewsError(-1)
            }
        })
    }

    /**
     * Cancels the call in flight
     */
    fun cancelNewsCall() {
        mNewsCall?.cancel()
    }

    companion object {
        const val TAG = "NewsRepository"

        @JvmStatic
        fun getInstance(): NewsRepository = NewsRepository()
    }
}
