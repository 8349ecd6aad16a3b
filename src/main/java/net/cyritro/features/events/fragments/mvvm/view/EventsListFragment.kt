/*
 * Shows a paginated, filterable list of calendar events in a RecyclerView under a collapsing
 * toolbar, inside an EventsActivity host. onCreateView builds the list and toolbar and then calls
 * onLoadMore, which shows a loader and, after 500 ms, asks EventsRepository for the next page.
 * Cached and network results go through processEventsReceived, and errors go through
 * checkEventsError. Each valid page is appended to the adapter, and the pagination controller is
 * marked full when no next page exists. Chip filters are built from the first valid page's
 * categories, and toggling a chip rebuilds the filter string, resets paging and the adapter, and
 * loads again. mIsLoading rejects chip changes while a request is pending.
 */
package net.cyritro.features.events.fragments.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kotlin.properties.Delegates

import net.cyritro.R
import net.cyritro.databinding.FragmentEventsBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.events.activities.view.EventsActivity
import net.cyritro.features.events.activities.view.EventsDetailActivity
import net.cyritro.features.events.fragments.adapters.EventsListAdapter
import net.cyritro.features.events.fragments.listeners.EventClickListener
import net.cyritro.features.events.fragments.mvvm.repository.EventsRepository
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.global.models.CalendarEvent
import net.cyritro.global.models.EventCategory
import net.cyritro.libuniversiacore.ChipView
import net.cyritro.libuniversiacore.ChipViewGroup
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.libuniversiacore.InfiniteScrollListener
import net.cyritro.network.responses.EventsResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

class EventsListFragment : BaseFragment(), EventClickListener, InfiniteScrollListener.OnLoadMoreListener {

    private lateinit var mBinding:FragmentEventsBinding
    private lateinit var mEventsRepo:EventsRepository
    private lateinit var mEventsAdapter:EventsListAdapter
    private lateinit var mEventsResponse:EventsResponse
    /**
     * Stays empty until a valid page arrives. While it is empty, every valid page runs chip setup
     * again.
     */
    private var mEventCategories:List<EventCategory?> = ArrayList()
    /**
     * Paging starts at page 1 with 9 items per page. Once it is marked full, onLoadMore and
     * getEvents return at once until restartFlags clears the mark.
     */
    private val mPagControl = PaginationController(1, MAX_PAGE_ITEMS)
    /**
     * Chip texts joined by "|" and passed to the repository as the filter. An empty string means
     * no chip is selected.
     */
    private var mQueryFilters = ""
    /**
     * Because of the notNull delegate, reading this before its first assignment throws
     * IllegalStateException.
     */
    private var mIsLoading:Boolean by Delegates.notNull()
    /**
     * Retry action for the no-connection panel. It calls getEvents directly, skipping the loader
     * setup and the 500 ms delay in onLoadMore.
     */
    private val mRefreshListener = IRefreshListener { getEvents() }
    /**
     * Runs on the main thread. It holds the delayed getEvents call, and onDetach removes that
     * call.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    //Infinite Scroll Components
    private lateinit var mInfiniteScrollListener:InfiniteScrollListener

    companion object{
        const val TAG = "EventsListFragment"
        /**
         * Hex colors passed to each ChipView. CHIP_ENABLED_BACK is used only when a category has
         * no color of its own.
         */
        const val CHIP_ENABLED_TEXT = "#FFFFFF"
        const val CHIP_ENABLED_BACK = "#7D7D7D"
        const val CHIP_DISABLED_TEXT = "#535353"
        const val CHIP_DISABLED_BACK = "#E6E6E6"
        private const val MAX_PAGE_ITEMS = 9

        //Returns an instance of the list fragment
        fun newInstance() = EventsListFragment()
    }

    override fun onCreate(savedInstanceState:Bundle?) {
        super.onCreate(savedInstanceState)
        setupAnalytics()
        // The main loader shows before any view exists. It is hidden again by
        // processEventsReceived or checkEventsError.
        getEventsActivity().showLoader(true)
    }

    override fun onCreateView(
        inflater:LayoutInflater, container:ViewGroup?, savedInstanceState:Bundle?
    ):View{
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false)
        mEventsRepo = EventsRepository.getInstance().getRepository(EventsRepository::class.java)

        // setupViews must run before onLoadMore, because onLoadMore reads mEventsAdapter, which is
        // lateinit and only assigned in setupRecyclerView.
        setupViews()
        //Launch Api call
        onLoadMore()

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Removing the handler callbacks keeps a pending getEvents from running after the fragment
        // has left its activity.
        mEventsRepo.cancelEventsCall()
        mHandler.removeCallbacksAndMessages(null)
    }

    //Click on any Event
    override fun onEventClick(event:CalendarEvent?) {
        // A detail opens only when the activity allows clicks and is not in the loading state that
        // toggleListLoader sets while a loader row is shown.
        if(getEventsActivity().allowClick() && getEventsActivity().isNotFlagLoadingState()){
            logWatchEventDetail(event)
            val pBundle = Bundle()
            // The detail activity receives the event under this key, with "eventsList" as its
            // origin.
            pBundle.putParcelable("EVENT_DETAIL_KEY", event)
            pBundle.putString("EVENT_ORIGIN", "eventsList")
            NavigationManager.navigateToActivity(getEventsActivity(), EventsDetailActivity::class.java, pBundle)
        }
    }

    override fun onEventWidgetClick() {}

    //Request for data
    override fun onLoadMore() {
        // On a full paginator, no loader is shown and no request is queued.
        if (mPagControl.isFullFilled()) {
            return
        }

        //Setup Flag for start call
        mIsLoading = true
        //If the list has items, we show the list loader. Else, we show the main loader.
        if (mEventsAdapter.itemCount != 0) { toggleListLoader(true) } else { getEventsActivity().showLoader(true) }

        //Assure the bottom of the screen is completely reached to active loader
        mBinding.rvEventsItems.scrollToPosition(mEventsAdapter.itemCount - 1)

        // The request runs 500 ms later on the main handler. Until then, the loader row or main
        // loader chosen above stays visible.
        mHandler.postDelayed({getEvents()}, 500)
    }

    //No pages load
    override fun onAllItemsLoaded() {}

    //Request to load events
    private fun getEvents() {
        // Checked again because the retry listener reaches this method without going through
        // onLoadMore.
        if (mPagControl.isFullFilled()) {
            return
        }

        AppLog.d(TAG, "getEvents from list fragment")
        // Cache reads and network results share one path through checkEvents, and error codes go
        // to checkEventsError.
        mEventsRepo.getEvents(
            mPagControl,
            "events",
            true,
            mQueryFilters,
            object:EventsRepository.EventsListener{
                //When data is on cache
                override fun onEventsCacheRead(eventsCached:EventsResponse?) {
                    checkEvents(eventsCached)
                }
                //When data is fetched from api
                override fun onEventsReceived(events:EventsResponse?) {
                    checkEvents(events)
                }
                //Error receiving data from api
                override fun onEventsError(code:Int?) {
                    checkEventsError(code)
                }
            },
            null,
            null
        )
    }

    //Validate data
    private fun checkEvents(response:EventsResponse?) {
        processEventsReceived(response)
    }

    //Validate errors
    private fun checkEventsError(errorCode:Int?) {
        //Token Expired
        if (errorCode == 401) {
            // A 401 starts the activity's logout event and a 409 starts its restart event. Any
            // other code, including null, hides the app bar, removes the loader row and shows the
            // no-connection panel with retry.
            getEventsActivity().launchLogoutEvent(true)
        } else if (errorCode == 409) {
            getEventsActivity().launchRestartEvent()
        } else {
            mBinding.appBarPublicEvents.visibility = View.GONE
            toggleListLoader(false)
            showNoConnectionPanel()
            getEventsActivity().setFlagLoadingState(false)
        }
        // Every branch hides the main loader and clears mIsLoading, so chip clicks are accepted
        // again.
        getEventsActivity().showLoader(false)
        mIsLoading = false
    }

    //Returns the events activity
    private fun getEventsActivity():EventsActivity{
        // The cast throws if the host activity is not an EventsActivity, or if there is no
        // activity.
        return activity as EventsActivity
    }

    //Activate and desactive loader for list
    private fun toggleListLoader(showLoader:Boolean) {
        // The loader row is a null item appended to the adapter and removed by removeNull. The
        // activity's loading flag follows it, and onEventClick checks that flag.
        if (showLoader) {
            mEventsAdapter.addNullData()
        } else {
            mEventsAdapter.removeNull()
        }

        getEventsActivity().setFlagLoadingState(showLoader)
    }

    //Just hides the no info panel
    private fun hideNoDataPanel() {
        // Hides the empty and no-connection layout and shows the list again, for example before a
        // filtered reload.
        mBinding.rlNotFoundLayout.visibility = View.GONE

        //Desactivamos loaders
        mBinding.rlNotFoundLayout.toggleNoDataPanel(false)

        //Mostramos lista
        mBinding.rvEventsItems.visibility = View.VISIBLE
    }

    //Muestra el panel sin datos
    private fun showNoDataPanel() {
        // Replaces the list with the no-data state of the shared not-found layout.
        mBinding.rlNotFoundLayout.visibility = View.VISIBLE

        //Activamos loaders
        mBinding.rlNotFoundLayout.toggleNoDataPanel(true)

        //Ocultamos lista
        mBinding.rvEventsItems.visibility = View.GONE

        AppLog.d(TAG, "setupRecyclerView: Events data empty!")
    }

    //Used when something bad happen in api and connection is interrupted
    private fun showNoConnectionPanel() {
        // The panel's retry runs mRefreshListener, which calls getEvents.
        mBinding.rlNotFoundLayout.visibility = View.VISIBLE

        //Mostramos panel sin conexión
        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)

        //Ocultamos lista
        mBinding.rvEventsItems.visibility = View.GONE

        AppLog.w(TAG, "setupRecyclerView: Connection Error")
    }

    //Loads data into event list adapter
    private fun loadNextEventsToAdapter() {
        //Deactivate loader
        toggleListLoader(false)

        // A page without valid events marks paging full, so no further requests are made.
        if (mEventsResponse.hasValidEvens()) {
            //Checks for next data
            val pagination = mEventsResponse.pagination
            // A missing pagination object or a null nextPage marks this as the last page.
            if (pagination?.nextPage == null) {
                mPagControl.setFullFilled(true)
            }
            //Adds the new events to the list
            mEventsAdapter.addEventsData(mEventsResponse.eventList)

            //We fill the chip filters list
            checkCategories()
        } else {
            //We clean the list
            if (mEventsAdapter.itemCount == 0) {
                // Reset only when nothing is listed, so the list is empty before the no-data panel
                // appears.
                mEventsAdapter.resetEvents()
            }
            mPagControl.setFullFilled(true)
        }

        //Scrolling loaded
        mInfiniteScrollListener.setLoaded()

        //Shows no data view
        if (mEventsAdapter.itemCount == 0) {
            // For example, a filter that matches nothing on page 1 leaves zero items and shows
            // this panel.
            showNoDataPanel()
        }

        //When everything is loaded, the loading state is reseted
        mIsLoading = false
    }

    //Process the received  data
    private fun processEventsReceived(response:EventsResponse?) {
        //Hides the list loader
        toggleListLoader(false)

        //We add robust data for scrolling
        mInfiniteScrollListener.setTotalItems(1000)
        // These values are set the same way for every response. The real end of data is tracked by
        // mPagControl, which onLoadMore checks first.
        mInfiniteScrollListener.setHasNextPage(true)
        mInfiniteScrollListener.setLoaded()

        //Loads the received data
        if (response != null) {
            // Shows the app bar again in case an earlier error hid it.
            mBinding.appBarPublicEvents.visibility = View.VISIBLE
            hideNoDataPanel()
            // Must be assigned before loadNextEventsToAdapter and checkCategories, which both read
            // this lateinit field.
            mEventsResponse = response
            loadNextEventsToAdapter()
        } else {
            // A null response shows the no-data panel and leaves the paging state unchanged.
            showNoDataPanel()
            mIsLoading = false
        }

        // The main loader is hidden on both branches.
        getEventsActivity().showLoader(false)
    }

    //Inits Recycler View and Adaters
    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(getEventsActivity(), RecyclerView.VERTICAL, false)

        mBinding.rlNotFoundLayout.visibility = View.GONE
        mBinding.rvEventsItems.visibility = View.VISIBLE

        //Infinite Scroll components
        mInfiniteScrollListener = InfiniteScrollListener(layoutManager, this)
        mInfiniteScrollListener.setLoaded()

        //We setup the recyclerview
        mBinding.rvEventsItems.layoutManager = layoutManager
        mBinding.rvEventsItems.addOnScrollListener(mInfiniteScrollListener)

        //We add the events adapter
        mEventsAdapter = EventsListAdapter()
        // Item clicks come back to onEventClick and onEventWidgetClick.
        mEventsAdapter.setItemClickListener(this)
        mBinding.rvEventsItems.adapter = mEventsAdapter
    }

    //Setup analytics
    private fun setupAnalytics() {
        val params = Bundle()
        params.putString("screenName", "eventsList")
        // Sends an "openScreen" event with screenName "eventsList" through BaseFragment's
        // logAnalytics.
        logAnalytics(params, "openScreen")
    }

    //Reloads data with ne filters
    private fun reloadDataWithFilters(enableChips:List<ChipView>) {
        //We restart values and flags to reload data
        hideNoDataPanel()
        // For example, enabled chips "Music" and "Sports" give "Music|Sports|", and the trailing
        // pipe is then removed to leave "Music|Sports". With no chips, the string stays empty.
        mQueryFilters = ""
        // Paging must be restarted here, or a full paginator would block the reload in onLoadMore.
        restartFlags()

        //We add the selected filters
        if (enableChips.isNotEmpty()) {
            for (pChip in enableChips) {
                mQueryFilters += pChip.chipText + "|"
            }
        }

        //Clean last character
        if(mQueryFilters.endsWith("|"))
            mQueryFilters = mQueryFilters.substring(0, mQueryFilters.length - 1)

        //This reloads the events with new filters
        mEventsAdapter.resetEvents()
        onLoadMore()
    }

    //Restarts pagination controls
    private fun restartFlags() {
        mPagControl.withRestart(true)
        mBinding.rlNotFoundLayout.visibility = View.GONE
        // Clearing the full mark lets onLoadMore and getEvents run again.
        mPagControl.setFullFilled(false)
    }

    //Checks for new categories loaded
    private fun checkCategories() {
        // Chips are built only while no categories are held, so later pages and filtered reloads
        // add no duplicate chips.
        if (mEventCategories.isEmpty()) {
            mEventCategories = mEventsResponse.listCategories
            setupChipFiltersView(mEventCategories)
        }
    }

    //Log Analytics watch event detail
    private fun logWatchEventDetail(pEvent:CalendarEvent?) {
        val params = Bundle()
        // For a null event, pEvent?.id is null and its toString() gives the string "null".
        params.putString("identifier", pEvent?.id.toString())
        params.putString("access", "list")
        params.putString("name", pEvent?.title)

        logAnalytics(params, "watchEvent")
    }

    //Inits variables related to collapsing toolbar
    private fun setupToolbar() {
        //Colors
        mBinding.ctEventsCollapsingToolbar.setExpandedTitleColor(Color.WHITE)
        // Both the expanded and collapsed titles are white.
        mBinding.ctEventsCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)

        // The boolean argument is true only when the host activity is not a HomeActivity.
        CollapsingToolbarConfigurator.setupToolbar(
            compatActivity,
            mBinding.ctEventsCollapsingToolbar,
            mBinding.appBarPublicEvents,
            mBinding.tbEventsToolbar,
            null,
            getString(R.string.EVENT_LIST_TITLE),
            80f,
            R.font.titillium_web_regular,
            R.font.titillium_web_semibold,
            null,
            compatActivity !is HomeActivity,
            CollapsingToolbarConfigurator.ToolbarAnimationMode.ALPHA_MODE
        )

        //Icon
        val upArrow = ContextCompat.getDrawable(compatActivity, R.drawable.abc_ic_ab_back_material)
        // Tints the back arrow white with SRC_ATOP. If the drawable is null, the tint is skipped.
        upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        compatActivity.supportActionBar?.setHomeAsUpIndicator(upArrow)
        mBinding.tbEventsToolbar.setTitleTextColor(Color.WHITE)
    }

    //Setups the chip group filters
    private fun setupChipFiltersView(pCategories:List<EventCategory?>) {
        // The app bar is expanded whenever chips are added.
        mBinding.appBarPublicEvents.setExpanded(true)

        //Creates a chip for each category
        for (pCategory in pCategories) {
            // One chip is made per category, including null entries. A null category gets no
            // enabled background color.
            val chipView = ChipView(getEventsActivity().applicationContext)
            chipView.setChipText(pCategory?.name)
            chipView.setChipHeight(48f)
            chipView.toggleChipIconVisibility(false)
            chipView.setEnabledTextColor(CHIP_ENABLED_TEXT)
            chipView.setDisabledTextColor(CHIP_DISABLED_TEXT)

            if (pCategory != null) {
                if (pCategory.color != null) {
                    chipView.setChipBackgroundColorEnabled(pCategory.color)
                } else {
                    chipView.setChipBackgroundColorEnabled(CHIP_ENABLED_BACK)
                }
            }
            chipView.setChipBackgroundColorDisabled(CHIP_DISABLED_BACK)
            mBinding.chipLayout.chipGroup.addChipItem(chipView)
        }

        // Only one chip can be selected at a time.
        mBinding.chipLayout.chipGroup.setMultiselectEnabled(false)

        mBinding.chipLayout.chipGroup.setItemClickListener(object:ChipViewGroup.OnChipItemClickListener{
            override fun onChipClicked(chipView:ChipView) {
                AppLog.d(TAG, "onChipClicked: Is loading: $mIsLoading")
                // While a load is pending, the click is cancelled with invalidateLastClick and the
                // chip keeps its state.
                if (!mIsLoading) {
                    chipView.isEnabled = !chipView.isEnabled
                    // When enabled, the description is the accessibility "selected" text followed
                    // by the chip text. Otherwise it is the chip text alone.
                    chipView.contentDescription = if (chipView.isEnabled) getEventsActivity().resources.getString(R.string.ACCESSIBILITY_ITEM_SELECTED) + " " + chipView.chipText else chipView.chipText
                    chipView.setChipIcon(null)
                    chipView.toggleChipIconVisibility(false)
                    chipView.setChipEnabled(chipView.isEnabled)
                } else {
                    mBinding.chipLayout.chipGroup.invalidateLastClick()
                }
            }

            override fun onChipsEnabledChanged(chipsEnabled:List<ChipView>) {
                if (!mIsLoading) {
                    // Set before the reload so that clicks during it are rejected. It is cleared
                    // when the response or error is processed.
                    mIsLoading = true
                    reloadDataWithFilters(chipsEnabled)
                }
            }
        })
    }

    private fun setupViews() {
        // The RecyclerView is set up first, then the toolbar.
        setupRecyclerView()
        setupToolbar()
    }
}
