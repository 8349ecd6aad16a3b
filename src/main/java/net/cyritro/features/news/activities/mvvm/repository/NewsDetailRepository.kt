package net.cyritro.features.news.activities.mvvm.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.global.models.News
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call

/**
 * Gets one news item by its id, from the public or the private (logged in) news
 */
class NewsDetailRepository : BaseRepository() {

    /**
     * Call in flight, kept so that leaving the screen can cancel it
     */
    private var mNewCall: Call<News>? = null

    interface NewsDataListener {
        fun onNewReceived(newItem: News?)
        fun onNewError(error: Int)
    }

    /**
     * Requests a news item. Private news (target "news_private" and alike) go with the user
     * token; public ones are asked for without it.
     *
     * @param target kind of news the push or the list named
     */
    fun getNewsById(newId: Int, target: String?, listener: NewsDataListener) {
        if (target != null && target.contains("private")) {
            mNewCall = getAPICrueNetwork().getNewsById(newId,
                AppCrueCryptedPrefs.getInstance().lastStoredToken)
            mNewCall?.enqueue(NewsByIdCallback2(listener))
        } else {
            mNewCall = getAPICrueNetwork().getPublicNewsById(newId)
            mNewCall?.enqueue(NewsByIdCallback1(listener))
        }
    }

    /**
     * Cancels the call in flight
     */
    fun cancelNewCall() {
        mNewCall?.cancel()
    }
}
