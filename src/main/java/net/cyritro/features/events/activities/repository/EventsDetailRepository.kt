package net.cyritro.features.events.activities.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.global.models.CalendarEvent
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import retrofit2.Call

/**
 * Gets one event by its id
 */
class EventsDetailRepository : BaseRepository() {

    /**
     * Call in flight, kept so that leaving the screen can cancel it
     */
    private var mEventCall: Call<CalendarEvent>? = null

    interface EventsDataListener {
        fun onEventReceived(event: CalendarEvent)
        fun onEventError(error: Int)
    }

    fun getEventById(eventId: Int, listener: EventsDataListener) {
        mEventCall = getAPICrueNetwork().getEventById(eventId,
            AppCrueCryptedPrefs.getInstance().lastStoredToken)
        mEventCall?.enqueue(EventByIdCallback(listener))
    }

    /**
     * Cancels the call in flight
     */
    fun cancelEventCall() {
        mEventCall?.cancel()
    }
}
