/*
 * Shows the detail screen for one notification, which arrives in the arguments bundle either as a
 * FirebaseNotification or as a TwinPush PushNotification. newInstance stores that object under
 * NOTIFICATION_GENERAL_KEY together with an origin string. onCreateView inflates the binding and
 * picks a logo. When a notification is present, it then runs the extraction, toolbar, body, menu,
 * click and analytics steps in that order. The extraction has to run first, because the later
 * steps read the two cached notification fields. The collapsing toolbar shows the title only when
 * it is close to fully collapsed.
 */
package net.cyritro.features.notifications.fragments.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import com.google.android.material.appbar.AppBarLayout
import com.twincoders.twinpush.sdk.notifications.PushNotification
import java.io.Serializable
import kotlin.math.abs
import kotlin.system.exitProcess
import net.cyritro.R
import net.cyritro.databinding.FragmentGeneralNotificationDetailBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.global.models.FirebaseNotification
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.secure.ciphers.PrefSharedKey
import net.cyritro.utils.texts.HtmlParser
import net.cyritro.utils.texts.HtmlParser.TextViewParams

class NotificationGeneralDetailFragment : BaseFragment() {

    lateinit var mBindingNotif: FragmentGeneralNotificationDetailBinding
    /**
     * At most one of these two fields is set, chosen by the runtime type of the argument; the
     * other stays null.
     */
    private var mFirebaseNotification: FirebaseNotification? = null
    private var mTwinpushNotification: PushNotification? = null
    /**
     * Filled in by setUpNotificationToolbar and applied to the collapsing layout only while the
     * app bar is near its collapsed position.
     */
    var mNotificationCollapsingTitle: String = ""

    /**
     * Bound to the finish button, where it closes the hosting activity.
     */
    private val mSafeClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View?) {
            requireActivity().finish()
        }
    }

    /**
     * If the argument is neither notification type, both cached fields stay null and the later
     * steps fill in nothing for it.
     */
    private fun getNotificationExtra() {
        if (arguments != null) {
            if (requireArguments()[NOTIFICATION_GENERAL_KEY] is FirebaseNotification) {
                mFirebaseNotification = requireArguments()[NOTIFICATION_GENERAL_KEY] as FirebaseNotification
            } else if (requireArguments()[NOTIFICATION_GENERAL_KEY] is PushNotification) {
                mTwinpushNotification = requireArguments()[NOTIFICATION_GENERAL_KEY] as PushNotification
            }
        }
    }

    private fun setUpClicks() {
        mBindingNotif.btnFinish.setOnClickListener(mSafeClickListener)
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so MenuHost adds it while the view is
     * resumed and removes it when the view falls below that state.
     */
    private fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                requireActivity().menuInflater.inflate(R.menu.menu_close, menu)
                val menuItem: MenuItem = menu.findItem(R.id.menu_close)
                menuItem.isVisible = true
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    // The close item ends the whole process with status 0, not just this activity.
                    R.id.menu_close ->
                        exitProcess(0)
                }
                // Every selected item is reported as handled, including ones that are not the
                // close item.
                return true
            }

            override fun onPrepareMenu(menu: Menu) {
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun setUpNotificationToolbar() {
        val mActivity = requireActivity() as AppCompatActivity
        mActivity.setSupportActionBar(mBindingNotif.tbNotificationDetailToolbar)
        if ((requireActivity() as AppCompatActivity).supportActionBar != null)
            ((requireActivity() as AppCompatActivity).supportActionBar)?.title = ""
        // Pixel margin before full collapse; with a totalScrollRange of 500, the title appears
        // once abs(verticalOffset) reaches 340.
        val limitScroll = 160

        if (arguments != null) {
            if (requireArguments()[NOTIFICATION_GENERAL_KEY] is FirebaseNotification)
                // A null title gives an empty string.
                mNotificationCollapsingTitle = mFirebaseNotification?.title.orEmpty()
            else if (requireArguments()[NOTIFICATION_GENERAL_KEY] is PushNotification)
                mNotificationCollapsingTitle = mTwinpushNotification?.title.orEmpty()
        }
        val isDarkTheme = Global.isDarkModeEnabled(requireActivity())

        mBindingNotif.notificationAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Overwritten on every callback, so the -1 start value is never used in the
            // comparison.
            var scrollRange = -1
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                scrollRange = appBarLayout.totalScrollRange

                // verticalOffset is 0 when fully expanded and grows more negative as the bar
                // collapses, so its absolute value is compared against the range.
                if (abs(verticalOffset) >= scrollRange - limitScroll) {
                    // Text colour follows the theme, white on dark and black on light, so the
                    // collapsed title stays readable.
                    val color: Int = if (isDarkTheme) {
                        Color.WHITE
                    } else {
                        Color.BLACK
                    }
                    mBindingNotif.notificationCollapsing.setCollapsedTitleTextColor(color)
                    mBindingNotif.notificationCollapsing.title = mNotificationCollapsingTitle
                    mBindingNotif.tbNotificationDetailToolbar.setTitleTextColor(color)
                } else {
                    // While the bar is expanded, the toolbar background and collapsed title are
                    // made transparent and the title is cleared.
                    mBindingNotif.tbNotificationDetailToolbar.setBackgroundColor(Color.TRANSPARENT)
                    mBindingNotif.notificationCollapsing.setCollapsedTitleTextColor(Color.TRANSPARENT)
                    mBindingNotif.notificationCollapsing.title = ""
                }
            }
        })
    }

    private fun setupAnalytics() {
        // Event parameters for the "openScreen" event; the name and identifier come from whichever
        // notification type was supplied.
        val analyticsData: Bundle = bundleOf("screenName" to "notificationDetail")
        if (arguments != null) {
            val isFireNotfication = requireArguments()[NOTIFICATION_GENERAL_KEY] is FirebaseNotification
            if (isFireNotfication) {
                analyticsData.putString("name", mFirebaseNotification?.title)
                analyticsData.putString("identifier", mFirebaseNotification?.targetId)
            } else if (requireArguments()[NOTIFICATION_GENERAL_KEY] is PushNotification) {
                analyticsData.putString("name", mTwinpushNotification?.title)
                analyticsData.putString("identifier", mTwinpushNotification?.id)
            }
            // Null when newInstance was given no origin.
            analyticsData.putString("originItemType", requireArguments().getString(NOTIFICATION_ORIGIN))
            logAnalytics(analyticsData, "openScreen")
        }
    }

    private fun setupViewsNotification() {
        if (arguments != null) {
            if (requireArguments()[NOTIFICATION_GENERAL_KEY] != null) {
                val prefs = AppCrueCryptedPrefs.getInstance()
                // Opening a detail clears the pending-notification list held in the encrypted
                // preferences.
                prefs.removePendingNotifications(PrefSharedKey.PENDING_NOTIFICATIONS)
                var htmlData: TextViewParams? = null

                if (requireArguments()[NOTIFICATION_GENERAL_KEY] is FirebaseNotification) {
                    val fireNoti = requireArguments()[NOTIFICATION_GENERAL_KEY] as FirebaseNotification?
                    mBindingNotif.tvNotifTitle.text = fireNoti?.title
                    // Calling toString on a null targetId gives the text "null" rather than an
                    // empty id.
                    htmlData = TextViewParams("notification", mFirebaseNotification?.targetId.toString(), mFirebaseNotification?.title, mFirebaseNotification?.description)
                } else if (requireArguments()[NOTIFICATION_GENERAL_KEY] is PushNotification) {
                    val twinpush = requireArguments()[NOTIFICATION_GENERAL_KEY] as PushNotification?
                    mBindingNotif.tvNotifTitle.text = twinpush?.title

                    htmlData = TextViewParams("notification", mTwinpushNotification?.id.toString(), mTwinpushNotification?.title, mTwinpushNotification?.message)

                    // A header image is loaded only for TwinPush notifications whose url_image
                    // custom property is non-empty; otherwise the image view keeps the visibility
                    // set in its layout.
                    val image = twinpush?.customProperties?.get("url_image")
                    if(!image.isNullOrEmpty()){
                        mBindingNotif.imgPushGeneral.visibility = View.VISIBLE
                        BitmapsUtils.GlideLoadImage(requireContext(), image, R.drawable.not_found_drawable,  mBindingNotif.imgPushGeneral, null, null, false, false
                        , null)
                    }


                }
                //Cargamos en el View el HTML
                mBindingNotif.tvNotificationBody.text = HtmlParser.setTextViewHTML(htmlData, requireActivity(), true)
                // Without this movement method, links in the parsed HTML would show but could not
                // be tapped.
                mBindingNotif.tvNotificationBody.movementMethod = LinkMovementMethod.getInstance()
            }
            // The scroll view was set to alpha 0 in onCreateView; it is reset to the top and then
            // faded in over 300 ms.
            mBindingNotif.scrViewNotificationDetail.scrollTo(0, 0)

            mBindingNotif.scrViewNotificationDetail.animate().setDuration(300L).alpha(1f)
        }

    }

    /**
     * Only the first event name is sent, with the fixed environment label; extra names are
     * ignored, and an empty vararg logs nothing.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        if (events.isNotEmpty()) {
            Analytics.getInstance(requireContext()).logEvent(events[0], parameters, "Produccion")
        }
    }

    companion object {
        const val TAG = "NotificationGeneralDetailFragment"
        const val NOTIFICATION_GENERAL_KEY = "NOTIFICATION_GENERAL_KEY"
        const val NOTIFICATION_ORIGIN = "NOTIFICATION_ORIGIN"

        /**
         * Serializable is checked first, and anything else is cast to Parcelable, so a non-null
         * object that is neither throws ClassCastException, while null is stored as a null
         * Parcelable.
         */
        fun newInstance(selectedNotif: Any?, notifOrigin: String?): NotificationGeneralDetailFragment {
            val fragment = NotificationGeneralDetailFragment()
            val args = Bundle()
            if (selectedNotif is Serializable) {
                args.putSerializable(NOTIFICATION_GENERAL_KEY, selectedNotif)
            } else {
                args.putParcelable(NOTIFICATION_GENERAL_KEY, selectedNotif as Parcelable?)
            }

            args.putString(NOTIFICATION_ORIGIN, notifOrigin)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBindingNotif = DataBindingUtil.inflate(inflater, R.layout.fragment_general_notification_detail, container, false)
        //Cargamos el logo correspondiente al fragment
        val resourceID = requireActivity().resources.getIdentifier("menu_logo_dark", "drawable", requireActivity().packageName)
        if (resourceID != 0) {
            if (Global.isDarkModeEnabled(requireActivity())) {
                mBindingNotif.imgLogoDet.setImageDrawable(ResourcesCompat.getDrawable(resources, resourceID, requireActivity().theme))
            } else {
                mBindingNotif.imgLogoDet.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.menu_logo, requireActivity().theme))
            }

        }
        // Without a notification none of the setup runs, so the scroll view keeps its layout alpha
        // and no menu, clicks or analytics are registered.
        if (arguments != null && requireArguments()[NOTIFICATION_GENERAL_KEY] != null) {
            mBindingNotif.scrViewNotificationDetail.alpha = 0f
            getNotificationExtra()
            setUpNotificationToolbar()
            setupViewsNotification()
            setUpMenu()
            setUpClicks()
            setupAnalytics()
        }
        return mBindingNotif.root
    }
}
