/*
 * Retrofit callback with the same logic as NewsByIdCallback1. A 200 with a body reaches
 * onNewReceived, any other status goes to onNewError, and failures without a response are logged
 * and reported as -1.
 */
package net.cyritro.features.news.activities.mvvm.repository

import net.cyritro.global.models.News
import net.cyritro.utils.logs.AppLog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsByIdCallback2 (private val listener: NewsDetailRepository.NewsDataListener) : Callback<News> {
    override fun onFailure(call: Call<News>, t: Throwable) {
        AppLog.e("NewsDetailRepository", "onFailure: ${t.message}")
        listener.onNewError(- 1)
    }

    override fun onResponse(call: Call<News>, response: Response<News>) {
        if(response.code() == 200 && response.body() != null)
            listener.onNewReceived(response.body())
        else
            listener.onNewError(response.code())
    }
}
