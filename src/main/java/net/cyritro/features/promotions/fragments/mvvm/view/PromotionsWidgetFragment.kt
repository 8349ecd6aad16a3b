/*
 * A horizontal strip of up to nine promotions, loaded from the repository and opened in the detail
 * screen when tapped. onCreateView inflates the binding, registers on the bus and reads the
 * arguments. onViewCreated gets the repository and starts observeViewModel, whose cache, network
 * and error callbacks store mPromotionsData and call setupViews, which in turn rebuilds the
 * adapter. setupPromotionsAdapter overwrites mPromotionsData.widgetList with the filtered, capped
 * list, so later rebuilds from onPromotionSubscribed start from that reduced list. Clicks log
 * analytics before navigating.
 */
package net.cyritro.features.promotions.fragments.mvvm.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.jvm.JvmField
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.PromosWidgetLayoutBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.promotions.activities.mvvm.view.PromotionDetailActivity
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity
import net.cyritro.features.promotions.fragments.adapters.PromotionsWidgetAdapter
import net.cyritro.features.promotions.fragments.events.PromoSubscribedEvent
import net.cyritro.features.promotions.fragments.listeners.PromotionClickListener
import net.cyritro.features.promotions.fragments.mvvm.repository.PromotionsRepository
import net.cyritro.global.models.Promotion
import net.cyritro.global.models.Promotions
import net.cyritro.libcompmessaging.AppCrueBus
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.responses.PromotionsResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Singleton
class PromotionsWidgetFragment : BaseFragment(), PromotionClickListener{

    /**
     * Assigned in onCreateView; every view helper reads it, so none may run before the view is
     * inflated.
     */
    private lateinit var mBinding: PromosWidgetLayoutBinding

    /**
     * Assigned in onViewCreated just before the first request; observeViewModel, including retries
     * from the error panel, depends on it.
     */
    private lateinit var promotionsRepository: PromotionsRepository

    /**
     * Comes from the "Title_key" argument; an empty value falls back to the default promotions
     * title in setupViews.
     */
    private var mFragmentTitle: String? = ""

    /**
     * Read in setupPromotionsAdapter to switch to category filtering, and in onPromotionClick to
     * pick the analytics event.
     */
    var relatedPromotions: Boolean = false

    /**
     * Comes from the "Promotion" argument and is the reference for category matching in
     * filterRelatedPromos.
     */
    private var mPromotionSelected: Promotion? = null
    /**
     * Promotions data.
     */
    private var mPromotionsData: Promotions? = null

    /** App Context */
    @JvmField
    @Inject
    var mContext: Context? = null

    /**
     * Created with 1 and MAX_PROMOTIONS_IN_WIDGET and passed unchanged to each getPromotions call.
     */
    private val mPagControl = PaginationController(1, MAX_PROMOTIONS_IN_WIDGET)

    /**
     * The retry action of the error panel reruns the whole request, loading views included.
     */
    private val mRefreshListener = IRefreshListener {

        observeViewModel()

    }

    /**
     * The constant TAG.
     */
    companion object {
        const val TAG = "PromotionsWidget"

        /**
         * Cap applied in setupPromotionsAdapter: 12 promotions are cut to the first 9, while 4 are
         * kept as they are.
         */
        const val MAX_PROMOTIONS_IN_WIDGET = 9

        fun newInstance(): PromotionsWidgetFragment =
            PromotionsWidgetFragment()

    }

    init {
        // Injection runs during construction, so mContext is set before any lifecycle callback;
        // with no component the app is restarted instead.
        if (AppCrueApplication.getAppInstance().appComponent != null) AppCrueApplication.getAppInstance().appComponent?.injectDeps(
            this
        ) else {
            AppLog.e("DisclaimersViewModel", "Error Appinstance is null? : ${AppCrueApplication.getAppInstance().appComponent == null}")
            //Restarts app
            AppCrueApplication.getAppInstance().restartApp()
        }
    }

    /**
     * Filter promotions list based on a relation with the one where the click was performed.
     */
    private fun filterRelatedPromos() : List<Promotion> {
        // Example: selected categories [3, 7]; a promotion with [5, 7] is added, one with [1, 2]
        // is not, and one with [7, 3] is added once, because break@categories leaves after the
        // first match.
        val filteredPromotions = ArrayList<Promotion>()
        // A promotion is added once, at its first category shared with the selected promotion. With
        // no selected promotion the inner loop is empty and the result is empty, which hides the
        // widget.
        mPromotionsData?.widgetList?.let { promotionsList ->

            for (promoIdx in promotionsList.indices) {
                val promoCategoryIds: IntArray? =
                    mPromotionsData?.widgetList?.get(promoIdx)?.promotionsCategoriesIds

                // Promotions without categories can never match, so they are logged and skipped.
                if (promoCategoryIds == null || promoCategoryIds.isEmpty()) {
                    AppLog.w(
                        TAG,
                        "filterRelatedPromos: Category Id is null for this promotion -> ${mPromotionsData?.widgetList?.get(
                            promoIdx
                        )?.title}"
                    )
                    continue
                }

                categories@ for (i in promoCategoryIds.indices) {
                    val toFind = promoCategoryIds[i]

                    // IntRange.EMPTY makes the loop run zero times when there is no selected
                    // promotion or it has no categories.
                    for (j in mPromotionSelected?.promotionsCategoriesIds?.indices ?: IntRange.EMPTY) {

                        val selected = mPromotionSelected?.promotionsCategoriesIds?.get(j)

                        if (selected != null && toFind == selected) {
                            mPromotionsData?.widgetList?.get(promoIdx)?.let { filteredPromotions.add(it) }
                            break@categories
                        }
                    }
                }
            }
        }

        return filteredPromotions
    }

    /**
     * Requests the widget promotions through [PromotionsRepository.PromotionsListener]
     * and updates the views with the result.
     */
    private fun observeViewModel() {
        showLoadingViews(true)

        val requestManager = RequestManager.getInstance().promotionsRequest
        // The request object is set to the "widget" group before the repository receives it.
        requestManager.groupBy = "widget"

        promotionsRepository.getPromotions(mPagControl, object :
            PromotionsRepository.PromotionsListener {
            // The cache and network callbacks may both fire; each replaces the data and rebuilds
            // the views. The check on activity and context matters because setupViews uses
            // getString and the activity.
            override fun onPromotionsCacheRead(promosCached : PromotionsResponse?) {
                showLoadingViews(false)
                mPromotionsData = promosCached?.promotions

                if (compatActivity != null && context != null){
                    setupViews()
                }
            }

            override fun onPromotionsReceived(promotions : PromotionsResponse?) {

                showLoadingViews(false)
                mPromotionsData = promotions?.promotions

                if (compatActivity != null && context != null){
                    setupViews()
                }
            }

            // A 401 triggers logout and a 409 a restart. Other errors show the error panel only
            // when nothing has been loaded yet, otherwise the earlier list stays visible.
            override fun onPromotionsError(error : Int?) {
                showLoadingViews(false)
                if (error != null && error == 401){
                    AppLog.w(TAG, "onChallengesError: SENDING EVENT LOGOUT! ")
                    (compatActivity as? BaseActivity)?.launchLogoutEvent(true)

                } else if (error != null && error == 409){
                    AppLog.w(TAG, "onChallengesError: SENDING EVENT LOGOUT! ")
                    (compatActivity as? BaseActivity)?.launchRestartEvent()

                } else {
                    if (mPromotionsData == null ) {
                        AppLog.e(TAG, "getErrorNotifications() onChanged: $error")
                        showErrorViews()
                    } else {
                        showPopulatedViews()
                    }
                }
            }
        }, requestManager)
    }

    /**
     * Parse arguments passed in bundle from Activity that launched [PromotionsWidgetFragment].
     */
    private fun parseArguments() {

        // Both keys are optional; a missing one leaves the field at its default.
        if (arguments != null) {
            if (arguments?.containsKey("Promotion") == true) {
                mPromotionSelected = arguments?.getParcelable("Promotion")
            }

            if (arguments?.containsKey("Title_key") == true) {
                mFragmentTitle = arguments?.getString("Title_key")
            }

        } else {
            AppLog.w(TAG, "parseArguments: NO WIDGET ARGUMENTS")
        }

    }

    /**
     * Sets up all data in adapter and the listener for item clicks.
     * Widget views are also adjusted.
     */
    private fun setupPromotionsAdapter() {

        // When relatedPromotions is true and no promotion was selected, the filter returns an
        // empty list, which hides the whole widget below.
        if (mPromotionsData?.widgetList != null) {

            //Limit to number of promotions show on the widget
            val widgets =
                if (relatedPromotions) filterRelatedPromos() else mPromotionsData?.widgetList

            // widgetList itself is replaced, so the adapter and later calls see only the reduced
            // list.
            mPromotionsData?.widgetList =
                if (widgets!!.size >= MAX_PROMOTIONS_IN_WIDGET)
                    widgets.subList(0, MAX_PROMOTIONS_IN_WIDGET)
                else widgets.subList(0, widgets.size)
        }

        // Needs an attached activity; observeViewModel's callbacks call setupViews only after
        // checking for one.
        val adapter = PromotionsWidgetAdapter(compatActivity!!, mPromotionsData, mPromotionSelected)

        // An empty or null list hides the whole widget instead of showing an empty strip.
        if (adapter.promotions == null || adapter.promotions!!.isEmpty()) {
            mBinding.rlPromosWidget.visibility = View.GONE
            adapter.notifyDataSetChanged()
        } else {
            adapter.setPromoClickListener(this)

            mBinding.rvPromotions.adapter = adapter
            mBinding.rvPromotions.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            showPopulatedViews()

            // Inside the detail screen the "see all" link stays hidden; showPopulatedViews honours
            // the same rule.
            if (compatActivity is PromotionDetailActivity)
                mBinding.txtWidgetSeeAll.visibility = View.GONE

            adapter.notifyDataSetChanged()
        }
    }

    // WIDGET fragment metrics

    private fun getPromotionParams(promotion : Promotion?) = Bundle().apply {
        // A null promotion or id produces the string "null" as the identifier.
        putString("identifier", promotion?.id.toString())
        putString("screenName", "promotionDetail")
        putString("name", promotion?.title)
        putString("access", "widget")
    }

    private fun logWatchPromotionDetail(promotion : Promotion?) {
        logAnalytics(getPromotionParams(promotion), "watchPromotion")
    }

    /**
     * Logs a click on a related promotion.
     */
    private fun logWatchRelatedPromotionDetail(promotion: Promotion?) {
        val bundle = getPromotionParams(promotion)
        // Same parameters as a plain detail view, plus the origin type, logged under a separate
        // event name.
        bundle.putString("originItemType", "relatedPromotion")

        logAnalytics(bundle, "clickRelatedItem")
    }

    /**
     * Sets up views.
     */
    private fun setupViews() {

        mBinding.rlPromosWidget.visibility = View.VISIBLE
        logAnalytics(Bundle())
        mBinding.txtWidgetSeeAll.contentDescription =
            getString(R.string.MY_PROFILE_NOTIFICATIONS_SEE_MORE) + " " + getString(R.string.PROMOTIONS)

        mBinding.txtWidgetSeeAll.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                NavigationManager.navigateToActivity(
                    compatActivity,
                    PromotionsActivity::class.java,
                    null,
                    true
                )
            }
        })

        // Example: "" shows the promotions string, while "Top offers" is shown as given.
        mBinding.txtWidgetTitle.text = when {
            mFragmentTitle != null && mFragmentTitle!!.isEmpty() -> getString(R.string.PROMOTIONS)
            else -> {
                mFragmentTitle
            }
        }

        // Adapter
        setupPromotionsAdapter()
    }

    /**
     * Shows the error views.
     */
    private fun showErrorViews() {
        // Shows the not-found panel in its error state, with mRefreshListener wired to retry.
        mBinding.framePromosLoader.rlNotFoundWidgetLayout.visibility = View.VISIBLE
        mBinding.framePromosLoader.rlNotFoundWidgetLayout.toggleErrorPanel(true, mRefreshListener)
        mBinding.framePromosLoader.imgLoader.visibility = View.GONE
        mBinding.rvPromotions.visibility = View.GONE
        mBinding.txtWidgetSeeAll.visibility = View.INVISIBLE

    }

    /**
     * Shows loading view / with data.
     *
     * @param loading [Boolean]
     */
    private fun showLoadingViews(loading: Boolean) {

        // Visibility changes only while an activity is attached; otherwise the call does nothing.
        if(compatActivity != null) {
           mBinding.framePromosLoader.imgLoader.visibility = if (loading) View.VISIBLE else View.GONE
            mBinding.rvPromotions.visibility = if (loading) View.GONE else View.VISIBLE
        }
    }

    /**
     * Show populated views.
     */
    private fun showPopulatedViews() {
        // Shared by the success path and by errors that arrive after data was already shown.
        mBinding.framePromosLoader.rlNotFoundWidgetLayout.toggleNoDataPanel(false)
        if (compatActivity !is PromotionDetailActivity)
            mBinding.txtWidgetSeeAll.visibility = View.VISIBLE
        mBinding.framePromosLoader.imgLoader.visibility = View.GONE
        mBinding.rvPromotions.visibility = View.VISIBLE
    }

    /**
     * Gets the repository and loads the promotions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The repository must be in place before observeViewModel runs on the next line.
        promotionsRepository = PromotionsRepository.getInstance().getRepository(PromotionsRepository::class.java)

        observeViewModel()
    }

    /**
     * Inflate view and bind.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.promos_widget_layout,
            container,
            false
        )

        // Registered here and unregistered in onDestroy. Because the subscriber is sticky, the
        // last PromoSubscribedEvent is delivered at once, while mPromotionsData may still be null,
        // in which case it does nothing.
        AppCrueBus.registerAppCrueBus(this)

        // Runs before any request, so the selected promotion and title are ready by the time data
        // arrives.
        parseArguments()

        return mBinding.root
    }

    /**
     * to unregister the appcrue bus.
     */
    override fun onDestroy() {
        AppCrueBus.unRegisterAppCrueBus(this)
        super.onDestroy()
    }

    /**
     * Logs the click for metrics and opens the promotion detail.
     */
    override fun onPromotionClick(promo: Promotion?) {
        // Related-promotion clicks and plain clicks go to different analytics events.
        if(true == relatedPromotions)
            logWatchRelatedPromotionDetail(promo)
        else logWatchPromotionDetail(promo)

        // When already in a detail screen it is finished first, so the new detail replaces it
        // rather than stacking on top.
        if (compatActivity is PromotionDetailActivity)
            compatActivity?.finish()

        val bundle = Bundle().apply {
            putParcelable("PROMO_DETAIL_KEY", promo)
            putString("PROMOTION_ORIGIN", "promotionsWidget")
        }

        // Opens the detail for a result with request code 2, carrying the promotion and the widget
        // origin.
        NavigationManager.navigateToActivityForResult(
            compatActivity,
            PromotionDetailActivity::class.java,
            bundle,
            2
        )
    }


    /**
     * Marks the subscribed button of the matching promotion and refreshes the adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPromotionSubscribed(promoSubscribedEvent: PromoSubscribedEvent) {

        // Only the first promotion with a matching id is updated. buttonPos 0 marks the first
        // button, and any other value marks the second.
        mPromotionsData?.widgetList?.forEach { promo ->

            if (promo.id != null && promo.id == promoSubscribedEvent.promoId) {

                if (promoSubscribedEvent.buttonPos == 0) {
                    promo.buttons?.get(0)?.subscribed = true
                } else promo.buttons?.get(1)?.subscribed = true

                // Rebuilding the adapter runs the filter and the cap again on the already reduced
                // widgetList.
                setupPromotionsAdapter()
                return
            }
        }
    }
}
