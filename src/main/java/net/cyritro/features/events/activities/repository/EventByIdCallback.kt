/*
 * Turns the Retrofit result of a single CalendarEvent request into calls on
 * EventsDetailRepository.EventsDataListener, so each request ends in either onEventReceived or
 * onEventError.
 */
package net.cyritro.features.events.activities.repository

import net.cyritro.global.models.CalendarEvent
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EventByIdCallback(private val listener: EventsDetailRepository.EventsDataListener) : Callback<CalendarEvent> {
    override fun onResponse(
        call: Call<CalendarEvent>,
        response: Response<CalendarEvent>
    ) {
        // A 200 with an empty body is still reported as an error, carrying code 200.
        if (response.code() == 200 && response.body() != null) {
            listener.onEventReceived(response.body()!!)
        } else {
            listener.onEventError(response.code())
        }
    }

    override fun onFailure(call: Call<CalendarEvent>, t: Throwable) {
        AppLog.e("EventsDetailRepository", "onFailure: ${t.message}")
        // -1 marks a transport failure where no HTTP status exists.
        listener.onEventError(-1)
    }
}
