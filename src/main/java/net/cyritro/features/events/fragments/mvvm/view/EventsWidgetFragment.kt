/*
 * Shows a horizontal list of events as a home screen widget, loading them when the view is
 * created. The repository either hands back the cached answer for the same request or calls the
 * API, and both paths end in showEvents. showEvents builds a fresh adapter and hides the whole
 * widget when the list is empty; an error hides it too. Tapping an event opens its detail, and
 * tapping the title opens the full events list with the item received through newInstance.
 * Destroying the view cancels the call in flight.
 */
package net.cyritro.features.events.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import net.cyritro.R
import net.cyritro.databinding.EventsWidgetLayoutBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.events.activities.view.EventsActivity
import net.cyritro.features.events.activities.view.EventsDetailActivity
import net.cyritro.features.events.fragments.adapters.EventsWidgetAdapter
import net.cyritro.features.events.fragments.listeners.EventClickListener
import net.cyritro.features.events.fragments.mvvm.repository.EventsRepository
import net.cyritro.global.models.CalendarEvent
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.network.responses.EventsResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

/**
 * Events widget of the home screen: the next events in a horizontal list
 */
class EventsWidgetFragment : BaseFragment(), EventClickListener {

    private lateinit var mBinding: EventsWidgetLayoutBinding
    /**
     * The answer cache lives in this repository instance, so a cached answer is only found when
     * the same fragment rebuilds its view and calls loadEvents again.
     */
    private val mEventsRepository = EventsRepository()

    /**
     * Item of the home widget that opens it
     */
    private var mBaseItem: BaseItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments come from newInstance; without them mBaseItem stays null and the title falls
        // back to the string resource.
        mBaseItem = arguments?.getParcelable(BASE_ITEM_KEY)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.events_widget_layout, container, false)
        mBinding.txtWidgetTitle.text = mBaseItem?.name ?: getString(R.string.EVENT_LIST_TITLE)
        mBinding.txtWidgetTitle.setOnClickListener { onEventWidgetClick() }
        mBinding.rvWidgetItems.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        loadEvents()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A cancelled call's failure is not passed on as an error, so no callback hides the widget
        // because the view is going away.
        mEventsRepository.cancelEventsCall()
    }

    private fun loadEvents() {
        // Asks for events with a new controller built from 1 and MAX_EVENTS_IN_WIDGET, with the
        // cache allowed, and with filters, month and year all null. The controller is made fresh
        // on each call, so the repository advancing it to the next page is never read here.
        mEventsRepository.getEvents(PaginationController(1, MAX_EVENTS_IN_WIDGET), "events", true, null,
            object : EventsRepository.EventsListener {
                override fun onEventsCacheRead(eventsCached: EventsResponse?) {
                    showEvents(eventsCached)
                }

                override fun onEventsReceived(events: EventsResponse?) {
                    showEvents(events)
                }

                override fun onEventsError(code: Int?) {
                    AppLog.w(TAG, "loadEvents: error $code")
                    // The root view is only touched while the fragment is still added to its
                    // activity.
                    if (isAdded) mBinding.root.visibility = View.GONE
                }
            }, null, null)
    }

    private fun showEvents(response: EventsResponse?) {
        // Answers that arrive after the fragment left its activity are dropped
        val context = context ?: return
        // A null response or null list becomes an empty list, and null entries are dropped before
        // they reach the adapter.
        val events: List<CalendarEvent> = response?.eventList?.filterNotNull() ?: emptyList()
        // Each answer gets a new adapter, which replaces whatever list was shown before.
        val adapter = EventsWidgetAdapter(context, events)
        adapter.setEventClickListener(this)
        mBinding.rvWidgetItems.adapter = adapter
        // A widget with nothing to show is hidden
        mBinding.root.visibility = if (events.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onEventClick(event: CalendarEvent?) {
        val bundle = Bundle()
        // The event can be null here, because the listener contract allows it.
        bundle.putParcelable("EVENT_DETAIL_KEY", event)
        // Tags the detail screen's origin as the widget.
        bundle.putString("EVENT_ORIGIN", "eventsWidget")
        NavigationManager.navigateToActivity(activity, EventsDetailActivity::class.java, bundle)
    }

    /**
     * The title opens the whole events list
     */
    override fun onEventWidgetClick() {
        val bundle = Bundle()
        // The key string is the same value as BASE_ITEM_KEY, so the whole list receives the same
        // item this widget was built from.
        bundle.putParcelable("mBaseInfoItem", mBaseItem)
        NavigationManager.navigateToActivity(activity, EventsActivity::class.java, bundle)
    }

    companion object {
        const val TAG = "EventsWidgetFragment"
        /**
         * Also used as the rows-per-page value of the single request, which caps how many events
         * the widget asks for.
         */
        const val MAX_EVENTS_IN_WIDGET = 9
        private const val BASE_ITEM_KEY = "mBaseInfoItem"

        @JvmStatic
        fun newInstance(baseItem: BaseItem?): EventsWidgetFragment {
            val fragment = EventsWidgetFragment()
            val bundle = Bundle()
            bundle.putParcelable(BASE_ITEM_KEY, baseItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
