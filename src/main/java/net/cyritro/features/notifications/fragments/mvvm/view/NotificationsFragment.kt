/*
 * Shows the user's notifications in one of two modes, chosen by the config flag isTwinpushActive:
 * a TwinPush inbox, or notifications from the app's own API through NotificationsRepository. A
 * list passed in the launching intent under KEY_NTF is shown directly. Otherwise getNotifications
 * adds a null loading row and requests a page. The listener callbacks remove that row and append
 * the results one second later, then show the list, a no-data panel, a retry panel or an
 * end-of-list footer. Scrolling loads further pages. Showing the fragment again, or the retry
 * panel's refresh, starts over from the first page.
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

import com.google.gson.GsonBuilder
import com.twincoders.twinpush.sdk.entities.InboxNotification

import java.net.HttpURLConnection

import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentNotificationsBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.base.CoreActivity
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.features.notifications.activities.view.NotificationDetailActivity
import net.cyritro.features.notifications.activities.view.NotificationsActivity
import net.cyritro.features.notifications.fragments.INotificationsClickListener
import net.cyritro.features.notifications.fragments.adapter.NotificationsAdapter
import net.cyritro.features.notifications.fragments.adapter.TwinPushNotificationsAdapter
import net.cyritro.features.notifications.fragments.mvvm.repository.NotificationsRepository
import net.cyritro.features.twinpush.activities.UserInboxDetailActivity
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.global.models.Notification
import net.cyritro.libuniversiaconnect.UserInfoResponse
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.InfiniteScrollListener
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.responses.NotificationsResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.pushes.twinpush.TwinPushErrorListener
import net.cyritro.utils.pushes.twinpush.TwinPushUtils
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.secure.ciphers.PrefSharedKey

/**
 * Is both the click target for list rows and the load-more target of the scroll listener, so the
 * adapters and InfiniteScrollListener call back into it.
 */
class NotificationsFragment : BaseFragment(), INotificationsClickListener,
    InfiniteScrollListener.OnLoadMoreListener {

    /**
     * Adapter for the app's own notifications. setupRecyclerView creates it only when TwinPush is
     * off, so at most one of the two adapters is non-null, and the code below picks the mode by
     * which one exists.
     */
    private var mNotifAdapter: NotificationsAdapter? = null

    /**
     * Adapter for the TwinPush inbox. It is created only when isTwinpushActive is true.
     */
    var mTwinpushNotifAdapter: TwinPushNotificationsAdapter? = null
    /**
     * Guards against overlapping inbox requests: getNotifications starts no new inbox request
     * while this is true.
     */
    internal var inboxCallInCourse: Boolean = false

    /**
     * Pagination state for the app's own notifications. It is passed to the repository on each
     * fetch and reset by restartNotifications.
     */
    private val mPageControl = PaginationController(1, 12)
    /**
     * Every notification loaded so far in the app's own mode, so that restartNotifications can
     * remove exactly these items from the adapter.
     */
    private val mAllNotifications = mutableListOf<Notification>()
    private val mTwinpushUtils: TwinPushUtils = AppCrueApplication.getAppInstance().twinpushUtils
    /**
     * Separate pagination state for the TwinPush inbox. It is reset in observeUserInbox when a
     * restart is asked for, and its page is compared with totalPages in showInboxNotifications.
     */
    private val mPageControlTwinpush =
        PaginationController(-1, 12)
    /**
     * Every inbox item loaded so far. Its emptiness decides whether an empty page means "no data
     * at all" or "end of list".
     */
    internal val mAllTwinpushNotifications: MutableList<InboxNotification> = mutableListOf()

    private lateinit var mNotificationsRepository: NotificationsRepository
    lateinit var mBinding: FragmentNotificationsBinding
    lateinit var mInfiniteScrollListener: InfiniteScrollListener
    /**
     * Used by the retry panel: it removes any footer and reloads from the first page.
     */
    private val mRefreshListener = IRefreshListener {
        resetInboxList()
        getNotifications(true)
    }

    /**
     * Requests the current page of the app's own notifications. Errors are handled only when both
     * code and message are present; in any other case the callback does nothing and the loading
     * row stays.
     */
    private fun fetchUserNotifications() {
        mNotificationsRepository.getUserNotifications(
            page = mPageControl,
            listener = object : NotificationsRepository.NotificationsListener {
                override fun onNotificationsError(codeError: Int?, message: String?) {
                    if (message != null && codeError != null) {
                        handleNotificationError(codeError)
                    }
                }

                override fun onNotificationsReceived(
                    notifications: NotificationsResponse?
                ) {
                    // An absent response, or one that hasValidNotifications rejects, is treated as
                    // an empty result.
                    if (notifications != null &&
                        notifications.hasValidNotifications()
                    ) {
                        handleValidNotifications(notifications)
                    } else {
                        handleNoValidNotifications()
                    }
                }
            }
        )
    }

    /**
     * Shared entry point for the first load, reloads and load-more. If the app config is null it
     * returns before adding the loading row, so no request and no spinner appear.
     */
    private fun getNotifications(restartPagination: Boolean) {
        val appConfig = AppInfoDataModel.getInstance().appConfig ?: return

        // Adding the loading submit null item
        val adapter = mNotifAdapter
        // A null item serves as the loading row. Scrolling to itemCount - 1 brings the new last
        // row into view; with 5 items the row goes to position 5 and the list scrolls there.
        if (adapter != null) {
            adapter.addNullData()
            mBinding.rvNotificationList.scrollToPosition(adapter.itemCount - 1)
        } else {
            val tpn = mTwinpushNotifAdapter
            if (tpn != null) {
                tpn.addNullData()
                mBinding.rvNotificationList.scrollToPosition(tpn.itemCount - 1)
            }
        }

        // With TwinPush on and a request already running, no second inbox request is made. The tag
        // list is passed as noTags, with onlyTags left null.
        if (appConfig.thirdPartyServices.isTwinpushActive &&
            !inboxCallInCourse
        ) {
            observeUserInbox(listOf("commercial_message"), restartPagination)
        } else if (!appConfig.thirdPartyServices.isTwinpushActive) {
            observeNotifications(restartPagination)
        }
    }

    /**
     * Removes the loading row. If the adapter is then empty, it shows the footer instead of an
     * empty list.
     */
    private fun handleNoValidNotifications() {
        mNotifAdapter?.removeNull()
        if (mNotifAdapter?.itemCount == 0) {
            mNotifAdapter?.addFooterInfo()
        }
    }

    /**
     * 401 triggers a logout event and 409 a restart event on the hosting CoreActivity. Any other
     * code shows the retry panel. The cast assumes the host extends CoreActivity.
     */
    private fun handleNotificationError(codeError: Int) {
        when (codeError) {
            HttpURLConnection.HTTP_UNAUTHORIZED -> {
                AppLog.w(
                    TAG,
                    "onNotificationsError:  SENDING EVENT LOGOUT!"
                )
                (requireActivity() as CoreActivity).launchLogoutEvent(true)
            }

            HttpURLConnection.HTTP_CONFLICT -> {
                AppLog.w(
                    TAG,
                    "onNotificationsError:  SENDING EVENT RESTART!"
                )
                (requireActivity() as CoreActivity).launchRestartEvent()
            }

            else -> {
                showRetryPanel()
            }
        }
    }

    private fun handleValidNotifications(notifications: NotificationsResponse) {
        // The page is applied one second later on the main thread. setLoaded lets the scroll
        // listener fire again. A null nextPage tells it that no further page exists.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                mNotifAdapter?.removeNull()
                notifications.notificationsList?.let { mAllNotifications.addAll(it) }
                mInfiniteScrollListener.setLoaded()
                mInfiniteScrollListener.setHasNextPage(notifications.pagination?.nextPage != null)
                mBinding.rlNotFoundLayout.visibility = View.GONE
                showNotifications(notifications)
            },
            1000
        )
    }

    /**
     * Loads the list in the mode picked by isTwinpushActive. It relies on setupRecyclerView having
     * already created the matching adapter.
     */
    private fun initList() {
        if (AppInfoDataModel.getInstance().appConfig.thirdPartyServices.isTwinpushActive) {
            initTwinPushNotifsList()
        } else {
            initNotifsList()
        }
    }

    /**
     * setSupportActionBar must come first, because the title and home flags below are read from
     * supportActionBar. The title comes from the intent extra "mDestinytitle" when present, and
     * otherwise from a string resource.
     */
    private fun initNotificationsToolbar() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(mBinding.tbToolbar)
        if ((requireActivity() as AppCompatActivity).supportActionBar != null) {
            if ((requireActivity() as AppCompatActivity).intent.extras != null &&
                (requireActivity() as AppCompatActivity).intent.extras
                    ?.containsKey("mDestinytitle") == true
            ) {
                (requireActivity() as AppCompatActivity).supportActionBar?.title =
                    (requireActivity() as AppCompatActivity).intent.extras
                        ?.getString("mDestinytitle")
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

        // The standard back arrow is tinted white with SRC_ATOP so that it matches the white title
        // text.
        val arrowBack = ResourcesCompat.getDrawable(
            resources,
            R.drawable.abc_ic_ab_back_material,
            requireActivity().theme
        )
        arrowBack?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
        mBinding.tbToolbar.setTitleTextColor(Color.WHITE)

        (requireActivity() as AppCompatActivity)
            .supportActionBar
            ?.setHomeAsUpIndicator(arrowBack)
        // Goes back through onBackPressedDispatcher, so any registered back callbacks run before
        // the activity finishes.
        mBinding.tbToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Clears the stored pending-notifications flag that onResume reads. A list carried in the
     * intent is shown as is, without a request; with no such list, the first page is fetched.
     */
    private fun initNotifsList() {
        AppCrueCryptedPrefs.getInstance().removePendingNotifications(
            PrefSharedKey.PENDING_NOTIFICATIONS
        )
        val notifications =
            requireActivity().intent.getParcelableArrayListExtra<Notification>(KEY_NTF)

        if (notifications != null) {
            mAllNotifications.addAll(notifications)
            mNotifAdapter?.addNotifications(mAllNotifications)
        } else {
            resetInboxList()
            getNotifications(true)
        }
    }

    private fun initTwinPushNotifsList() {
        AppCrueCryptedPrefs.getInstance().removePendingNotifications(
            PrefSharedKey.PENDING_NOTIFICATIONS
        )
        // `as?` yields null when the extra is missing or is not a list, which leads to a fetch.
        // The element type is not checked at runtime.
        val notifications =
            requireActivity()
                .intent
                .extras?.get(KEY_NTF) as? MutableList<InboxNotification>
        if (notifications != null) {
            mAllTwinpushNotifications.addAll(notifications)
            mTwinpushNotifAdapter?.addInboxNotifications(mAllTwinpushNotifications)
        } else {
            resetInboxList()
            getNotifications(true)
        }
    }

    /**
     * On restart, the page counter is reset and the items shown so far are removed before the
     * fetch, so the new first page replaces them instead of being appended.
     */
    private fun observeNotifications(withRestart: Boolean) {
        if (withRestart) restartNotifications()
        fetchUserNotifications()
    }

    private fun observeUserInbox(noTags: List<String>, withRestart: Boolean) {
        // This flag is set before the request starts. It is cleared when the request fails, or
        // once a result is applied: at once for an empty page, or inside the delayed block for a
        // non-empty one.
        inboxCallInCourse = true
        // On restart, the pagination state is reset and every accumulated item is removed from
        // both the adapter and the backing list, before the request uses that state.
        if (withRestart) {
            mPageControlTwinpush.withRestart(true)
            mPageControlTwinpush.setFullFilled(false)
            mTwinpushNotifAdapter?.removeInboxNotifications(mAllTwinpushNotifications)
            mAllTwinpushNotifications.clear()
        }
        mNotificationsRepository.getUserInbox(
            mTwinPush = mTwinpushUtils,
            pages = mPageControlTwinpush,
            onlyTags = null,
            noTags = noTags,
            listener = object : NotificationsRepository.UserInboxListener {
                // The flag is cleared first, so a later load can retry. If the fragment has no
                // context anymore, the error is dropped. Only the default error changes the UI; a
                // 401-type error is only logged.
                override fun onUserInboxListenerError(error: Exception?) {
                    inboxCallInCourse = false
                    val twinPushUtils = TwinPushUtils.getInstance(context ?: return)
                    twinPushUtils.checkError(
                        error,
                        object : TwinPushErrorListener {
                            override fun onDefaultError() {
                                mTwinpushNotifAdapter?.removeNull()
                                showRetryPanel()
                            }

                            override fun onUnhauthorized() {
                                AppLog.e(
                                    "AppLog",
                                    " Twinpush onUserInboxListenerError - ON ERROR ->  UNAUTHORIZED"
                                )
                            }
                        })
                }

                override fun onUserInboxListenerReceived(
                    userInbox: List<InboxNotification>?,
                    totalPages: Int
                ) {
                    AppLog.i(
                        TAG,
                        "Twinpush callback observeUserInbox Success"
                    )
                    // An empty page ends loading. With nothing loaded before, the no-data panel is
                    // shown. After earlier pages, the end-of-list footer is shown.
                    if (userInbox.isNullOrEmpty()) {
                        AppLog.i(TAG, "observeUserInbox userInbox null")
                        mTwinpushNotifAdapter?.removeNull()
                        if (mAllTwinpushNotifications.isEmpty()) {
                            showNoDataPanel()
                        } else {
                            AppLog.i(
                                TAG,
                                "onSuccess: No hay mas elementos"
                            )
                            onAllItemsLoaded()
                        }
                        inboxCallInCourse = false
                    } else {
                        AppLog.i(
                            TAG,
                            "observeUserInbox userInbox not null: ${
                                GsonBuilder().setPrettyPrinting().create().toJson(userInbox)
                            }"
                        )
                        // hasNextPage is always set to true here. Whether the list has ended is
                        // decided by showInboxNotifications from totalPages.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                mTwinpushNotifAdapter?.removeNull()
                                mAllTwinpushNotifications.addAll(userInbox)
                                mInfiniteScrollListener.setLoaded()
                                mInfiniteScrollListener.setHasNextPage(true)
                                mBinding.rlNotFoundLayout.visibility = View.GONE
                                showInboxNotifications(userInbox, totalPages)
                                inboxCallInCourse = false
                            },
                            1000
                        )
                    }
                }
            })
    }

    /**
     * Removes the end-of-list footer before a reload. The TwinPush adapter is tried only when the
     * left side of the elvis is null, which includes the case where mNotifAdapter is null.
     */
    private fun resetInboxList() {
        mNotifAdapter?.removeFooterInfo() ?: run {
            mTwinpushNotifAdapter?.removeFooterInfo()
        }
    }

    /**
     * Resets the page counter and removes the shown items from the adapter. mAllNotifications
     * itself is not cleared here.
     */
    private fun restartNotifications() {
        mPageControl.withRestart(true)
        mPageControl.setFullFilled(false)
        mNotifAdapter?.removeNotifications(mAllNotifications)
    }

    /**
     * The new-message button is made visible only when the config flag
     * hasProfessorStudentNotification is true and the user's role contains PROFESOR. If the flag
     * is null, nothing happens, and the visibility stays as set in the layout.
     */
    private fun setUpMessagesDiffBtn() {
        val isProfesor =
            UserInfoDataModel.getInstance().userInfo != null &&
                    UserInfoDataModel.getInstance().userInfo.role
                        .contains(UserInfoResponse.Roles.PROFESOR.toString())
        val hasProfessorStudentNotification =
            AppInfoDataModel.getInstance().appConfig.hasProfessorStudentNotification
        hasProfessorStudentNotification?.let { hasStudentMess ->
            if (hasStudentMess && isProfesor) {
                mBinding.btnNewMessage.visibility = View.VISIBLE
                mBinding.btnNewMessage.setOnClickListener(object : OnSafeClickListener() {
                    public override fun onSafeClick(v: View) {
                        // Navigation goes through a BaseItem with destinyType "messages", which
                        // NavigationManager resolves to a screen.
                        val destiny = BaseItem().apply { destinyType = "messages" }
                        NavigationManager.navigateToDestiny(
                            requireActivity() as AppCompatActivity,
                            destiny
                        )
                    }
                })
            }
        }
    }

    /**
     * Must run before initList, because the loading methods use the adapter and
     * mInfiniteScrollListener set up here.
     */
    private fun setUpViews() {
        setupRecyclerView()
        setUpMessagesDiffBtn()
    }

    /**
     * Logs "openScreen" only when the activity intent has extras. The identifier is added only
     * when the message_id key is present. Any exception is logged and swallowed, so analytics
     * never stop the screen from opening.
     */
    private fun setupAnalytics() {
        try {
            val params = Bundle()
            params.run {
                if (requireActivity().intent != null && requireActivity().intent.extras != null) {
                    val extras = requireActivity().intent.extras
                    putString("screenName", "notificationsList")
                    if (extras != null && extras.containsKey("message_id")) {
                        putString("identifier", extras.getString("message_id"))
                    }
                    logAnalytics(params, "openScreen")
                }
            }
        } catch (e: java.lang.Exception) {
            AppLog.e("NotificationsFragment", "setupAnalytics: " + e.message)
        }
    }

    /**
     * Id and title go through toString on nullable values, so a missing notification logs the text
     * "null" instead of failing.
     */
    private fun setupAnalyticsInbox(pushNotification: InboxNotification?) {
        val params = Bundle()
        val notification = pushNotification?.notification
        params.putString("identifier", notification?.id.toString())
        params.putString("name", notification?.title.toString())
        params.putString("type", "notifications")
        logAnalytics(params, "watchNotification")
    }

    private fun setupAnalyticsNormal(notification: Notification?) {
        val params = Bundle()
        params.putString("identifier", notification?.id.toString())
        params.putString("name", notification?.title.toString())
        params.putString("type", "notifications")
        logAnalytics(params, "watchNotification")
    }

    /**
     * Does nothing when the app config is null. Otherwise it builds the scroll listener, already
     * marked as loaded so that scrolling can request more, and creates exactly one adapter for the
     * active mode.
     */
    private fun setupRecyclerView() {
        if (AppInfoDataModel.getInstance().appConfig != null) {
            val activity = compatActivity
            val layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            mBinding.rlNotFoundLayout.visibility = View.GONE
            mBinding.rvNotificationList.visibility = View.VISIBLE
            mInfiniteScrollListener = InfiniteScrollListener(layoutManager, this).apply {
                setLoaded()
            }
            mBinding.rvNotificationList.layoutManager = layoutManager
            mBinding.rvNotificationList.addOnScrollListener(mInfiniteScrollListener)
            mBinding.rvNotificationList.setHasFixedSize(true)

            if (AppInfoDataModel.getInstance().appConfig.thirdPartyServices.isTwinpushActive) {
                mTwinpushNotifAdapter =
                    TwinPushNotificationsAdapter(requireActivity(), this)
                mBinding.rvNotificationList.adapter = mTwinpushNotifAdapter
            } else {
                mNotifAdapter = NotificationsAdapter(requireActivity(), this)
                mBinding.rvNotificationList.adapter = mNotifAdapter
            }
        }
    }

    /**
     * Adds the footer to whichever adapter exists; only one of them is non-null.
     */
    override fun onAllItemsLoaded() {
        mNotifAdapter?.addFooterInfo()
        mTwinpushNotifAdapter?.addFooterInfo()
    }

    /**
     * Opens the detail screen with the notification as a parcelable, together with the origin tag
     * for that screen.
     */
    override fun onClickNotification(notification: Notification?) {
        setupAnalyticsNormal(notification)
        val extras = Bundle()
        extras.putParcelable("NOTIFICATION_DETAIL_KEY", notification)
        extras.putString(
            "NOTIFICATION_ORIGIN",
            "notificationsList"
        )
        NavigationManager.navigateToActivity(
            activity,
            NotificationDetailActivity::class.java,
            extras
        )
    }

    /**
     * Inbox items log their own analytics event and open the inbox detail screen instead.
     */
    override fun onClickNotification(inboxNotification: InboxNotification?) {
        setupAnalyticsInbox(inboxNotification)
        showInboxNotificationDetail(inboxNotification)
    }

    /**
     * Analytics are logged here, and again in onCreateView when the host is a
     * NotificationsActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both accumulated lists are cleared because the fragment's fields outlive a destroyed
        // view. The setup order gives the toolbar, then the adapter and scroll listener, and only
        // then the first load.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
        mNotificationsRepository =
            NotificationsRepository.getInstance(NotificationsRepository::class.java)
        mAllNotifications.clear()
        mAllTwinpushNotifications.clear()
        initNotificationsToolbar()
        setUpViews()
        initList()
        if (compatActivity is NotificationsActivity) {
            setupAnalytics()
        }
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the repository's notifications call so that no callback touches the views after
        // the fragment is detached.
        mNotificationsRepository.cancelNotificationsCall()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again clears the footer and reloads from the first page.
        if (!hidden) {
            resetInboxList()
            getNotifications(true)
        } else {
            // Hiding only removes the footer; analytics are logged when the screen shows again.
            mTwinpushNotifAdapter?.removeFooterInfo() ?: mNotifAdapter?.removeFooterInfo() ?: return
        }
        if (!hidden) setupAnalytics()
    }

    /**
     * Called by the scroll listener near the end of the list. It loads the next page without
     * restarting.
     */
    override fun onLoadMore() {
        getNotifications(false)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().invalidateOptionsMenu()
        // When no pending notifications are stored, the HomeActivity bottom navigation is redrawn.
        if (!AppCrueCryptedPrefs.getInstance().getPendingNotifications(PrefSharedKey.PENDING_NOTIFICATIONS)) {
            if (requireActivity() is HomeActivity) {
                val homeActivity =
                    requireActivity() as HomeActivity
                homeActivity.bottomNavView?.invalidate()
            }
        }
    }

    /**
     * Passes the inner notification as a Serializable; a null inbox item passes null.
     */
    private fun showInboxNotificationDetail(inboxNotification: InboxNotification?) {
        val bundle =
            Bundle().apply { putSerializable("NOTIF_DETAIL_MODE", inboxNotification?.notification) }
        NavigationManager.navigateToActivity(
            requireActivity(),
            UserInboxDetailActivity::class.java,
            bundle
        )
    }

    /**
     * Appends the page and redraws. When totalPages is not above the controller's current page,
     * the footer is added: with totalPages 3 and page 3 the list ends, with page 2 more can load.
     */
    internal fun showInboxNotifications(
        inboxNotifications: List<InboxNotification>,
        totalPages: Int
    ) {
        if (mTwinpushNotifAdapter != null) {
            mTwinpushNotifAdapter?.let {
                it.addInboxNotifications(inboxNotifications)
                it.notifyDataSetChanged()
            }
        }
        if (totalPages <= mPageControlTwinpush.getPage()) {
            onAllItemsLoaded()
        }
        mBinding.rvNotificationList.visibility = View.VISIBLE
    }

    /**
     * Swaps the list for the not-found layout in its no-data state.
     */
    internal fun showNoDataPanel() {
        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
        mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
        mBinding.rvNotificationList.visibility = View.GONE
    }

    /**
     * The footer is added only when the response has neither a next nor a previous page, that is,
     * a single-page result. On the last of several pages, the scroll listener was already told in
     * handleValidNotifications that no next page exists.
     */
    private fun showNotifications(notifications: NotificationsResponse) {
        mNotifAdapter?.let {
            it.addNotifications(notifications.notificationsList)
            it.notifyDataSetChanged()
        }

        if (notifications.pagination?.nextPage == null &&
            notifications.pagination?.prevPage == null
        ) {
            onAllItemsLoaded()
        }
        mBinding.rvNotificationList.visibility = View.VISIBLE
    }

    /**
     * Swaps the list for the no-connection panel. Its refresh action calls mRefreshListener, which
     * reloads from the first page.
     */
    internal fun showRetryPanel() {
        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
        mBinding.rvNotificationList.visibility = View.GONE
    }

    companion object {
        /**
         * Toolbar navigation click (kind 3 of ClickListenerDispatcher): goes back through the
         * dispatcher, so registered back callbacks run first
         */
        @JvmStatic
        fun onToolbarNavigationClick(fragment: NotificationsFragment, view: View?) {
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        //Tag
        const val TAG: String = "NotificationsFragment"

        //Keys
        const val KEY_NTF: String = "notifications"

        fun newInstance(): NotificationsFragment {
            return NotificationsFragment()
        }
    }
}
