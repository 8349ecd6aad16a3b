package net.cyritro.features.events.fragments.mvvm.repository

import net.cyritro.base.repository.BaseRepository
import net.cyritro.di.factories.RepositoryFactoryEvolution
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.responses.EventsResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gets the events (events list and calendar) from the API
 */
class EventsRepository : BaseRepository() {

    /**
     * Call in flight
     */
    private var mEventsCall: Call<EventsResponse>? = null

    /**
     * Last answer for each request (type, filters, page, month, year), read back when the caller
     * asks for the cache
     */
    private val mCachedEvents = HashMap<String, EventsResponse>()

    interface EventsListener {
        fun onEventsCacheRead(eventsCached: EventsResponse?)
        fun onEventsReceived(events: EventsResponse?)
        fun onEventsError(code: Int?)
    }

    /**
     * Requests the events of a type. With a pagination controller its page is sent and moved to
     * the next page on success; month and year narrow the calendar to one month.
     *
     * @param type "events" for the list, "calendar" for the calendar
     * @param useCache true to hand the last answer for the same request, if there is one, in
     * place of calling the API
     * @param filters category filters chosen by the user
     */
    fun getEvents(pages: PaginationController?, type: String?, useCache: Boolean, filters: String?,
                  listener: EventsListener, month: Int?, year: Int?) {
        val request = RequestManager.getInstance().eventsRequest
        request.type = type
        request.filters = filters
        request.month = month
        request.year = year
        pages?.let {
            request.page = it.page
            request.perPage = it.rowsPerPage
        }
        val cacheKey = "$type|$filters|${pages?.page}|$month|$year"
        if (useCache) {
            // The cached answer is the one answer to the request: the API is not called again
            mCachedEvents[cacheKey]?.let { cached ->
                pages?.let { controller -> cached.pagination?.nextPage?.let { controller.nextPage() } }
                listener.onEventsCacheRead(cached)
                return
            }
        }

        mEventsCall = getAPICrueNetwork().getEvents(request)
        mEventsCall?.enqueue(object : Callback<EventsResponse> {
            override fun onResponse(call: Call<EventsResponse>, response: Response<EventsResponse>) {
                val body = response.body()
                // Only a 200 with a body counts as success.
                if (response.code() == 200 && body != null) {
                    mCachedEvents[cacheKey] = body
                    pages?.let { controller ->
                        body.pagination?.nextPage?.let { controller.nextPage() }
                    }
                    listener.onEventsReceived(body)
                } else {
                    listener.onEventsError(response.code())
                }
            }

            override fun onFailure(call: Call<EventsResponse>, t: Throwable) {
                AppLog.e(TAG, "getEvents: ${t.message}")
                // -1 marks a failure with no HTTP status.
                if (!call.isCanceled) listener.onEventsError(-1)
            }
        })
    }

    /**
     * Cancels the call in flight
     */
    fun cancelEventsCall() {
        mEventsCall?.cancel()
    }

    companion object {
        const val TAG = "EventsRepository"

        /**
         * Factory that hands out the repositories
         */
        @JvmStatic
        fun getInstance(): RepositoryFactoryEvolution = RepositoryFactoryEvolution.getInstance()
    }
}
