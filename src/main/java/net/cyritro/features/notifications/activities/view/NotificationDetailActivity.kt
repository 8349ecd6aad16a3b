/*
 * Shows the detail screen for either a personal notification or a commercial one, each received
 * from the intent extras as a parcelable object or fetched by numeric id through the view model.
 * onCreate reads the extras, then for each kind either inflates its layout at once or observes the
 * view model's LiveData and inflates it when a non-null item arrives. Both paths then set up the
 * toolbar, fill the views and log an openScreen analytics event, in that order. Each kind has its
 * own lateinit binding, and when both kinds are given the later setContentView call replaces the
 * first layout. View model errors map 401 to logout, 409 to restart and any other code to finish,
 * while onStop cancels the repository's pending calls.
 */
package net.cyritro.features.notifications.activities.view

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import java.util.Date
import java.util.Locale
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityCommercialNotificationDetailBinding
import net.cyritro.databinding.ActivityNotificationDetailBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.cancelpush.activities.CancelPushActivity
import net.cyritro.features.notifications.activities.model.NotificationsDetailViewModel
import net.cyritro.global.models.CommercialNotification
import net.cyritro.global.models.Notification
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.secure.ciphers.PrefSharedKey
import net.cyritro.utils.texts.HtmlParser
import org.ocpsoft.prettytime.PrettyTime

class NotificationDetailActivity : BaseActivity() {

    companion object {
        /**
         * Extra keys read by getArguments. A caller passes either the parcelable object or its id
         * under the matching key, plus an origin string that analytics reports as originItemType.
         */
        const val NOTIFICATION_SELECTED_KEY = "NOTIFICATION_DETAIL_KEY"
        const val NOTIFICATION_ID_KEY = "NOTIFICATION_ID_KEY"
        const val COMMERCIAL_NOTIFICATION_SELECTED_KEY = "COMMERCIAL_NOTIFICATION_DETAIL_KEY"
        const val COMMERCIAL_NOTIFICATION_ID_KEY = "COMMERCIAL_NOTIFICATION_ID_KEY"
        /**
         * Its value is read as a string and parsed with toBoolean, so only "true" in any letter
         * case shows the disclaimer link.
         */
        const val COMMERCIAL_NOTIFICATION_SHOW_LINK = "COMMERCIAL_NOTIFICATION_SHOW_LINK"
        const val COMMERCIAL_NOTIFICATION_ORIGIN = "COMMERCIAL_NOTIFICATION_ORIGIN"
        const val NOTIFICATION_ORIGIN = "NOTIFICATION_ORIGIN"

        /**
         * Toolbar arrow of the commercial detail (action 0 of NotificationDetailClickListener):
         * goes back through the dispatcher, as the system back does
         */
        @JvmStatic
        fun onPrimaryClick(activity: NotificationDetailActivity, view: View?) {
            activity.onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Toolbar arrow of the personal detail (the other actions of NotificationDetailClickListener)
         */
        @JvmStatic
        fun onSecondaryClick(activity: NotificationDetailActivity, view: View?) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * Set in onCreate from the application's view model factory, before any fetch or observer uses
     * it.
     */
    private lateinit var mNotifDetailViewModel: NotificationsDetailViewModel
    /**
     * Assigned only on the personal path, either in onCreate or when the fetched item arrives.
     * Code that reads it before then throws UninitializedPropertyAccessException, as does
     * mBindingCommNotif on the commercial path.
     */
    private lateinit var mBindingNotif: ActivityNotificationDetailBinding
    private lateinit var mBindingCommNotif: ActivityCommercialNotificationDetailBinding
    private var mSelectedNotif: Notification? = null
    private var mNotifId: String? = null
    private var mSelectedCommercialNotif: CommercialNotification? = null
    private var mCommercialNotifId: String? = null
    private var mShowDisclaimerLink: String? = null
    /**
     * Assigned only when its extra is present. setupAnalytics reads it, so the personal path needs
     * NOTIFICATION_ORIGIN, just as the commercial path needs COMMERCIAL_NOTIFICATION_ORIGIN.
     */
    private lateinit var mNotifOrigin: String
    private lateinit var mCommNotifOrigin: String

    /**
     * Copies each extra that is present into its field and leaves the others untouched. Calling
     * toString on a string extra stored as null yields the text "null" rather than null.
     */
    private fun getArguments() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras
            if (bundle?.containsKey(NOTIFICATION_SELECTED_KEY) == true) {
                mSelectedNotif = bundle.getParcelable(NOTIFICATION_SELECTED_KEY)
            }
            if (bundle?.containsKey(NOTIFICATION_ID_KEY) == true) {
                mNotifId = bundle.getString(NOTIFICATION_ID_KEY).toString()
            }
            if (bundle?.containsKey(NOTIFICATION_ORIGIN) == true) {
                mNotifOrigin = bundle.getString(NOTIFICATION_ORIGIN).toString()
            }
            if (bundle?.containsKey(COMMERCIAL_NOTIFICATION_SELECTED_KEY) == true) {
                mSelectedCommercialNotif = bundle.getParcelable(COMMERCIAL_NOTIFICATION_SELECTED_KEY)
            }
            if (bundle?.containsKey(COMMERCIAL_NOTIFICATION_ID_KEY) == true) {
                mCommercialNotifId = bundle.getString(COMMERCIAL_NOTIFICATION_ID_KEY).toString()
            }
            if (bundle?.containsKey(COMMERCIAL_NOTIFICATION_SHOW_LINK) == true) {
                mShowDisclaimerLink = bundle.getString(COMMERCIAL_NOTIFICATION_SHOW_LINK)
            }
            if (bundle?.containsKey(COMMERCIAL_NOTIFICATION_ORIGIN) == true) {
                mCommNotifOrigin = bundle.getString(COMMERCIAL_NOTIFICATION_ORIGIN).toString()
            }
        }
    }

    private fun getCommNotificationById(commercialNotificationId: String) {
        // Registered before the request starts so its failure is seen, and null values are
        // skipped. Both fetch methods observe the same error LiveData, so a screen that fetches
        // both kinds has two observers reacting to one code.
        mNotifDetailViewModel.error.observe(this) { integer ->
            if (integer == null) return@observe
            when (integer) {
                401 -> launchLogoutEvent(true)
                409 -> launchRestartEvent()
                else -> finish()
            }
        }
        // The id is parsed with toInt, so a non-numeric id throws NumberFormatException here.
        val liveNotification: LiveData<CommercialNotification> =
            mNotifDetailViewModel.getCommNotificationByiD(commercialNotificationId.toInt())
        liveNotification.observe(this) { notification: CommercialNotification? ->
            if (notification == null) return@observe
            // Each non-null emission replaces the current layout, sets up the screen again and
            // logs another openScreen event.
            mBindingCommNotif = DataBindingUtil.setContentView(this, R.layout.activity_commercial_notification_detail)
            mSelectedCommercialNotif = notification
            setUpCommercialNotificationToolbar()
            setupViewsNotificationCommercial()
            setupCommAnalytics()
        }
    }

    private fun getNotificationById(notificationId: String) {

        mNotifDetailViewModel.error.observe(this) { integer ->
            if (integer == null) return@observe
            when (integer) {
                401 -> launchLogoutEvent(true)
                409 -> launchRestartEvent()
                else -> finish()
            }
        }
        val liveNotification: LiveData<Notification> = mNotifDetailViewModel.getNotificationByiD(notificationId.toInt())
        liveNotification.observe(this) { notification: Notification? ->
            if (notification == null) return@observe
            mBindingNotif = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail)
            mSelectedNotif = notification
            setUpNotificationToolbar()
            setupViewsNotification()
            setupAnalytics()
        }
    }

    /**
     * Chooses which of the two bindings loadNotificationDetailImage reads its image view from.
     */
    enum class BindingModeType {
        NORMAL, COMMERCIAL
    }

    /**
     * Acts only for a non-empty URL. With no URL the image view keeps the visibility its layout
     * gives it, and not_found_drawable is passed to the Glide helper as its drawable argument.
     */
    private fun loadNotificationDetailImage(type: BindingModeType, imgUrl: String?) {
        if (!imgUrl.isNullOrEmpty()) {
            val imgNotifDetail = if (type == BindingModeType.NORMAL) mBindingNotif.imgNotifDetail else mBindingCommNotif.imgNotifDetail
            imgNotifDetail.visibility = View.VISIBLE
            BitmapsUtils.GlideLoadImage(this, imgUrl, R.drawable.not_found_drawable, imgNotifDetail, null, null, false, false, null)
        }
    }

    /**
     * The action bar title is cleared and the activity title is set to the notification title. The
     * arrow is tinted white in dark mode and black otherwise, and SRC_ATOP colours only the
     * arrow's own pixels.
     */
    private fun setUpCommercialNotificationToolbar() {
        setSupportActionBar(mBindingCommNotif.tbCommNotifDetail)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.title = ""
        }
        title = mSelectedCommercialNotif?.title
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
        if (upArrow != null) {
            upArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                if (Global.isDarkModeEnabled(this)) Color.WHITE else Color.BLACK, BlendModeCompat.SRC_ATOP
            )
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        mBindingCommNotif.tbCommNotifDetail.setNavigationOnClickListener(NotificationDetailClickListener(this, 0))
    }

    /**
     * Finds the link text inside the view's current text and makes just that range clickable,
     * opening CancelPushActivity. For example, in "Stop ads here" with the link "here", the span
     * covers 9 to 13. The link string must occur in the text, because indexOf returns -1
     * otherwise.
     */
    private fun setUpNoPubliView() {
        if (mShowDisclaimerLink.isNullOrEmpty()) return
        if (mShowDisclaimerLink.toBoolean()) {
            mBindingCommNotif.tvNotificationNoPubli.visibility = View.VISIBLE
            val strNoPubli = mBindingCommNotif.tvNotificationNoPubli.text.toString()
            val strNoPubliLink = getString(R.string.NO_PUBLI_BUTTON_LINK_2)
            val startIndexOfLink = strNoPubli.indexOf(strNoPubliLink)
            val spannableString = SpannableString(mBindingCommNotif.tvNotificationNoPubli.text.toString())
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    NavigationManager.navigateToActivity(this@NotificationDetailActivity, CancelPushActivity::class.java, null)
                }
            }, startIndexOfLink, startIndexOfLink + getString(R.string.NO_PUBLI_BUTTON_LINK_2).length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            mBindingCommNotif.tvNotificationNoPubli.text = spannableString
            // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
            mBindingCommNotif.tvNotificationNoPubli.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun setUpNotificationToolbar() {
        setSupportActionBar(mBindingNotif.tbNotificationDetail)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.title = ""
        }
        title = mSelectedNotif?.title
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
        if (upArrow != null) {
            upArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                if (Global.isDarkModeEnabled(this)) Color.WHITE else Color.BLACK, BlendModeCompat.SRC_ATOP
            )
        }
        supportActionBar?.setHomeAsUpIndicator(upArrow)
        mBindingNotif.tbNotificationDetail.setNavigationOnClickListener(NotificationDetailClickListener(this, 1))
    }

    /**
     * When the id is null, id?.toString() sends the text "null" as the identifier.
     */
    private fun setupAnalytics() {
        val analyticsParams = Bundle()
        analyticsParams.putString("screenName", "notificationDetail")
        analyticsParams.putString("name", mSelectedNotif?.title)
        analyticsParams.putString("identifier", mSelectedNotif?.id.toString())
        analyticsParams.putString("originItemType", mNotifOrigin)
        logAnalytics(analyticsParams, "openScreen")
    }

    private fun setupCommAnalytics() {
        val analyticsParams = Bundle()
        analyticsParams.putString("screenName", "commercialNotificationDetail")
        analyticsParams.putString("name", mSelectedCommercialNotif?.title)
        analyticsParams.putString("identifier", mSelectedCommercialNotif?.id.toString())
        analyticsParams.putString("originItemType", mCommNotifOrigin)
        logAnalytics(analyticsParams, "openScreen")
    }

    /**
     * Clears the pending personal notifications stored in the encrypted prefs, then shows the
     * title, the relative date, the HTML body, an optional image and an optional "show more"
     * button.
     */
    private fun setupViewsNotification() {
        val selectedNotif = mSelectedNotif

        selectedNotif?.let {
            mBindingNotif.tvNotificationTitle.text = it.title
            AppCrueCryptedPrefs.getInstance().removePendingNotifications(PrefSharedKey.PENDING_NOTIFICATIONS)
            val p = PrettyTime(Date())
            p.setLocale(Locale.getDefault())

            var timestamp = it.date
            // Timestamps with fewer than 13 digits are in seconds
            if (timestamp.toString().length < 13) {
                timestamp = timestamp?.times(1000)
            }

            var date = timestamp?.let { it1 -> Date(it1.toLong()) }
            var dateFormat = p.format(date)
            // Upper-cases the first character and lower-cases the rest, so "hace 3 días" becomes
            // "Hace 3 días".
            dateFormat = String.format("%s%s", dateFormat.substring(0, 1).uppercase(Locale.getDefault()), dateFormat.substring(1).lowercase(Locale.getDefault()))
            mBindingNotif.tvDateFromTo.text = dateFormat

            val textViewParams = HtmlParser.TextViewParams("notification", it.id.toString(), it.title, it.body)
            mBindingNotif.tvNotificationBody.text = HtmlParser.setTextViewHTML(textViewParams, this, true)
            mBindingNotif.tvNotificationBody.movementMethod = LinkMovementMethod.getInstance()
            loadNotificationDetailImage(BindingModeType.NORMAL, it.imgDetail)
            // The button is shown only when the notification carries an item.
            if (it.item != null) {
                mBindingNotif.btnNotificationShowMore.visibility = View.VISIBLE
                mBindingNotif.btnNotificationShowMore.setOnClickListener(object : OnSafeClickListener() {
                    override fun onSafeClick(v: View) {

                        // The item's fields are read again from mSelectedNotif at click time.
                        // Method and destinyType are then overridden, so the item always opens as
                        // a GET webview whatever its own destinyType is.
                        val mBaseInfoItem: BaseItem = BaseItem(mSelectedNotif?.item?.keyName, mSelectedNotif?.item?.name, mSelectedNotif?.item?.destinyType)
                        mBaseInfoItem.method = "GET"
                        mBaseInfoItem.destinyType = "webview"

                        val extras = Bundle()
                        extras.putParcelable("mBaseInfoItem", mBaseInfoItem)
                        NavigationManager.navigateToDestiny(this@NotificationDetailActivity, mBaseInfoItem, extras)
                    }
                })
            }
        }
        // Scrolls to the top and fades in over 300 ms. On the onCreate path alpha was set to 0
        // beforehand, so this reveals the content once it is filled.
        mBindingNotif.scrViewNotificationDetail.scrollTo(0, 0)
        mBindingNotif.scrViewNotificationDetail.animate().setDuration(300).alpha(1f)
    }

    /**
     * Mirrors setupViewsNotification for commercial items. It clears the pending commercial
     * entries, and it adds the disclaimer link and the bank label.
     */
    private fun setupViewsNotificationCommercial() {
        val selectedNoCommNotif = mSelectedCommercialNotif
        selectedNoCommNotif?.let {
            mBindingCommNotif.tvCommNotifTitle.text = it.title
            AppCrueCryptedPrefs.getInstance().removePendingNotifications(PrefSharedKey.PENDING_COMMERCIALS)
            val p = PrettyTime(Date())
            p.setLocale(Locale.getDefault())

            var timestamp = it.date
            // Timestamps with fewer than 13 digits are in seconds
            if (timestamp.toString().length < 13) {
                timestamp = timestamp?.times(1000)
            }

            var date = timestamp?.let { it1 -> Date(it1.toLong()) }
            var dateFormat = p.format(date)
            dateFormat = String.format("%s%s", dateFormat.substring(0, 1).uppercase(Locale.getDefault()), dateFormat.substring(1).lowercase(Locale.getDefault()))
            mBindingCommNotif.tvDateFromTo.text = dateFormat

            val textViewParams = HtmlParser.TextViewParams("commercialNotification", it.id.toString(), it.title, it.body)
            loadNotificationDetailImage(BindingModeType.COMMERCIAL, it.imgDetail)
            mBindingCommNotif.tvNotificationBody.text = HtmlParser.setTextViewHTML(textViewParams, this, true)
            mBindingCommNotif.tvNotificationBody.movementMethod = LinkMovementMethod.getInstance()

            setUpNoPubliView()

            // INVISIBLE keeps the label's space in the layout, whereas GONE would remove it.
            mBindingCommNotif.tvBankNotification.visibility = if (it.isFromBank == true) View.VISIBLE else View.INVISIBLE
        }
        mBindingCommNotif.scrViewNotificationDetail.scrollTo(0, 0)
        mBindingCommNotif.scrViewNotificationDetail.animate().setDuration(300).alpha(1f)
    }

    /**
     * The view model must be obtained before getArguments and the fetches run. The personal and
     * commercial extras are then handled independently, so both branches can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mNotifDetailViewModel = AppCrueApplication.getAppInstance()
            .appViewModelFactory
            .notificationsDetailViewModel

        getArguments()

        if (mSelectedNotif != null) {
            mBindingNotif = DataBindingUtil.setContentView(this, R.layout.activity_notification_detail)
            mBindingNotif.scrViewNotificationDetail.alpha = 0f
            setUpNotificationToolbar()
            setupViewsNotification()
            setupAnalytics()
        } else {
            // With neither an object nor an id, no layout is set and the screen stays empty.
            mNotifId?.let { getNotificationById(it) }
        }

        if (mSelectedCommercialNotif != null) {
            mBindingCommNotif = DataBindingUtil.setContentView(this, R.layout.activity_commercial_notification_detail)
            mBindingCommNotif.scrViewNotificationDetail.alpha = 0f
            setUpCommercialNotificationToolbar()
            setupViewsNotificationCommercial()
            setupCommAnalytics()
        } else {
            mCommercialNotifId?.let { getCommNotificationById(it) }
        }
    }

    /**
     * Handles the home menu item. Taps on the toolbar arrow go to the navigation listener set in
     * the toolbar setup methods instead.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // The fetch starts only in onCreate, so a call cancelled here is not restarted when the
        // activity becomes visible again.
        mNotifDetailViewModel.notifRepository.cancelNotifCalls()
    }
}
