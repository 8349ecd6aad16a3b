/*
 * Loads one calendar event by id through EventsDetailRepository. Each getEventById call returns a
 * new LiveData that gets only that call's event. Errors from every call go to the single shared
 * mError.
 */
package net.cyritro.features.events.activities.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import net.cyritro.features.events.activities.repository.EventsDetailRepository
import net.cyritro.global.models.CalendarEvent

/**
 * ViewModel of the event detail: loads an event by id
 */
class EventsDetailViewModel : ViewModel() {

    val eventRepository = EventsDetailRepository()

    /**
     * Error code of the last request
     */
    val mError = MutableLiveData<Int?>()

    fun getEventById(eventId: Int): LiveData<CalendarEvent?> {
        val eventData = MutableLiveData<CalendarEvent?>()
        eventRepository.getEventById(eventId, object : EventsDetailRepository.EventsDataListener {
            override fun onEventReceived(event: CalendarEvent) {
                eventData.value = event
            }

            override fun onEventError(error: Int) {
                // Errors from every call land on this one LiveData, so an observer sees the latest
                // failure of any request, not only of its own.
                mError.value = error
            }
        })
        return eventData
    }
}
