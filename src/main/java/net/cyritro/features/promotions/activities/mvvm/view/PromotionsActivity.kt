/*
 * Runs the promotions screen. On creation it clears the pending-promotions flag, builds the
 * toolbar and reads the launching extras, then loads content from three sources. A repository call
 * grouped by super and highlighted promotions fills a sliding carousel, and may then open an NPS
 * survey dialog or a super promotion dialog. A list fragment placed in a frame holds the full
 * list, filtered through category chips that this activity builds. Depending on an app config
 * flag, either the TwinPush inbox or a commercial notifications view model decides whether the
 * "exclusive for you" menu item and its badge appear. Sticky EventBus events keep the carousel and
 * the list in step after a promotion subscription.
 */
package net.cyritro.features.promotions.activities.mvvm.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.google.gson.GsonBuilder
import com.twincoders.twinpush.sdk.communications.requests.notifications.GetInboxRequest
import com.twincoders.twinpush.sdk.entities.InboxNotification
import com.witfulapps.carrousel.Carrousel
import com.witfulapps.carrousel.CarrouselInitException
import com.witfulapps.carrousel.CarrouselViewFragment
import java.util.Date
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.PromosGlobalLayoutBinding
import net.cyritro.di.factories.RepositoryFactoryEvolution
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.features.notifications.activities.view.CommNotificationsActivity
import net.cyritro.features.notifications.fragments.mvvm.model.NotificationsViewModel
import net.cyritro.features.promotions.fragments.events.PromoSubscribedEvent
import net.cyritro.features.promotions.fragments.listeners.PromotionClickListener
import net.cyritro.features.promotions.fragments.mvvm.repository.PromotionsRepository
import net.cyritro.features.promotions.fragments.mvvm.view.NpsPromosDialogFragment
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionCarrouselFragment
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionsListFragment
import net.cyritro.features.promotions.fragments.mvvm.view.SuperPromoDialogFragment
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.FirebaseNotification
import net.cyritro.global.models.PromoButton
import net.cyritro.global.models.PromoCategory
import net.cyritro.global.models.Promotion
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.ChipView
import net.cyritro.libuniversiacore.ChipViewGroup
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.responses.CommercialNotificationsResponse
import net.cyritro.network.responses.PromotionsResponse
import net.cyritro.utils.alerts.AlertManager
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.pushes.twinpush.TwinPushUtils
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.secure.ciphers.PrefSharedKey
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Promotions Activity
 */

class PromotionsActivity : BaseActivity(), CarrouselViewFragment.CarrouselFragmentOnClick {

    /**
     * Assigned in onCreate before loadContent runs, so every repository call below finds it set.
     */
    lateinit var promotionsRepository: PromotionsRepository
    /**
     * TwinPush helper taken from the application instance when the activity is constructed; it is
     * only used when the config enables TwinPush.
     */
    private val mTwinpushUtils = AppCrueApplication.getAppInstance().twinpushUtils
    /**
     * Supplies the page and page size for getUserInbox; nothing in this class advances it, so
     * every inbox request asks for the same page.
     */
    private val mPageControlTwinpush = PaginationController(-1, 12)

    /**
     * Application-wide view model, used only on the non-TwinPush path in
     * observeViewModelCommercialNotifications.
     */
    private lateinit var mNotifViewModel: NotificationsViewModel

    private lateinit var mBinding: PromosGlobalLayoutBinding
    /**
     * One instance for the activity's lifetime: setupPromotionListFragment places this same
     * object, and the chip handlers and subscription events call it directly.
     */
    private val mPromotionsListFragment = PromotionsListFragment()

    /**
     * Parcelable read from the extras under BASE_INFO_ITEM; it backs destinyType, keyName and
     * baseItem.
     */
    private var mBaseItem: BaseItem? = null
    /**
     * Category to preselect. Null or empty means none; checkCategoryToSelect resets it to "" after
     * its match, and checkScenery only shows dialogs while it is empty.
     */
    private var mPromoCategoryId: String? = ""

    /**
     * Last promotions response. onItemClick, showSuperPromo and checkScenery all read it, so it
     * must be stored before they run.
     */
    var promotionsData: PromotionsResponse? = null
    private var mCommercialNotifs: CommercialNotificationsResponse? = null
    var promotionsHighlightedData: List<Promotion>? = null
    /**
     * Carousel pages currently shown. Each redraw replaces it, and it becomes null when the
     * highlighted list is null. updateCarouselPromos searches it.
     */
    private var mCarouselContent: List<CarrouselViewFragment>? = ArrayList()

    /**
     * Set in onCreateOptionsMenu only when the config says promotions must show; while it is null,
     * togglePromosMenuItem does nothing.
     */
    private var mPromosMenuItem: MenuItem? = null
    /**
     * Kept so updateNotificationBadge can swap the action view of the exclusive item.
     */
    private var mPromosMenu: Menu? = null
    /**
     * Launch extras captured by mapArguments; onBackPressed checks them for notification keys.
     */
    private var mActivityParameters: Bundle? = null
    /**
     * Held so the super promotion click listener can dismiss the dialog it opened.
     */
    private var mSuperPromoDialogFragment: SuperPromoDialogFragment? = null
    private var mDestinyPromo: Promotion? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clear the pending promotions flag
        AppCrueCryptedPrefs.getInstance().removePendingNotifications(PrefSharedKey.PENDING_PROMOS)

        //Do operations before setContentView
        promotionsRepository = RepositoryFactoryEvolution.getInstance().getRepository(PromotionsRepository::class.java) as PromotionsRepository
        mNotifViewModel = AppCrueApplication.getAppInstance().appViewModelFactory.notificationsViewModel
        // Data binding inflates the layout here; every view access goes through mBinding, so
        // setupView must come after this line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.promos_global_layout)

        setupView()
        // mapArguments runs before loadContent so the extras and category id are in place before
        // any repository callback reads them.
        mapArguments()
        loadContent()
        // The loader goes up last; hideLoader removes it after a delay once a promotions callback
        // arrives.
        showLoader(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // There are two cases. When the screen was opened from a notification and is at top level,
        // it navigates to HomeActivity before finishing. Otherwise a top-level back just finishes.
        AppLog.d(TAG, "onBackPressed")

        // Check if we are coming from notifications. If we are, navigate back to home
        val extras = mActivityParameters
        // Either extras key marks a launch from a notification; with no extras at all, the plain
        // branch is taken.
        if (extras != null
            && (extras.containsKey("firebase_notification")
                        || extras.containsKey("notification"))
        ) {
            // Zero or one back stack entry counts as top level. For example, a count of 1 leaves
            // the screen, while a count of 2 pops one entry and stays.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                NavigationManager.navigateToActivity(
                    this, HomeActivity::class.java, null, true
                )
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        } else {
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }

    private fun setupView() {
        setupToolbar()
    }

    /**
     * Also used as the retry action by mRefreshListener. Each call requests promotions again, puts
     * the list fragment in place again and starts the chosen inbox source again.
     */
    private fun loadContent() {
        observeViewModelForHighlightAndSuperPromo()
        setupPromotionListFragment()
        // The config flag picks between the TwinPush inbox and the view model as the source for
        // the exclusive-offers item.
        if (AppInfoDataModel.getInstance().appConfig.thirdPartyServices.isTwinpushActive) {
            observeUserInbox(listOf("commercial_message"))
        } else {
            observeViewModelCommercialNotifications()
        }
    }

    private fun mapArguments() {
        AppLog.d(TAG, "mapArguments")
        // The category id is read only when BASE_INFO_ITEM is present, so a category id sent
        // without a base item is ignored.
        mActivityParameters = intent.extras
        if (mActivityParameters != null) {
            if (mActivityParameters!!.containsKey(BASE_INFO_ITEM)) {
                mBaseItem = mActivityParameters!!.getParcelable(BASE_INFO_ITEM)
                mPromoCategoryId = mActivityParameters!!.getString(PROMOTION_CATEGORY_ID_KEY)
            }
        }
    }

    private fun observeViewModelForHighlightAndSuperPromo() {
        val request = RequestManager.getInstance().promotionsRequest
        request.setGroupBy("superpromotion|highlighted")
        // The network callback routes into the cache callback, so fresh and cached data take the
        // same path. If both arrive, each one redraws the carousel and runs checkScenery again.
        promotionsRepository.getPromotions(null, object : PromotionsRepository.PromotionsListener {
                override fun onPromotionsReceived(promotions: PromotionsResponse?) {
                    onPromotionsCacheRead(promotions)
                }

                override fun onPromotionsCacheRead(promosCached: PromotionsResponse?) {
                    // The order matters: store the response, extract the highlighted list that
                    // setupCarrouselAndPopulatedViews reads, and only then run checkScenery, so
                    // the dialogs open over a filled screen.
                    hideLoader()
                    promotionsData = promosCached
                    promotionsHighlightedData = promotionsData?.promotions?.highlighted
                    setupCarrouselAndPopulatedViews()
                    checkScenery()
                }

                override fun onPromotionsError(error: Int?) {
                    // 401 triggers a logout and 409 a restart; any other code shows the retry
                    // views. A null code only hides the loader.
                    hideLoader()
                    if (error == null) return
                    when (error) {
                        401 -> launchLogoutEvent(true)
                        409 -> launchRestartEvent()
                        else -> showRetryViews()
                    }
                }
            }, request)
    }

    private fun hideLoader() {
        // The delayed runnable keeps a reference to this activity until it runs. A failure to post
        // is only logged, which leaves the loader showing.
        try {
            // Give the content some time to render before hiding the loader
            Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 7), 2000L)
        } catch (e: Exception) {
            AppLog.e(TAG, "hideLoader: ${e.message}")
        }
    }

    private fun setupCarrouselAndPopulatedViews() {
        // Any non-null promotions object counts as content, even if its lists are empty; only a
        // null one leads to the retry views.
        if (promotionsData?.promotions != null) {
            // Scrolls back to the top before redrawing, so refreshed content starts at its
            // beginning.
            mBinding.svContent.fullScroll(View.FOCUS_UP)
            showPopulatedViews()
            setupCarousel(true, promotionsHighlightedData)
            setupPromosExclusivasView()
        } else {
            showRetryViews()
        }
    }

    /**
     * When the flag is false the call does nothing. A null highlighted list leaves
     * mCarouselContent null before it is handed to init. Init failures of type
     * CarrouselInitException are only logged.
     */
    fun setupCarousel(redrawHighlightedCarrousel: Boolean, highlighted: List<Promotion>?) {
        AppLog.d(TAG, "SettingUp Carousel...")
        if (redrawHighlightedCarrousel) {
            val carrousel = mBinding.carrouselDestacadas
            // A radius of 0 dp converts to 0 px, so the carousel pages get square corners.
            mCarouselContent = highlighted?.let { getCarouselFragmentsFromPromotions(it, 0f) }
            try {
                // Clicks on pages come back to onItemClick. Slides animate over 700 ms and advance
                // every 6000 ms.
                carrousel.init(mCarouselContent)
                    .configDots(
                        R.color.appCrueColorTertiary,
                        android.R.color.white,
                        null,
                        null,
                        null,
                        Carrousel.DotsPosition.BELOW,
                        false
                    )
                    .setDotsGravity(8)
                    .setClickListener(this@PromotionsActivity)
                    .setPaddingAndOrMargin(0, 0)
                    .setSlideAnimationDuration(700)
                    .startSliding(6000)
            } catch (e: CarrouselInitException) {
                AppLog.e(TAG, "setupCarousel: ${e.message}")
            }
        }
    }

    /**
     * Converts the dp radius to pixels once for all pages; for example, 8 dp at a display density
     * of 2.0 gives 16 px. Each promotion is wrapped in a PromotionCarrouselFragment, and that in a
     * CarrouselViewFragment whose id is the promotion id as a string.
     */
    private fun getCarouselFragmentsFromPromotions(
        highlightedPromos: List<Promotion>,
        borderRadius: Float
    ): List<CarrouselViewFragment> {
        val promoList: MutableList<CarrouselViewFragment> = ArrayList()
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, borderRadius, resources.displayMetrics
        )
        for (highlightedPromo in highlightedPromos) {
            val fragment = PromotionCarrouselFragment.newInstance(highlightedPromo)
            fragment.setCornerRadius(radius)
            fragment.setFragmentOverAlpha(0.2f)
            fragment.showLeftTimeBackground(false)
            // The page id is the promotion id as text; for example, id 42 gives "42", which
            // onItemClick parses back to compare.
            val asd = CarrouselViewFragment.newInstance("" + highlightedPromo.id, fragment)
            asd.backgroundDrawable = null
            promoList.add(asd)
        }
        return promoList
    }

    /**
     * Parses the carousel id back to an Int and scans the highlighted promotions. The first match
     * opens PromotionDetailActivity for result with request code 2 and origin
     * "highlightedPromotions"; with no match, nothing happens.
     */
    override fun onItemClick(id: String) {
        if (promotionsData?.promotions?.highlighted != null) {
            for (highlighted in promotionsData?.promotions?.highlighted!!) {
                if (highlighted.id == id.toInt()) {
                    val bundle = Bundle()
                    bundle.putParcelable("PROMO_DETAIL_KEY", highlighted)
                    bundle.putString("PROMOTION_ORIGIN", "highlightedPromotions")
                    NavigationManager.navigateToActivityForResult(
                        this,
                        PromotionDetailActivity::class.java,
                        bundle,
                        2
                    )
                    return
                }
            }
        }
    }

    private fun setupPromotionListFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        // Uses replace so that repeated loadContent calls leave one list fragment in the frame.
        // commitAllowingStateLoss lets the commit go through even after state has been saved.
        transaction.replace(
            R.id.framePromoTodas,
            mPromotionsListFragment,
            "PromotionsListFragment"
        ).commitAllowingStateLoss()
    }

    private fun setupPromosExclusivasView() {
        // Shows the menu item first, then adds the badge if commercial notifications are pending.
        togglePromosMenuItem(true)
        showExclusiveBadge()
    }

    private fun showRetryViews() {
        // The retry state hides the scrolling content and the no-data panel and shows the
        // no-connection panel; tapping that panel reruns loadContent.
        mBinding.lyInfoNotFound.rlNoData.visibility = View.GONE
        mBinding.lyInfoNotFound.rlNoConnection.visibility = View.VISIBLE
        mBinding.lyInfoNotFound.rlNoConnection.setOnClickListener(mRefreshListener)

        mBinding.svContent.visibility = View.GONE
    }

    private fun showPopulatedViews() {
        mBinding.lyInfoNotFound.rlNoData.visibility = View.GONE
        mBinding.lyInfoNotFound.rlNoConnection.visibility = View.GONE

        mBinding.svContent.visibility = View.VISIBLE
    }

    /**
     * Show notification badge
     * @param show
     */
    private fun updateNotificationBadge(show: Boolean) {
        // Does nothing until onCreateOptionsMenu has stored the menu. Showing the badge replaces
        // the item with the promos_pending layout; because that custom view takes the taps, it
        // gets its own listener. Clearing the action view restores the plain icon, which
        // onOptionsItemSelected handles.
        if (mPromosMenu != null) {
            // Show badge
            if (show) {
                mPromosMenu?.findItem(R.id.menu_promos_ex)?.setActionView(R.layout.promos_pending)
                val expView = mPromosMenu?.findItem(R.id.menu_promos_ex)?.actionView
                expView?.setOnClickListener(object : OnSafeClickListener() {
                    override fun onSafeClick(v: View) {
                        clickExclusiveForYou()
                    }
                })
            } else {
                mPromosMenu?.findItem(R.id.menu_promos_ex)?.actionView = null
            }
        }
    }

    private fun clickExclusiveForYou() {
        // Shared entry point for the menu item and the badge. Once the disclaimer preference is
        // set, it clears the badge and opens notifications; otherwise it shows the alert.
        if (AppCrueCryptedPrefs.getInstance().ventajasDisclaimer) {
            updateNotificationBadge(false)
            goToNotifications()
        } else {
            showDisclaimerNegationAlert()
        }
    }

    @SuppressLint("CommitTransaction")
    private fun showDisclaimerNegationAlert() {
        // The alert comes from a chain of nullable calls; if any step yields null, no alert is
        // shown.
        val builder = AlertManager.getInstance(this)?.getCustomAlert(AlertManager.AlertType.PROMOTION, null)
            ?.setDescText(resources.getString(R.string.EXCLUSIVE_FOR_YOU_ALERT))
            ?.create()
        if (builder != null) {
            builder.build()?.showAllowingStateLoss(supportFragmentManager.beginTransaction(), AppCrueAlert.TAG)
        }
    }

    private fun goToNotifications() {
        // Opens CommNotificationsActivity as a notifications destination titled "exclusive for
        // you". The "notificationsCommercial" key is present but holds null.
        val notificationsArguments = Bundle()
        val baseInfoItem = BaseItem()
        baseInfoItem.destinyType = "notifications"
        notificationsArguments.putParcelable(BASE_INFO_ITEM, baseInfoItem)
        notificationsArguments.putString(DESTINY_TITLE, resources.getString(R.string.EXCLUSIVE_FOR_YOU))
        notificationsArguments.putParcelable("notificationsCommercial", null)
        NavigationManager.navigateToActivity(
            this,
            CommNotificationsActivity::class.java,
            notificationsArguments,
            true
        )
    }

    private fun showExclusiveBadge() {
        // Only ever shows the badge; hiding it happens through updateNotificationBadge(false) in
        // clickExclusiveForYou.
        if (AppCrueCryptedPrefs.getInstance().getPendingNotifications(PrefSharedKey.PENDING_COMMERCIALS)) {
            updateNotificationBadge(true)
        }
    }

    private fun setupToolbar() {
        AppLog.d(TAG, "setupToolbar")
        setSupportActionBar(mBinding.tbToolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            val title = resources.getString(R.string.PROMOTIONS)
            actionBar.title = title
            setTitle(title)
            // The stock back arrow is tinted white with SRC_ATOP so it matches the white title
            // text.
            val backArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            if (backArrow != null) {
                backArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.WHITE, BlendModeCompat.SRC_ATOP
                )
            }
            supportActionBar?.setHomeAsUpIndicator(backArrow)
            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
            // The navigation icon hands back presses to the activity's back dispatcher, the same
            // route as android.R.id.home in onOptionsItemSelected.
            mBinding.tbToolbar.setNavigationOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    onBackPressedDispatcher.onBackPressed()
                }
            })
        }
    }

    private fun checkScenery() {
        // Dialogs appear only when no category was preselected. A non-empty NPS survey URL wins
        // and skips the super promotion; a null or empty URL falls through to showSuperPromo.
        if (mPromoCategoryId.isNullOrEmpty()) {
            promotionsData?.npsSurveyUrl?.let {
                if (it.isNotEmpty()) {
                    showNpsPromos(it)
                    return
                }
            }
            showSuperPromo()
        }
    }

    fun showSuperPromo() {
        val superPromo = promotionsData?.promotions?.superPromoList
        // Only the first super promotion is considered, and only if mustShowSuperpromo allows it.
        if (!superPromo.isNullOrEmpty() && mustShowSuperpromo(superPromo[0])) {
            val promo = superPromo[0]
            mSuperPromoDialogFragment = SuperPromoDialogFragment()
            mSuperPromoDialogFragment?.setPromotion(promo)
            mSuperPromoDialogFragment?.setItemClickListener(mSuperPromotionClickListener)

            mSuperPromoDialogFragment?.showAllowingStateLoss(supportFragmentManager, "SuperPromoDialog")

            // Records what was shown for the next mustShowSuperpromo check; a promotion without an
            // id is stored as -1.
            AppCrueCryptedPrefs.getInstance().setSuperPromoId(promo.id ?: -1)
            AppCrueCryptedPrefs.getInstance().setSuperPromoTimestamp()
        }
    }

    /**
     * The super promotion is shown unless it is the same one already shown today.
     */
    private fun mustShowSuperpromo(promotion: Promotion?): Boolean {
        // Days are compared as formatted strings, ignoring case. For example, if the stored id is
        // 5 and promotion 5 comes again with the same formatted date, the result is false;
        // promotion 6 gives true, and so does a null promotion, because isSamePromo is then false.
        val format = DateUtils.DateFormat.READABLE_FORMAT
        val lastShownDate = DateUtils.getDateFormat(
            format.value, Date(AppCrueCryptedPrefs.getInstance().superPromoTimestamp)
        )
        val currentDate = DateUtils.getDateFormat(format.value, Date(System.currentTimeMillis()))
        val isSamePromo = promotion != null && promotion.id == AppCrueCryptedPrefs.getInstance().superPromoId
        return !isSamePromo || !lastShownDate.equals(currentDate, ignoreCase = true)
    }

    private fun dismissSuperPromoDialog() {
        // Only the dialog created by showSuperPromo is dismissed; if none was created, nothing
        // happens.
        if (mSuperPromoDialogFragment != null) {
            mSuperPromoDialogFragment?.dismissAllowingStateLoss()
        }
    }

    private val mSuperPromotionClickListener =
        PromotionClickListener { promo ->
            if (promo != null) {
                // If is web destiny open with Custom Tabs, otherwise launch detail activity.
                if (!promo.destiny.isNullOrEmpty() && promo.destiny == Promotion.PromoDestiny.WEB_EXTERNA.value) {
                    if (!promo.urlDestiny.isNullOrEmpty()) {
                        if (AppCrueCryptedPrefs.getInstance().ventajasDisclaimer) {
                            navigateToCustomTab(promo.urlDestiny)
                            dismissSuperPromoDialog()
                        } else {
                            showDisclaimerPromotion(promo)
                        }
                    } else {
                        AppLog.e("PromotionsActivity", "onSuperPromotionClick: Promotion urlDestiny is null or empty but destiny is externalWeb")
                    }
                } else {
                    openSuperPromotion(promo)
                    dismissSuperPromoDialog()
                }
            }
        }

    private fun setupChipGroupListeners() {
        val chipViewGroup = mBinding.chipLayout.chipGroup
        // Single selection, so at most one category filter is active at a time.
        chipViewGroup.setMultiselectEnabled(false)
        chipViewGroup.setItemClickListener(
            object : ChipViewGroup.OnChipItemClickListener {
                override fun onChipClicked(chipView: ChipView) = handleChipClick(chipView)

                override fun onChipsEnabledChanged(chipsEnabled: List<ChipView?>) =
                    handleChipsEnabledChanged(chipsEnabled)
            }
        )
    }

    private fun handleChipClick(chipView: ChipView) {
        //Update ChipViews visual properties
        showLoader(true)
        if (mPromotionsListFragment.isLoading()) {
            mBinding.chipLayout.chipGroup.invalidateLastClick()
        } else {
            updateChipViewUI(chipView)
        }
    }

    private fun handleChipsEnabledChanged(chipsEnabled: List<ChipView?>) {
        // setLoading(true) comes first, so another filter change during the request is ignored
        // rather than starting a second reload.
        if (!mPromotionsListFragment.isLoading()) {
            mPromotionsListFragment.setLoading(true)
            mPromotionsListFragment.reloadDataWithFilters(chipsEnabled)
        }
    }

    fun setupChipFiltersView(mPromotionCategories: List<PromoCategory>) {
        val chipViewGroup = mBinding.chipLayout.chipGroup

        // Chips are built only while the group is empty; later calls with other categories are
        // ignored. The first build also shows the filter row and sets the toolbar elevation to 0.
        if (mBinding.chipLayout.chipGroup.childCount == 0) { //At first time --> is 0 not having any ChipViews (add Chips on first entry)
            mBinding.rlPromoFilters.visibility = View.VISIBLE
            mBinding.tbToolbar.elevation = 0f
            for (category in mPromotionCategories) {
                chipViewGroup.addChipItem(createChipView(category))
            }
            setupChipGroupListeners()
        }
    }

    /**
     * The chip tag holds the category id, which checkCategoryToSelect matches through
     * tag.toString().
     */
    private fun createChipView(category: PromoCategory): ChipView {
        val chipView = ChipView(applicationContext)
        chipView.setChipText(category.name)
        chipView.hideSelectedChipIcon = true
        chipView.setChipHeight(48f)
        chipView.setChipIcon(null)
        chipView.toggleChipIconVisibility(false)
        // The same text colour is used for the enabled and disabled states; only the background
        // differs between them.
        chipView.setEnabledTextColor(getCategoryTextColor(category.textColor))
        chipView.setDisabledTextColor(getCategoryTextColor(category.textColor))
        chipView.setChipBackgroundColorEnabled((getEnabledCategoryBackColor(category.textBackgroundColor)))
        chipView.setChipBackgroundColorDisabled(getDisabledCategoryBackColor(category.textBackgroundColor))
        chipView.tag = category.id
        return chipView
    }

    private fun updateChipViewUI(chipView: ChipView) {
        // The accessibility text is the "selected" string followed by the chip label;
        // setChipEnabled(isEnabled) reapplies the chip's current state to its visuals.
        chipView.contentDescription =
            resources.getString(R.string.ACCESSIBILITY_ITEM_SELECTED) + " " + chipView.chipText
        chipView.toggleChipIconVisibility(false)
        chipView.setChipIcon(null)
        chipView.setChipEnabled(chipView.isEnabled)
    }

    private fun getCategoryTextColor(textColor: String?): String {
        // Dark mode forces CHIP_DEFAULT_DARK_MODE_TEXT whatever the category sends. In light mode
        // a null colour falls back to CHIP_DEFAULT_TEXT, while an empty string passes through
        // unchanged.
        return if (Global.isDarkModeEnabled(this)) {
            CHIP_DEFAULT_DARK_MODE_TEXT
        } else {
            if (textColor != null) {
                textColor
            } else {
                CHIP_DEFAULT_TEXT
            }
        }
    }

    private fun getEnabledCategoryBackColor(textBackgroundColor: String?): String {
        // Null is turned into ""; any other value passes through unchanged.
        return if (textBackgroundColor.isNullOrEmpty()) {
            ""
        } else {
            textBackgroundColor
        }
    }

    private fun getDisabledCategoryBackColor(textBackgroundColor: String?): String {
        // Only a missing background differs by mode: dark mode gets CHIP_DISABLED_BACK and light
        // mode gets "".
        val isDarkMode = Global.isDarkModeEnabled(this)
        return if (textBackgroundColor.isNullOrEmpty()) {
            if (isDarkMode) CHIP_DISABLED_BACK else ""
        } else {
            textBackgroundColor
        }
    }

    /**
     * Check for a Promotion Category to be auto selected.
     */
    fun checkCategoryToSelect() {
        // Example: with id "3" and chip tags 1, 3 and 7, the chip at index 1 is toggled, a scroll
        // is posted, the id is cleared and the list reloads with that chip. The loop continues but
        // cannot match again, since the id is now empty. Without an id, the list only hides its
        // loading items.
        if (!mPromoCategoryId.isNullOrEmpty()) {
            var index = 0
            val chipViewGroup = mBinding.chipLayout.chipGroup
            while (index < chipViewGroup.childCount) {
                val chipView = chipViewGroup.getChildAt(index)
                if (chipView.tag.toString() == mPromoCategoryId) {
                    val chipsEnabled: MutableList<ChipView> = ArrayList()
                    val chipViewCasted = chipView as ChipView
                    chipsEnabled.add(chipViewCasted)
                    // This toggles the chip's current state rather than forcing it on.
                    chipViewCasted.setChipEnabled(!chipViewCasted.isEnabled)
                    val finalIndex = index
                    // Posted so the scroll runs after layout, when the chip's position is known;
                    // finalIndex fixes the index the posted block uses.
                    mBinding.chipLayout.hsvChipsFilter.post { scrollChipIntoView(this@PromotionsActivity, finalIndex) }
                    mPromoCategoryId = ""
                    mPromotionsListFragment.reloadDataWithFilters(chipsEnabled)
                }
                index++
            }
        } else {
            mPromotionsListFragment.hideLoadingItems()
        }
    }

    fun showDisclaimerPromotion(promotion: Promotion?) {
        // Stores the promotion and logs a "watchDisclaimer" analytics event carrying the screen
        // and disclaimer names.
        mDestinyPromo = promotion

        val firebaseEventAttributes = bundleOf(
            "screenName" to "promotionDetail",
            "disclaimer" to "promotionDisclaimer"
        )

        logAnalytics(firebaseEventAttributes, "watchDisclaimer")
    }

    private fun openSuperPromotion(promo: Promotion) {
        val bundle = Bundle()
        bundle.putParcelable("PROMO_DETAIL_KEY", promo)
        bundle.putString("PROMOTION_ORIGIN", "superPromotions")
        // Uses the same key and request code 2 as onItemClick; only the origin string differs.
        NavigationManager.navigateToActivityForResult(
            this,
            PromotionDetailActivity::class.java,
            bundle,
            2
        )
    }

    private fun showNpsPromos(url: String?) {
        val npsPromosDialogFragment = NpsPromosDialogFragment()
        // The dialog loads the survey URL that checkScenery found in the response.
        npsPromosDialogFragment.npsWebUrl = url
        npsPromosDialogFragment.showAllowingStateLoss(supportFragmentManager, "NpsPromotionsDialogFragment")
    }

    fun togglePromosMenuItem(value: Boolean) {
        if (mPromosMenuItem != null) {
            // runOnUiThread runs the change at once on the main thread and posts it otherwise;
            // this matters for the TwinPush callback and InboxErrorAction callers.
            this.runOnUiThread { setPromosMenuItemVisibility(this, value) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        mPromosMenu = menu
        // The menu is stored before anything else so that updateNotificationBadge can use it.
        menuInflater.inflate(R.menu.menu_promotions, mPromosMenu)

        // When this config check fails, mPromosMenuItem stays null and every later visibility
        // toggle is ignored.
        if (AppInfoDataModel.getInstance().appConfig.mustShowPromotions()) {
            mPromosMenuItem = mPromosMenu?.findItem(R.id.menu_promos_ex)

            var icon = mPromosMenuItem?.icon
            // The icon is wrapped before tinting so the white tint applies to the drawable the
            // item shows.
            icon = icon?.let { DrawableCompat.wrap(it) }
            icon?.let { DrawableCompat.setTint(it, Color.WHITE) }
            mPromosMenuItem?.icon = icon

            mPromosMenuItem?.isVisible = true
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            // The same path the badge action view uses.
            R.id.menu_promos_ex -> {
                clickExclusiveForYou()
                return true
            }
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * @return destinyType of the BaseItem, or [NO_DATA]
     */
    val destinyType: String
        get() = mBaseItem?.destinyType ?: NO_DATA

    /**
     * @return keyName of the BaseItem, or [NO_DATA]
     */
    val keyName: String
        get() = mBaseItem?.keyName ?: NO_DATA

    /**
     * getBaseItem method
     * @return BaseItem with de destinyType
     */
    /**
     * Set the father BaseItem into fragments.
     * @param baseItem
     */
    var baseItem: BaseItem?
        get() = if (mBaseItem != null) mBaseItem else BaseItem()
        set(baseItem) {
            // With no item stored, the getter returns a new empty BaseItem on each call without
            // keeping it; only this setter stores one.
            mBaseItem = baseItem
        }

    private fun observeUserInbox(category: List<String>) {
        AppLog.i(
            TAG,
            "observeUserInbox: SDK method call getUserInbox()"
        )
        // Asks for the given categories, one page at a time. A non-empty inbox shows the item and
        // possibly the badge; an empty one hides it. Errors go to TwinPushUtils.checkError
        // together with InboxErrorAction, which also hides the item.
        mTwinpushUtils.getTwinPushSDK().getUserInbox(
            mPageControlTwinpush.page,
            mPageControlTwinpush.rowsPerPage,
            category,
            null,
            object : GetInboxRequest.Listener {
                override fun onSuccess(userInbox: List<InboxNotification>, totalPages: Int) {
                    AppLog.i(
                        TAG,
                        "Twinpush callback observeUserInbox Success"
                    )
                    if (userInbox.isNotEmpty()) {
                        AppLog.i(
                            TAG,
                            "observeUserInbox userInbox not null: ${
                                GsonBuilder().setPrettyPrinting().create().toJson(userInbox)
                            }"
                        )
                        togglePromosMenuItem(true)
                        showExclusiveBadge()
                    } else {
                        AppLog.i(TAG, "observeUserInbox userInbox null or empty")
                        togglePromosMenuItem(false)
                    }
                }

                override fun onError(ex: Exception) {
                    TwinPushUtils.getInstance(this@PromotionsActivity).checkError(
                        ex,
                        InboxErrorAction(this@PromotionsActivity)
                    )
                }
            }
        )
    }

    private fun observeViewModelCommercialNotifications() {
        // Two LiveData streams are observed with this activity as lifecycle owner. A response with
        // valid commercial notifications shows the item and possibly the badge; any other response
        // hides it.
        val commercialNotificationsLiveData = mNotifViewModel.getCommercialNotifications(null)

        commercialNotificationsLiveData.observe(this) { commercialNotificationsResponse ->
            mCommercialNotifs = commercialNotificationsResponse
            if (mCommercialNotifs?.hasValidCommNotifications() == true) {
                setupPromosExclusivasView()
            } else {
                togglePromosMenuItem(false)
            }
        }

        val errorLiveData = mNotifViewModel.errorNotifComm

        errorLiveData.observe(
            this
        ) { error ->
            if (error != null) {
                // Any error hides the item. 401 logs out with false here, unlike the true passed
                // on promotion errors, and 409 restarts; other codes only hide the item.
                togglePromosMenuItem(false)
                when (error) {
                    401 -> launchLogoutEvent(false)
                    409 -> launchRestartEvent()
                }
            }
        }
    }

    private fun marksButton(
        promoButtons: List<PromoButton>?,
        promoButton: PromoButton,
        buttonPos: Int
    ) {
        // Position 0 marks the first button and any other value marks the second. The button is
        // flagged as subscribed and takes its subscribed text from the event's button.
        if (buttonPos == 0) {
            promoButtons?.get(0)?.subscribed = true
            promoButtons?.get(0)?.textSubscribed = promoButton.textSubscribed
        } else {
            promoButtons?.get(1)?.subscribed = true
            promoButtons?.get(1)?.textSubscribed = promoButton.textSubscribed
        }
    }

    private fun updateCarouselPromos(promoId: Int, clickedPromoButton: PromoButton, buttonPos: Int) {
        // The cast holds because getCarouselFragmentsFromPromotions wraps every page around a
        // PromotionCarrouselFragment. The button is updated on the promotion object that the
        // matching page holds.
        mCarouselContent?.let { carouselContent ->
            carouselContent.forEach { item ->
                run {
                    val fragment = (item.content as PromotionCarrouselFragment)
                    fragment.promotion?.let { promo ->
                        run {
                            promo.id?.let { id ->
                                if (promoId == id) marksButton(
                                    promo.buttons, clickedPromoButton, buttonPos
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The activity is passed explicitly and used to hide the menu item after an inbox error.
     */
    internal inner class InboxErrorAction internal constructor(private val activity: PromotionsActivity?) : Runnable {
        override fun run() {
            activity!!.togglePromosMenuItem(false)
        }
    }

    private val mRefreshListener: View.OnClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            // Rebuilds the whole screen content, as on first load.
            loadContent()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(firebaseNotification: FirebaseNotification?) {
        AppLog.i(TAG, "onEvent")
        var notification: FirebaseNotification?
        if (firebaseNotification.also { notification = it } != null) {
            AppLog.i(
                TAG,
                "onEvent NotificationType: " + notification!!.targetType
            )
            if (notification?.targetType.equals("commercial_message", ignoreCase = true)) {
                showExclusiveBadge()
            }
            EventBus.getDefault().removeStickyEvent(notification)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onPromotionSubscribed(event: PromoSubscribedEvent) {
        AppLog.i(
            TAG,
            "onPromotionSubscribed: Updating Carousel with received event -> $event"
        )

        // Updates the carousel only while it has content, then the list fragment. Both skip an
        // event without a button.
        if (mCarouselContent != null) {
            event.promoButton?.let { promoButton ->
                updateCarouselPromos(
                    event.promoId,
                    promoButton,
                    event.buttonPos
                )
            }
        }

        event.promoButton?.let { promoButton ->
            mPromotionsListFragment.updatePromoStatusById(
                event.promoId, promoButton, event.buttonPos
            )
        }


        // The sticky event is removed so a later registration does not apply the same subscription
        // again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    companion object {

        const val TAG = "PromotionsActivity"
        /**
         * The colour constants are hex strings handed to ChipView setters.
         */
        const val CHIP_DEFAULT_TEXT = "#000000"
        const val CHIP_DISABLED_BACK = "#2B2F34"
        const val CHIP_DEFAULT_DARK_MODE_TEXT = "#FFFFFF"
        const val PROMOTION_CATEGORY_ID_KEY = "PROMOTION_CATEGORY_ID_KEY"
        /**
         * Intent extra keys shared with screens that launch this one or are launched from it.
         */
        const val BASE_INFO_ITEM = "mBaseInfoItem"
        const val DESTINY_TITLE = "mDestinytitle"
        const val NO_DATA = "No data"

        /**
         * Scrolls the horizontal filter view to the chip's offset inside the group.
         */
        private fun scrollChipIntoView(activity: PromotionsActivity, finalIndex: Int) {
            val chipView = activity.mBinding.chipLayout.chipGroup.getChildAt(finalIndex)
            val nextScroll = chipView.x.toInt()
            val nextScrollYPos = chipView.y.toInt()
            activity.mBinding.chipLayout.hsvChipsFilter.scrollTo(nextScroll, nextScrollYPos)
        }

        /**
         * Posted by hideLoader (selector 7 of NavListActionRunnable): hides the loader
         */
        @JvmStatic
        fun runPostedAction(activity: PromotionsActivity) {
            dismissLoader(activity)
        }

        private fun dismissLoader(activity: PromotionsActivity?) {
            // Null is accepted, so a missing activity is skipped.
            activity?.showLoader(false)
        }

        private fun setPromosMenuItemVisibility(activity: PromotionsActivity, value: Boolean) {
            // Called from togglePromosMenuItem through runOnUiThread, so the change happens on the
            // main thread.
            activity.mPromosMenuItem?.isVisible = value
        }
    }
}
