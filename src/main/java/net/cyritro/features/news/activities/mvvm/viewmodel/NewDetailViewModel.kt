package net.cyritro.features.news.activities.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.news.activities.mvvm.repository.NewsDetailRepository
import net.cyritro.global.models.News

/**
 * ViewModel of the news detail: loads a news item by id
 */
class NewDetailViewModel : ViewModel() {

    val newRepository = NewsDetailRepository()

    /**
     * Error code of the last request
     */
    val mError = MutableLiveData<Int?>()

    /**
     * Requests the news item; the returned LiveData gets it when it arrives
     *
     * @param target kind of news (public or private)
     */
    fun getNewsById(newId: Int, target: String?): LiveData<News?> {
        val newData = MutableLiveData<News?>()
        newRepository.getNewsById(newId, target, object : NewsDetailRepository.NewsDataListener {
            override fun onNewReceived(newItem: News?) {
                newData.value = newItem
            }

            override fun onNewError(error: Int) {
                mError.value = error
            }
        })
        return newData
    }
}
