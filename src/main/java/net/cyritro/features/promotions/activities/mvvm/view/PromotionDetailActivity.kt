/*
 * Shows one promotion in full: header image, title and dates, HTML description and conditions, up
 * to two action buttons, a share button and a list of related promotions underneath. The promotion
 * comes either as a parcel in the launch intent or, when only its id is given, from
 * PromotionsDetailRepository, and setupViews builds the screen once it is known. Button taps go to
 * subscribe or other handlers, which may post to the repository and fire a PromoSubscribedEvent on
 * AppCrueBus before opening the button's URL. If the button has no URL, the handlers fetch it
 * first. A privacy disclaimer dialog holds back showPromotion for promotions whose mFromUnivOwner
 * is false until the stored choice exists. Repository calls are cancelled in onStop, and mStopped
 * tells the fetch error handler to ignore that cancellation.
 */
package net.cyritro.features.promotions.activities.mvvm.view

import android.animation.Animator
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import java.net.HttpURLConnection
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityPromotionDetailBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment
import net.cyritro.features.disclaimer.fragments.mvvm.viewmodel.DisclaimersViewModel
import net.cyritro.features.login.activities.mvvm.viewmodel.UserDataViewModel
import net.cyritro.features.promotions.activities.mvvm.repository.PromotionsDetailRepository
import net.cyritro.features.promotions.fragments.events.PromoSubscribedEvent
import net.cyritro.features.promotions.fragments.mvvm.view.PromotionsWidgetFragment
import net.cyritro.global.models.PromoButton
import net.cyritro.global.models.Promotion
import net.cyritro.libcompmessaging.AppCrueBus
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PatternUtils
import net.cyritro.network.RepositoryManager
import net.cyritro.network.responses.PromoButtonUrlResponse
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.secure.ciphers.PrefSharedKey
import net.cyritro.utils.sharing.ShareUtils
import net.cyritro.utils.texts.HtmlParser

class PromotionDetailActivity : BaseActivity() {
    /**
     * Filled from the intent parcel in getArguments or by getPromoById. While it is null,
     * setupViews only sets up the toolbar and onResume skips the buttons.
     */
    private var mSelectedPromotion: Promotion? = null
    /**
     * Obtained in onCreate before anything else uses it. onStop dereferences it unconditionally,
     * so onCreate must have run first.
     */
    private var mPromosRepo: PromotionsDetailRepository? = null
    private var mLoginViewModel: UserDataViewModel? = null

    private var mBinding: ActivityPromotionDetailBinding? = null

    private var mDisclaimerViewModel: DisclaimersViewModel? = null
    private var mDisclaimerView: AlertDisclaimerFragment? = null

    /**
     * Used only when no full promotion was passed, both in onCreate and for the refetch in
     * onRestart. It must be numeric text, because getPromoById calls toInt on it.
     */
    private var mPromotionId: String? = null
    /**
     * Read from the intent and only forwarded as originItemType in the openScreen analytics event.
     */
    private var mPromotionOrigin: String? = null
    /**
     * True between onStop and onRestart. onPromoError checks it so that a cancelled request
     * neither closes the screen nor logs out.
     */
    private var mStopped = false

    override fun onStop() {
        super.onStop()
        // Pending promotion requests are cancelled every time the screen stops, so no answer acts
        // on a stopped activity. A promotion still missing is fetched again on restart.
        mStopped = true
        mPromosRepo!!.cancelPromoCalls()
    }

    override fun onRestart() {
        super.onRestart()
        mStopped = false
        // Only a fetch that did not finish before the stop is repeated. A promotion that was
        // already loaded is kept as it is.
        if (mSelectedPromotion == null && mPromotionId != null) {
            getPromoById(mPromotionId!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume so the button labels pick up any subscribed flag that
        // updatePromotionSubscribed changed while the user was away, for example in the custom tab
        // opened by doMoreInfo.
        if (mSelectedPromotion != null) setUpActionButtons()
    }

    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        // Only the first event name is logged, and any further ones are ignored. With no names,
        // nothing is sent.
        if (events.isNotEmpty()) {
            Analytics.getInstance(this).logEvent(events[0], parameters, "Produccion")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves exactly like the system back button.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sharePromo() {
        // A ShareItem is built only when both the promotion and its id are present. Otherwise null
        // is passed to shareContent along with the header image view.
        val promoData = mSelectedPromotion.takeIf {
            it != null && it.id != null
        }?.run {
            ShareUtils.ShareItem(id!!, title, description)
        }
        // The loader that the share button turned on is switched off in the ShareReadyListener
        // callback, not when this call returns.
        ShareUtils.getInstance(this).shareContent(getString(
            R.string.NEWS_SHARE_WITH), promoData, mBinding!!.ivPromoHeader,
            ShareUtils.ShareReadyListener { showLoader(false) })
    }

    private fun showPromotion() {
        // This is the only place the promotion container is made visible. It is reached either
        // directly from checkDisclaimerAccepted or after the user answers the disclaimer.
        mBinding!!.promotionContainer.visibility = View.VISIBLE
        mBinding!!.promotionContainer.background = ResourcesCompat.getDrawable(
            resources, R.color.promotionTicketsBackgroundcolor, theme)
    }

    private fun logShareAnalytics(item: Promotion?) {
        val firebaseData = Bundle()
        firebaseData.putString("identifier", item?.id.toString())
        firebaseData.putString("name", item?.title)
        logAnalytics(firebaseData, "sharePromotion")
    }

    private fun checkDisclaimerAccepted() {
        // The dialog appears only when mFromUnivOwner is exactly false and the stored
        // ventajasDisclaimer flag is unset. A null mFromUnivOwner or an already stored choice goes
        // straight to showPromotion.
        if (mSelectedPromotion?.mFromUnivOwner == false &&
            !AppCrueCryptedPrefs.getInstance().ventajasDisclaimer) {
            showDisclaimerPromotion()
        } else {
            showPromotion()
        }
    }

    private fun showDisclaimerPromotion() {
        val bundle = bundleOf("screenName" to "promotionDetail","disclaimer" to "promotionDisclaimer")
        logAnalytics(bundle, "watchDisclaimer")
        // mDisclaimerView is created in setupDisclaimerView, and the safe call skips the dialog if
        // that has not happened yet. State loss is allowed because this can run from a LiveData
        // callback.
        mDisclaimerView?.showAllowingStateLoss(supportFragmentManager, "AlertDisclaimerFragment")
    }

    private fun observeUpdateDisclaimer(isAccepted: Boolean) {
        // Sends the accept or decline choice and observes the result. A null response is treated
        // as no connection: a toast is shown and the screen is left. Any non-null string counts as
        // success.
        mLoginViewModel!!.updateDisclaimerPromo(isAccepted).observe(this, object : Observer<String?> {
            override fun onChanged(response: String?) {
                if (response == null) {
                    NavigationManager.showCustomToast(this@PromotionDetailActivity,
                        getString(R.string.NO_INTERNET_BODY), Toast.LENGTH_LONG)
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    manageDisclaimerResponse()
                }
            }

            private fun manageDisclaimerResponse() {
                val firebaseData = bundleOf("name" to "promotionDisclaimer", "screenName" to "disclaimer")
                // Accepting stores the flag and also sets the commercial push disclaimer.
                // Declining removes the flag, so the dialog will show again next time.
                if (isAccepted) {
                    firebaseData.putString("state", "enabled")
                    AppCrueCryptedPrefs.getInstance().ventajasDisclaimer = true
                    AppCrueCryptedPrefs.getInstance().setCommercialPushDisclaimer()
                } else {
                    firebaseData.putString("state", "disabled")
                    AppCrueCryptedPrefs.getInstance().removeVentajasDisclaimer()
                }
                // The promotion is shown whichever answer was given. Only the stored flag and the
                // logged state differ.
                showPromotion()
                logAnalytics(firebaseData, "clickButton")
                // The dialog is dismissed only if it is still visible, so a response arriving
                // after it was closed does nothing here.
                if (mDisclaimerView != null && mDisclaimerView!!.isVisible) mDisclaimerView!!.dismissAllowingStateLoss()
            }
        })

        // The view model's loading flag drives the activity loader during the update. Null values
        // are skipped.
        mLoginViewModel!!.getLoading().observe(this) {
            if (it != null) {
                showLoader(it)
            }
        }
        // Each error code is first recorded as Crashlytics custom keys and a logged exception,
        // then handled: 401 logs out, 409 restarts, and anything else shows a toast and goes back.
        mLoginViewModel!!.getDisclaimerError().observe(this) {
            AppCrueFirebaseCrashlyticsLogger.getInstance()
                .addCustomKey("SERVICE_RESPONSE_CODE", it)
                .addCustomKey("APP_BEHAVIOR", "launchLogoutEvent()")
                .addCustomKey("APP_BEHAVIOR2", "show message: " + getString(R.string.NO_INTERNET_BODY))
                .addCustomKey("APP_BEHAVIOR3", "backPressed()")
                .logException("LogicAnalyticsError", "observeUpdateDisclaimer()->getDisclaimerError()")
            when (it) {
                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                    launchLogoutEvent(true)
                }
                HttpURLConnection.HTTP_CONFLICT -> launchRestartEvent()
                else -> {
                    NavigationManager.showCustomToast(this, getString(R.string.NO_INTERNET_BODY), Toast.LENGTH_LONG)
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models come from the application-wide factory rather than a per-activity
        // provider, so their state is shared beyond this screen.
        mLoginViewModel =
            AppCrueApplication.getAppInstance().appViewModelFactory.userDataViewModel
        mDisclaimerViewModel =
            AppCrueApplication.getAppInstance().appViewModelFactory.disclaimersViewModel

        mPromosRepo = RepositoryManager.getInstance().getRepository(PromotionsDetailRepository::class.java)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_promotion_detail)

        // Clears pending promotion notifications as soon as a promotion detail is opened.
        AppCrueCryptedPrefs.getInstance().run {
            removePendingNotifications(PrefSharedKey.PENDING_PROMOS)
        }
        getArguments()
        // A parcelled promotion is set up at once. With only an id, setup waits for getPromoById.
        // With neither, the screen stays as inflated.
        if (mSelectedPromotion != null) {
            setupViews()
            setupAnalytics()
        } else {
            if (mPromotionId != null) {
                getPromoById(mPromotionId!!)
            }
        }
    }

    private fun getArguments() {
        if (intent != null) {
            val intentExtras = intent.extras

            if (intentExtras != null) {
                if (intentExtras.containsKey(PROMOTION_SELECTED_KEY)) {
                    // Each extra is optional and read independently, so an intent may carry the
                    // parcel, the id, the origin or any mix of them.
                    mSelectedPromotion = intentExtras.getParcelable(PROMOTION_SELECTED_KEY)
                }
                if (intentExtras.containsKey(PROMOTION_ID_KEY)) {
                    mPromotionId = intentExtras.getString(PROMOTION_ID_KEY)
                }
                if (intentExtras.containsKey(PROMOTION_ORIGIN)) {
                    mPromotionOrigin = intentExtras.getString(PROMOTION_ORIGIN)
                }
            }
        }
    }

    private fun setupShareButton() {
        mBinding!!.fabShareUnique.contentDescription =
            resources.getString(R.string.ACCESSIBILITY_SHARE_PROMOTION)
        // OnSafeClickListener wraps the tap. The loader turned on here stays until sharePromo's
        // ready callback hides it.
        mBinding!!.fabShareUnique.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                logShareAnalytics(mSelectedPromotion)
                showLoader(true)
                sharePromo()
            }
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(mBinding!!.tbPromoDetailToolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setHomeButtonEnabled(true)
        // The title is blanked because the promotion title is drawn in the header or under layout
        // instead. The back arrow is tinted white using SRC_ATOP.
        ab?.title = ""
        val backArrow = mBinding!!.tbPromoDetailToolbar.navigationIcon
        backArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.WHITE, BlendModeCompat.SRC_ATOP)
        // Resets to the top before the scroll listener is attached, so the share button starts in
        // its shown state.
        mBinding!!.scrViewPromotionsDetail.scrollTo(0, 0)
        mBinding!!.scrViewPromotionsDetail.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })

    }

    private fun onScrollChanged(v: NestedScrollView,
                                scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // The share button is visible only near the top. Values 0 to 160 inclusive show it, so
        // scrollY 160 keeps it while 161 hides it. The isShown checks avoid restarting the show or
        // hide animation on every scroll step.
        if (scrollY in 0..160) {
            if (!mBinding!!.fabShareUnique.isShown) {
                mBinding!!.fabShareUnique.show()
            }
        } else {
            if (mBinding!!.fabShareUnique.isShown) {
                mBinding!!.fabShareUnique.hide()
            }
        }
    }

    private fun setupAnalytics() {
        val bundle2 = bundleOf("screenName" to "promotionDetail")
        // The id goes through toString, so a missing id arrives as text rather than being left
        // out.
        bundle2.putString("identifier", mSelectedPromotion?.id.toString())
        bundle2.putString("name", mSelectedPromotion?.title)
        bundle2.putString("originItemType", mPromotionOrigin)
        logAnalytics(bundle2, "openScreen")
    }

    private fun setupViews() {
        setupToolbar()
        // Everything but the toolbar needs a promotion, because getPromoById can deliver null to
        // setupViews.
        if (mSelectedPromotion != null) {
            setupShareButton()
            setUpActionButtons()
            setUpPromoContent()
            setupDisclaimerView()
            setupPromotionsFragment()
        }
    }

    private fun setUpPromoContent() {
        setUpPromoHeader()
        setUpPromoTitle()

        // One params object is shared. setUpPromoConditions replaces its HTML with the conditions,
        // so the description must be rendered first; swapping the two calls would show the
        // conditions in the description.
        val textViewParameters = HtmlParser.TextViewParams(
            "Promocion", mSelectedPromotion?.id, mSelectedPromotion?.title,
            mSelectedPromotion?.description)

        setUpPromoDescription(textViewParameters)
        setUpPromoConditions(textViewParameters)
    }

    private fun setUpPromoHeader() {
        // Falls back to not_found_drawable when detailImage is missing or fails to load.
        BitmapsUtils.GlideLoadImage(mBinding!!.ivPromoHeader.context, mSelectedPromotion?.detailImage,
            R.drawable.not_found_drawable, mBinding!!.ivPromoHeader, null, null, true, true, null)
    }

    private fun setUpPromoTitle() {
        // hideTitle picks where the title goes. Null or empty becomes "hide". "inside" fills the
        // header layout, and "under" fills the layout below the image. Any other value fills only
        // the dates and time left in the header layout, leaving the title unset and the layout's
        // visibility unchanged.
        val titlePos = mSelectedPromotion?.hideTitle.takeIf { !it.isNullOrEmpty() } ?: "hide"
        if (titlePos == "inside") {
            mBinding!!.rlPromoHeaderLayout.root.visibility = View.VISIBLE
            setUpTitleView(mBinding!!.rlPromoHeaderLayout.tvPromoTitle)
            setUpPromoDaysFromTo(mBinding!!.rlPromoHeaderLayout.tvDateFromTo)
            setUpPromoDaysLeft(mBinding!!.rlPromoHeaderLayout.tvDaysLeft)
        } else if (titlePos == "under") {
            mBinding!!.rlPromoUnderLayout.root.visibility = View.VISIBLE
            setUpTitleView(mBinding!!.rlPromoUnderLayout.tvPromoTitle)
            setUpPromoDaysFromTo(mBinding!!.rlPromoUnderLayout.tvDateFromTo)
            setUpPromoDaysLeft(mBinding!!.rlPromoUnderLayout.tvDaysLeft)
        } else {
            setUpPromoDaysFromTo(mBinding!!.rlPromoHeaderLayout.tvDateFromTo)
            setUpPromoDaysLeft(mBinding!!.rlPromoHeaderLayout.tvDaysLeft)
        }
    }

    private fun setUpTitleView(textView: AppCompatTextView) {
        textView.text = mSelectedPromotion?.title
    }

    private fun setUpPromoConditions(textViewParams: HtmlParser.TextViewParams) {
        textViewParams.setHtml(mSelectedPromotion?.conditions)
        // Conditions are rendered even when empty; the whole block is then hidden below.
        // LinkMovementMethod makes links in the rendered HTML clickable.
        mBinding!!.tvPromoConditionsText.text = HtmlParser.setTextViewHTML(
            textViewParams, this, true)
        mBinding!!.tvPromoConditionsText.movementMethod = LinkMovementMethod.getInstance()
        if (mSelectedPromotion?.conditions.isNullOrEmpty())
            mBinding!!.lyPromoConditionsContent.visibility = View.GONE
    }

    private fun setUpPromoDescription(textViewParams: HtmlParser.TextViewParams) {
        // The map passed to the HTML parser pairs a closing div tag with a newline and an opening
        // div tag with nothing.
        val attributesMap = HashMap<List<String>, String>()
        attributesMap[listOf("</div>")] = "\n"
        attributesMap[listOf("<div>")] = ""
        mBinding!!.tvPromoDescTitle.visibility = View.VISIBLE
        mBinding!!.tvPromoDescText.text = HtmlParser.setTextViewHTML(
            textViewParams, this, true, attributesMap)
        mBinding!!.tvPromoDescText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setUpPromoDaysFromTo(dateTextView: AppCompatTextView) {
        // Both bounds are converted with toLong and shown in READABLE_FORMAT as "start - end".
        dateTextView.text = String.format(
            "%s - %s",
            DateUtils.getDateFormat(
                mSelectedPromotion?.startsAt?.toLong(), DateUtils.DateFormat.READABLE_FORMAT.value),
            DateUtils.getDateFormat(mSelectedPromotion?.endsAt?.toLong(),
                DateUtils.DateFormat.READABLE_FORMAT.value))
    }

    private fun setUpPromoDaysLeft(promoDaysLeft: AppCompatTextView) {
        // The days, hours and minutes left until endsAt are asked for separately, and the largest
        // non-zero unit is shown.
        val dayLeft = DateUtils.getLeftTimeFromCurrent(
            mSelectedPromotion?.endsAt?.toLong(), DateUtils.LeftTimePeriod.DAYS)
        val hourLeft = DateUtils.getLeftTimeFromCurrent(
            mSelectedPromotion?.endsAt?.toLong(), DateUtils.LeftTimePeriod.HOURS)
        val minuteLeft = DateUtils.getLeftTimeFromCurrent(
            mSelectedPromotion?.endsAt?.toLong(), DateUtils.LeftTimePeriod.MINUTES)
        // Example: 0 days and 5 hours left gives PROMOTIONS_TIME_REMAINING, then 5, then HOURS.
        // Exactly 1 picks the singular string. When days and hours are both 0, minutes are shown
        // even if that value is 0.
        promoDaysLeft.text = when {
            dayLeft != 0 -> {
                "${resources.getString(R.string.PROMOTIONS_TIME_REMAINING)} $dayLeft ${resources
                    .getString(if (dayLeft == 1) R.string.DAY else R.string.DAYS)}"
            }
            hourLeft != 0 -> {
                "${resources.getString(R.string.PROMOTIONS_TIME_REMAINING)} $hourLeft ${resources
                    .getString(if (hourLeft == 1) R.string.HOUR else R.string.HOURS)}"
            }
            else -> {
                "${resources.getString(R.string.PROMOTIONS_TIME_REMAINING)} $minuteLeft ${resources
                    .getString(if (minuteLeft == 1) R.string.MINUTE else R.string.MINUTES)}"
            }
        }
    }

    private fun setUpActionButtons() {
        // Only the first two buttons are used. The second is null when the list has one element.
        if (mSelectedPromotion != null && mSelectedPromotion!!.hasButtons()) {
            mBinding!!.rlBtonsPromo.visibility = View.VISIBLE
            val firstButton = mSelectedPromotion?.buttons?.get(0)
            val secondButton = if (mSelectedPromotion?.buttons?.size!! > 1)
                mSelectedPromotion?.buttons?.get(1) else null

            // Each slot goes through both checks, and whichever type matches shows and wires it. A
            // button of neither type, or a null one, leaves that view's visibility as it was.
            checkBtnSubscribe(mBinding!!.btnPromoFirst, firstButton, 0)
            checkBtnSubscribe(mBinding!!.btnPromoSecond, secondButton, 1)
            checkButtonOther(mBinding!!.btnPromoFirst, firstButton, 0)
            checkButtonOther(mBinding!!.btnPromoSecond, secondButton, 1)
        }
    }

    private fun checkBtnSubscribe(btnPromo: Button, mButton: PromoButton?, position: Int) {
        if (mButton != null && mButton.isSubscribeType) {
            btnPromo.visibility = View.VISIBLE
            // Only an explicit true shows the subscribed label. Null and false both show the
            // unsubscribed label.
            if (mButton.subscribed == true) {
                btnPromo.text = getBtnSubscribedText(position)
            } else {
                btnPromo.text = getBtnUnsubscribedText(position)
            }
            setOnSubscribeClick(btnPromo, mButton, position)
        }
    }

    private fun checkButtonOther(btnPromo: Button, mButton: PromoButton?, position: Int) {
        if (mButton != null && mButton.isOtherType) {
            btnPromo.visibility = View.VISIBLE
            btnPromo.text = mButton.text
            setOnOtherClick(btnPromo, mButton, position)
        }
    }

    private fun getBtnSubscribedText(position: Int): String {
        // Uses the button's textSubscribed when it is non-empty, otherwise the
        // PROMOTIONS_SUBSCRIBED string.
        return if (mSelectedPromotion?.buttons?.get(position) != null &&
                !mSelectedPromotion?.buttons?.get(position)?.textSubscribed.isNullOrEmpty()) {
            mSelectedPromotion?.buttons?.get(position)?.textSubscribed.toString()
        } else {
            resources.getString(R.string.PROMOTIONS_SUBSCRIBED)
        }
    }

    private fun getBtnUnsubscribedText(position: Int): String {
        // Uses the button's own text when it is non-empty, otherwise the
        // PROMOTIONS_MORE_INFO_BUTTON string.
        return if (mSelectedPromotion?.buttons?.get(position) != null &&
                !mSelectedPromotion?.buttons?.get(position)?.text.isNullOrEmpty()) {
            mSelectedPromotion?.buttons?.get(position)?.text.toString()
        } else {
            resources.getString(R.string.PROMOTIONS_MORE_INFO_BUTTON)
        }
    }

    private fun setOnSubscribeClick(btnPromo: Button, mButton: PromoButton, position: Int) {
        btnPromo.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                onSubscribeButtonClicked(mButton, position)
            }
        })
    }

    private fun setOnOtherClick(btnPromo: Button, mButton: PromoButton, position: Int) {
        btnPromo.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                onOtherButtonClicked(mButton, position)
            }
        })
    }

    private fun onSubscribeButtonClicked(mButton: PromoButton, position: Int) {
        // Only an explicit false triggers a subscription call. true and null both go straight to
        // checkMoreInfo.
        if (mButton.subscribed == false) {
            val promoSubscribed = mSelectedPromotion?.id?.toInt()

            if (promoSubscribed != null) {
                // Sends the promotion id, the button position and the last stored token. Nothing
                // is sent when the promotion has no id.
                mPromosRepo!!.postPromoSubscription(promoSubscribed, position,
                    AppCrueCryptedPrefs.getInstance().lastStoredToken,
                    object : PromotionsDetailRepository.OnPromoSubscriptionResponse {
                        override fun onError(error: Int) {
                            when (error) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> {
                                    launchLogoutEvent(true)
                                }
                                HttpURLConnection.HTTP_CONFLICT -> launchRestartEvent()
                                // 422: the user is already subscribed
                                422 -> Toast.makeText(this@PromotionDetailActivity,
                                    getString(R.string.PROMOTIONS_ALREADY_SUBSCRIBED), Toast.LENGTH_SHORT).show()
                                else -> {
                                    Toast.makeText(this@PromotionDetailActivity,
                                        getString(R.string.PROMOTIONS_SUBSCRIBE_ERROR),
                                        Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                        override fun onResponse() {
                            // On success, the local button is marked subscribed, the event is
                            // posted sticky on AppCrueBus, and the promotions stored in dbManager
                            // are cleared. The user then continues to the button's link.
                            val promoSubscribedEvent =
                                PromoSubscribedEvent(promoSubscribed, mButton, position)
                            updatePromotionSubscribed(promoSubscribedEvent)
                            AppCrueBus.postStickyEvent(promoSubscribedEvent)
                            AppCrueApplication.getAppInstance().dbManager.clearPromotions()
                            checkMoreInfo(mButton, position)
                        }
                    })
            }
        } else {
            checkMoreInfo(mButton, position)
        }
    }

    private fun onOtherButtonClicked(mButton: PromoButton, position: Int) {
        // The event is built only when the promotion id is present; otherwise null is handed to
        // postBaseEvent. The link is followed either way.
        AppCrueBus.postBaseEvent(
            mSelectedPromotion?.id?.toInt()?.let { PromoSubscribedEvent(it, mButton, position) })
        checkMoreInfo(mButton, position)
    }

    private fun checkMoreInfo(mButton: PromoButton, position: Int) {
        // A button without its own URL asks the server for one using the promotion id and
        // position. A button with a URL uses it directly along with its own type.
        if (mButton.url.isNullOrEmpty()) {
            mSelectedPromotion?.let { getPromoButtonUrl(it.id.toString(), position) }
        } else {
            doMoreInfo(mButton.url, mButton.type, position)
        }
    }

    private fun doMoreInfo(mButtonUrl: String?, mButtonType: String?, position: Int) {
        // Only text matching Patterns.WEB_URL is opened. Anything else, including null, is dropped
        // without a message or an analytics event.
        if (PatternUtils.match(Patterns.WEB_URL, mButtonUrl) == true) {
            logButtonsAnalytics(mButtonType, position)
            navigateToCustomTab(mButtonUrl)
        }
    }

    private fun logButtonsAnalytics(mButtonType: String?, position: Int) {
        val firebaseData = Bundle()
        firebaseData.putString("identifier", mSelectedPromotion?.id.toString())
        firebaseData.putString("name", mSelectedPromotion?.title)

        // With more than one button, the position is appended to the event name, so a subscribe
        // button at index 1 logs "getPromotion1". A single button logs the bare name. Types other
        // than subscribe and other log nothing.
        if (mSelectedPromotion?.buttons?.size!! > 1) {
            if (mButtonType == PromoButton.ButtonType.SUBSCRIBE.value) {
                logAnalytics(firebaseData, "getPromotion$position")
            } else if (mButtonType == PromoButton.ButtonType.OTHER.value) {
                logAnalytics(firebaseData, "getPromotionOther$position")
            }
        } else {
            if (mButtonType == PromoButton.ButtonType.SUBSCRIBE.value) {
                logAnalytics(firebaseData, "getPromotion")
            } else if (mButtonType == PromoButton.ButtonType.OTHER.value) {
                logAnalytics(firebaseData, "getPromotionOther")
            }
        }

    }

    private fun setupDisclaimerView() {
        mDisclaimerView = AlertDisclaimerFragment()
        mDisclaimerView?.setMainTitle(getString(R.string.DISCLAIMER_PROMOTIONS_TITLE))

        // If the disclaimer LiveData already holds a value, its content is applied at once.
        // Otherwise the first emitted value is used and the observer is then removed, so
        // checkDisclaimerAccepted runs once either way.
        val disclaimerTypeDataResponse = mDisclaimerViewModel!!.disclaimer.value
        val languageLocal = LocaleHelper.getInstance(this).language
        mDisclaimerView?.setAcceptTextButton(getString(R.string.ACCEPT_PROMOTIONS_BUTTON_TEXT))
        if (disclaimerTypeDataResponse != null) {
            // Looks up the PROMOTION_PRIVACY text for the current app language. When none exists,
            // the dialog shows "NO DATA".
            val disclaimer = disclaimerTypeDataResponse.getDisclaimer(
            languageLocal, LibConnectDisclaimersInfoResponse.DisclaimerType.PROMOTION_PRIVACY)
            mDisclaimerView?.setTitleTop(null)
            mDisclaimerView?.setContent(if (disclaimer != null) disclaimer.discDescription else "NO DATA")
            mDisclaimerViewModel!!.disclaimer.removeObservers(this@PromotionDetailActivity)
            checkDisclaimerAccepted()
        } else {
            mDisclaimerViewModel!!.disclaimer.observe(this) {
                mDisclaimerView?.setTitleTop(null)
                mDisclaimerView?.setContent(if (it.getDisclaimer(languageLocal,
                        LibConnectDisclaimersInfoResponse.DisclaimerType.PROMOTION_PRIVACY) != null)
                    it.getDisclaimer(languageLocal,
                        LibConnectDisclaimersInfoResponse.DisclaimerType.PROMOTION_PRIVACY).discDescription
                else "NO DATA")
                mDisclaimerViewModel!!.disclaimer.removeObservers(this@PromotionDetailActivity)
                checkDisclaimerAccepted()
            }
        }
        mDisclaimerView?.setTitleTop(null)
        // Both dialog buttons send the choice to the server through observeUpdateDisclaimer, which
        // adds fresh observers on each call.
        mDisclaimerView?.setDisclaimerListener(object :
            AlertDisclaimerFragment.DisclaimerOnClickListener {
            override fun onAcceptDisclaimer() {
                observeUpdateDisclaimer(true)
            }

            override fun onCancelDisclaimer() {
                observeUpdateDisclaimer(false)
            }
        })

    }

    private fun setupPromotionsFragment() {
        // The detail is made fully transparent and the loader shown while the related promotions
        // fragment is placed. The delayed runnable 800 ms later starts a 500 ms fade-in, so the
        // loader stays up for about 1300 ms in total.
        showLoader(true)
        mBinding!!.scrViewPromotionsDetail.alpha = 0f
        // Related promotions are shown below the detail
        val promoFragment = PromotionsWidgetFragment()
        promoFragment.relatedPromotions = true
        val bundle = Bundle()
        bundle.putString("Title_key", getString(R.string.PROMOTIONS_RELATED))
        // The related fragment receives the current promotion and a title, and is flagged as a
        // related-promotions list before being added.
        bundle.putParcelable("Promotion", mSelectedPromotion)
        promoFragment.arguments = bundle
        mBinding!!.frameOtrasVentajasRelacionadas.visibility = View.VISIBLE
        // forceCache is set on the shared dbManager before the transaction commits.
        AppCrueApplication.getAppInstance().dbManager.forceCache = true
        supportFragmentManager.beginTransaction().replace(R.id
            .frameOtrasVentajasRelacionadas, promoFragment).commitAllowingStateLoss()
        // Fade the detail in once the related promotions are placed
        Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 6), 800L)
    }

    fun updatePromotionSubscribed(event: PromoSubscribedEvent) {
        // Only positions 0 and 1 are handled, and only when the button at that position is of
        // subscribe type. It then gets subscribed set to true, which onResume's relabel reads.
        // Other positions are ignored.
        if (mSelectedPromotion?.buttons?.get(0) != null && event.buttonPos == 0 &&
            mSelectedPromotion?.buttons?.get(event.buttonPos)?.type != null &&
            mSelectedPromotion?.buttons?.get(event.buttonPos)?.type ==
            PromoButton.ButtonType.SUBSCRIBE.value) {
            mSelectedPromotion?.buttons?.get(event.buttonPos)?.subscribed = true
        }
        if (mSelectedPromotion?.buttons?.size!! > 0 && event.buttonPos == 1 &&
            mSelectedPromotion?.buttons?.get(event.buttonPos) != null &&
            mSelectedPromotion?.buttons?.get(event.buttonPos)?.type !=
            null && mSelectedPromotion?.buttons?.get(event.buttonPos)?.type ==
            PromoButton.ButtonType.SUBSCRIBE.value) {
            mSelectedPromotion?.buttons?.get(event.buttonPos)?.subscribed = true
        }
    }

    private fun getPromoById(promoId: String) {
        showLoader(true)
        // promoId.toInt throws NumberFormatException for non-numeric text. The loader stays on
        // until one of the two callbacks hides it.
        mPromosRepo!!.getPromoById(promoId.toInt(),
            object : PromotionsDetailRepository.PromosDataListener {
                override fun onPromoReceived(promotion: Promotion?) {
                    // The result may be null. setupViews then only sets up the toolbar, while
                    // setupAnalytics still logs the screen.
                    mSelectedPromotion = promotion
                    setupViews()
                    setupAnalytics()
                    showLoader(false)
                }

                override fun onPromoError(error: Int) {
                    showLoader(false)
                    // The request that onStop cancels fails too: the screen stays, and onRestart
                    // asks again.
                    if (mStopped) return
                    // Outside a stop, 401 logs out, 409 restarts, and any other error closes the
                    // screen, since there is nothing to show.
                    when (error) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            launchLogoutEvent(true)
                        }
                        HttpURLConnection.HTTP_CONFLICT -> launchRestartEvent()
                        else -> finish()
                    }
                }
            })
    }

    private fun getPromoButtonUrl(promoId: String, position: Int) {
        showLoader(true)
        mPromosRepo!!.getPromoButtonUrl(promoId.toInt(),
            object : PromotionsDetailRepository.PromosButtonUrlListener {
                override fun onPromosButtonUrlReceived(response: PromoButtonUrlResponse?) {
                    showLoader(false)
                    // The fetched redirect URL is always treated as a subscribe-type button for
                    // analytics, whatever the tapped button's own type was.
                    doMoreInfo(response?.redirectUrl, PromoButton.ButtonType.SUBSCRIBE.value, position)
                }

                override fun onPromosButtonUrlError(errorCode: Int) {
                    showLoader(false)
                    // 401 logs out and 409 restarts. Other errors only show a toast, and the
                    // screen stays.
                    when (errorCode) {
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            launchLogoutEvent(true)
                        }
                        HttpURLConnection.HTTP_CONFLICT -> launchRestartEvent()
                        else -> Toast.makeText(this@PromotionDetailActivity, getString(R
                            .string.OTHER_ERROR), Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    companion object {
        /**
         * Posted by setRelatedPromotions (selector 6 of NavListActionRunnable): scrolls the detail
         * to the top and fades it in, hiding the loader when the fade ends
         */
        @JvmStatic
        fun runPostedAction(activity: PromotionDetailActivity) {
            // Scrolls to the top before fading in, in case the related list changed the scroll
            // position while the view was transparent.
            activity.mBinding!!.scrViewPromotionsDetail.scrollTo(0, 0)
            activity.mBinding!!.scrViewPromotionsDetail.animate().setDuration(500L).alpha(1f)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // The loader turned on in setupPromotionsFragment is hidden only here, when
                    // the fade ends.
                    override fun onAnimationEnd(animation: Animator) {
                        activity.showLoader(false)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
        }

        /**
         * Intent extra keys read by getArguments. Callers must use these exact keys for the
         * promotion parcel, the id and the origin.
         */
        const val PROMOTION_SELECTED_KEY = "PROMO_DETAIL_KEY"
        const val PROMOTION_ID_KEY = "PROMOTION_ID_KEY"
        const val PROMOTION_ORIGIN = "PROMOTION_ORIGIN"
        const val UPDATE_PROMO = 2
    }
}
