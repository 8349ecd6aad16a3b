package net.cyritro.features.events.fragments.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.events.fragments.mvvm.repository.EventsRepository
import net.cyritro.network.responses.EventsResponse
import net.cyritro.utils.global.PaginationController

/**
 * ViewModel of the events of the calendar
 */
class EventsViewModel : ViewModel() {

    val eventsRepository = EventsRepository()

    /**
     * Gets a value each time a request ends, well or not
     */
    val mLoading = MutableLiveData<Boolean>()

    /**
     * Error code of the last request
     */
    val mError = MutableLiveData<Int?>()

    /**
     * Requests the events; the returned LiveData gets the cached answer (if asked for and there
     * is one) or the fresh one
     */
    fun getListData(pages: PaginationController?, type: String?, useCache: Boolean,
                    filters: String?, month: Int?, year: Int?): LiveData<EventsResponse> {
        val eventsData = MutableLiveData<EventsResponse>()
        eventsRepository.getEvents(pages, type, useCache, filters,
            object : EventsRepository.EventsListener {
                override fun onEventsCacheRead(eventsCached: EventsResponse?) {
                    eventsCached?.let { eventsData.value = it }
                    mLoading.value = false
                }

                override fun onEventsReceived(events: EventsResponse?) {
                    events?.let { eventsData.value = it }
                    mLoading.value = false
                }

                override fun onEventsError(code: Int?) {
                    mError.value = code
                    mLoading.value = false
                }
            }, month, year)
        return eventsData
    }
}
