/*
 * Shows a paged list of commercial notifications in a RecyclerView, fetched through the
 * NotificationsRepository singleton. onCreateView builds the toolbar and list, seeds the list with
 * notifications passed in the activity intent, then calls onLoadMore, which appends a placeholder
 * row and asks the repository for a page. The repository listener either appends the page after a
 * one-second delay, shows a footer when nothing valid came back, or on error may trigger logout or
 * restart and then shows a no-connection panel with a retry. InfiniteScrollListener calls
 * onLoadMore again as the user scrolls. The adapter and scroll listener are created only when app
 * config is present, and clicks log analytics before opening a detail screen.
 */
package net.cyritro.features.notifications.fragments.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentNotificationsBinding
import net.cyritro.db.DatabaseManager
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.base.CoreActivity
import net.cyritro.features.notifications.activities.view.CommNotificationsActivity
import net.cyritro.features.notifications.activities.view.NotificationDetailActivity
import net.cyritro.features.notifications.fragments.INotificationsCommercialClickListener
import net.cyritro.features.notifications.fragments.adapter.NotificationsCommercialAdapter
import net.cyritro.features.notifications.fragments.mvvm.repository.NotificationsRepository
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.CommercialNotification
import net.cyritro.libuniversiacore.InfiniteScrollListener
import net.cyritro.network.responses.CommercialNotificationsResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.secure.ciphers.PrefSharedKey

class CommNotificationsFragment : BaseFragment(), InfiniteScrollListener.OnLoadMoreListener,
    INotificationsCommercialClickListener {

    /**
     * Retry callback for the no-connection panel; it issues the same repository request that a
     * scroll-triggered load does.
     */
    private val mRefreshListener = IRefreshListener {
        loadNotificationsCommercialList()
    }
    private lateinit var mBinding: FragmentNotificationsBinding
    private lateinit var mNotifCommercialAdapter: NotificationsCommercialAdapter
    private lateinit var mInfiniteScrollListener: InfiniteScrollListener
    private lateinit var mNotificationsRepository: NotificationsRepository

    /**
     * This fragment passes this same controller to every repository request.
     */
    private val mPageControl: PaginationController =
        PaginationController(1, 12)
    /**
     * Collects notifications from the intent extras and from each successful page. It is cleared
     * in onCreateView, so a recreated view does not carry over entries from the previous one.
     */
    private val mAllNotifsCommercial: MutableList<CommercialNotification> = mutableListOf()

    companion object {
        /**
         * Toolbar navigation click (kind 2 of ClickListenerDispatcher): goes back through the
         * dispatcher, so registered back callbacks run first
         */
        @JvmStatic
        fun onToolbarNavigationClick(fragment: CommNotificationsFragment, view: View?) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        fun newInstance(): CommNotificationsFragment {
            return CommNotificationsFragment()
        }

        // Intent extra key that carries notifications into the list; it is also sent as the
        // analytics "type" value.
        const val KEY_NTF_COMM = "notificationsCommercial"
        const val TAG = "CommNotificationsFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
        mNotificationsRepository = NotificationsRepository.getInstance()

        // Cleared before initList refills it from the intent.
        mAllNotifsCommercial.clear()

        setUpViews()
        // onLoadMore and initList both use the adapter, which setupRecyclerView creates only when
        // app config exists. Without it, no seeding and no request happen.
        if (::mNotifCommercialAdapter.isInitialized) {
            initList()
            // Requests the first page, adding the loading placeholder after any intent-supplied
            // items.
            onLoadMore()
        }

        return mBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAnalytics()
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels any in-flight notifications request once the fragment leaves its activity.
        mNotificationsRepository.cancelNotificationsCall()
    }

    private fun setUpViews() {
        initNotificationsToolbar()
        setupRecyclerView()
    }

    override fun onLoadMore() {
        // A null row acts as the loading indicator; both result handlers remove it with
        // removeNull. Scrolling to the last index keeps it visible.
        mNotifCommercialAdapter.addNullData()
        mBinding.rvNotificationList.scrollToPosition(mNotifCommercialAdapter.itemCount.minus(1))
        loadNotificationsCommercialList()
    }

    override fun onAllItemsLoaded() {
        mNotifCommercialAdapter.addFooterInfo()
    }

    private fun initList() {

        val dbManager = AppCrueApplication.getAppInstance().dbManager
        val pendingNotificationObject = dbManager.pendingNotification

        val extras = requireActivity().intent.extras


        // The list is seeded only when the activity was started with the KEY_NTF_COMM extra; the
        // pending database object is read either way.
        if (extras != null && extras.containsKey(KEY_NTF_COMM)) {
            initCommNotifsList(pendingNotificationObject)
        }
    }

    private fun initNotificationsToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(mBinding.tbToolbar)

        if ((requireActivity() as AppCompatActivity).supportActionBar != null) {

            // The title comes from the "mDestinytitle" extra when present; otherwise the default
            // notifications string is used.
            if (requireActivity().intent.extras != null &&
                requireActivity().intent.extras!!.containsKey("mDestinytitle")
            ) {
                (requireActivity() as AppCompatActivity).supportActionBar?.title =
                    requireActivity().intent.extras?.getString("mDestinytitle")
            } else {
                (requireActivity() as AppCompatActivity).supportActionBar?.title =
                    getString(R.string.MY_PROFILE_NOTIFICATIONS)
            }

            (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(
                true
            )

            (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(
                true
            )
        }

        val upArrow =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.abc_ic_ab_back_material,
                requireActivity().theme
            )
        // SRC_ATOP with white recolours the arrow's opaque pixels, so the back icon matches the
        // white title text.
        upArrow?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)

        mBinding.tbToolbar.setTitleTextColor(Color.WHITE)

        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(upArrow);

        // Routes through the back dispatcher, so registered back callbacks run before the activity
        // finishes.
        mBinding.tbToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupRecyclerView() {
        if (AppInfoDataModel.getInstance().appConfig != null) {
            val layoutManager = LinearLayoutManager(compatActivity)

            mBinding.rlNotFoundLayout.visibility = View.GONE
            mBinding.rvNotificationList.visibility = View.VISIBLE

            mInfiniteScrollListener = InfiniteScrollListener(layoutManager, this)
            // Called once before any request and again after each successful page in
            // handleValidCommercialNotifications.
            mInfiniteScrollListener.setLoaded()

            mBinding.rvNotificationList.layoutManager = layoutManager
            mBinding.rvNotificationList.addOnScrollListener(mInfiniteScrollListener)
            mBinding.rvNotificationList.setHasFixedSize(true)

            mNotifCommercialAdapter =
                NotificationsCommercialAdapter(requireActivity(), this)
            mBinding.rvNotificationList.adapter = mNotifCommercialAdapter
        }
    }

    private fun loadNotificationsCommercialList() {
        getCommercialNotifications()
    }

    private fun handleValidCommercialNotifications(
        commercialNotificationsResponse: CommercialNotificationsResponse
    ) {
        // Runs one second later on the main looper, so all UI updates here happen on the main
        // thread. removeNull comes first, so the placeholder is gone before the new items are
        // added.
        Handler(Looper.getMainLooper()).postDelayed({ // Notifications call was successful
            mNotifCommercialAdapter.removeNull()
            // The accumulated list grows here, but showCommercialNotifs passes only this
            // response's list to the adapter.
            commercialNotificationsResponse.commercialList?.let {
                mAllNotifsCommercial.addAll(
                    it
                )
            }
            mInfiniteScrollListener.setLoaded()
            commercialNotificationsResponse.pagination?.let {
                it.totalCount?.let { totalCount ->
                    mInfiniteScrollListener.setTotalItems(
                        totalCount.toInt()
                    )
                }
            }

            // Having a next page depends only on nextPage being non-null. A response with no
            // pagination object therefore also reports no next page.
            mInfiniteScrollListener.setHasNextPage(null != commercialNotificationsResponse.pagination?.nextPage)

            mBinding.rlNotFoundLayout.visibility = View.GONE

            showCommercialNotifs(commercialNotificationsResponse)
        }, 1000)
    }

    private fun handleNoValidCommercialNotifications() {
        // Response had no valid notifications
        mNotifCommercialAdapter.removeNull()
        // A footer is added only when the adapter is empty after the placeholder is removed. For
        // example, an empty later page leaves earlier items showing with no footer.
        if (mNotifCommercialAdapter.itemCount == 0) {
            mNotifCommercialAdapter.addFooterInfo()
        }
    }

    private fun handleCommercialNotificationsError(code: Int?, error: String?) {
        // Nothing happens when either code or error is null. Otherwise 401 triggers a logout event
        // and 409 a restart event. Every non-null case, including those two, then shows the
        // no-connection panel with the retry listener.
        if (error != null && code != null) {
            when {
                code == 401 -> {
                    AppLog.w(
                        TAG,
                        "onCommercialNotificationsError:  SENDING EVENT LOGOUT!"
                    )
                    (requireActivity() as CoreActivity).launchLogoutEvent(true)
                }

                code == 409 -> {
                    AppLog.w(
                        TAG,
                        "onCommercialNotificationsError:  SENDING EVENT RESTART!"
                    )
                    (requireActivity() as CoreActivity).launchRestartEvent()
                }
            }

            mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
        }
    }

    private fun observeCommercialNotifications() {


        // A new listener is built for each request; the repository reports the outcome of that
        // request through it.
        val listener = object :
            NotificationsRepository.CommercialNotificationsListener {
            override fun onCommercialNotificationsReceived(commsNotificationsResponse: CommercialNotificationsResponse) {
                if (shouldHandleNotificationsResponse(commsNotificationsResponse)) {
                    handleValidCommercialNotifications(commsNotificationsResponse)
                } else {
                    handleNoValidCommercialNotifications()
                }
            }

            override fun onCommercialNotificationsError(
                code: Int?,
                error: String?
            ) {
                handleCommercialNotificationsError(code, error)
            }
        }


        mNotificationsRepository.getCommercialNotifications(mPageControl, listener)
    }

    /**
     * A null response, or one without valid commercial notifications, takes the empty-result path.
     */
    private fun shouldHandleNotificationsResponse(notificationsResponse: CommercialNotificationsResponse?): Boolean {
        return notificationsResponse != null && notificationsResponse.hasValidCommNotifications()
    }

    private fun getCommercialNotifications() {
        observeCommercialNotifications()
    }

    private fun showCommercialNotifs(response: CommercialNotificationsResponse) {
        mNotifCommercialAdapter.addNotifications(response.commercialList)
        // Rebinds the whole list after appending.
        mNotifCommercialAdapter.notifyDataSetChanged()

        // The footer appears only when both nextPage and prevPage are null. A single-page result,
        // or a response with no pagination object, qualifies. The last page of a multi-page result
        // has a prevPage, so it does not add the footer here.
        if (null == response.pagination?.nextPage && null == response.pagination?.prevPage) {
            onAllItemsLoaded()
        }
    }

    private fun setupAnalytics() {
        val params: Bundle
        // Any exception while building or logging the event is written to the log and swallowed,
        // so opening the screen is not interrupted.
        try {
            params = Bundle()
            // The openScreen event is logged only when the intent has extras. message_id is added
            // as the identifier when present.
            if (requireActivity().intent != null && requireActivity().intent.extras != null) {
                val extras = requireActivity().intent.extras
                val screenName = "commercialNotificationsList"
                params.putString("screenName", screenName)
                if (extras != null) {
                    if (extras.containsKey("message_id")) {
                        params.putString(
                            "identifier",
                            extras.getString("message_id")
                        )
                    }
                }
                logAnalytics(params, "openScreen")
            }
        } catch (e: Exception) {
            AppLog.w(TAG, "setupAnalytics: " + e.message)
        }
    }

    private fun setupAnalyticsCommercial(item: CommercialNotification?) {


        val params: Bundle = Bundle()
        // Kotlin's toString on a null receiver yields the text "null", so a null item still logs
        // all three parameters.
        params.putString("identifier", item?.id.toString())
        params.putString("name", item?.title.toString())
        params.putString("type", KEY_NTF_COMM)
        logAnalytics(
            params,
            "watchCommercialNotification"
        )
    }

    override fun onClickNotificationCommercial(notification: CommercialNotification?) {
        // The host must be both a BaseActivity and a CommNotificationsActivity, since both casts
        // are made unconditionally. Navigation happens only when allowClick passes and the
        // activity is not in its loading state.
        if ((requireActivity() as BaseActivity).allowClick() && (requireActivity() as CommNotificationsActivity).isNotFlagLoadingState()) {
            setupAnalyticsCommercial(notification)

            val bundle = Bundle()
            // The notification goes to the detail screen as a parcelable, even when null, together
            // with an origin tag naming this list.
            bundle.putParcelable(
                "COMMERCIAL_NOTIFICATION_DETAIL_KEY", notification
            )
            bundle.putString("COMMERCIAL_NOTIFICATION_ORIGIN", "commercialNotificationsList")
            NavigationManager.navigateToActivity(
                requireActivity(),
                NotificationDetailActivity::class.java,
                bundle
            )
        }
    }

    private fun initCommNotifsList(pendingNotifications: DatabaseManager.PendingNotificationDataObject?) {
        // Stored pending commercial notifications are cleared every time, before and regardless of
        // the checks below.
        AppCrueCryptedPrefs.getInstance()
            .removePendingNotifications(PrefSharedKey.PENDING_COMMERCIALS)


        // Intent notifications are used only when the database pending object and its
        // notifPendingInfo are both non-null.
        if (pendingNotifications != null) {
            if (pendingNotifications.notifPendingInfo != null) {
                val comNotifications: MutableList<CommercialNotification>? =
                    requireActivity().intent.getParcelableArrayListExtra<CommercialNotification>(KEY_NTF_COMM)

                comNotifications?.let { mAllNotifsCommercial.addAll(it) }

                // The whole accumulated list is passed here. Because it was cleared in
                // onCreateView, at this point it holds only the intent-supplied items.
                mNotifCommercialAdapter.addNotifications(mAllNotifsCommercial)
            }
        }
    }
}
