/*
 * Hosts the commercial notifications list screen: onCreate inflates the layout and passes the
 * launching intent's extras to showNotificationsFragment. That method copies up to three known
 * keys into a fresh bundle for a new CommNotificationsFragment, and the title extra also becomes
 * the activity title. The fragment is added under a fixed tag only when no fragment with that tag
 * exists, so a recreated activity keeps the restored fragment instead of adding a second one.
 */
package net.cyritro.features.notifications.activities.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.notifications.fragments.mvvm.view.CommNotificationsFragment
import net.cyritro.utils.global.Analytics

class CommNotificationsActivity : BaseActivity() {

    /**
     * Each screen opening is logged as openScreen under the fixed category string; the events
     * varargs are not used.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String?) {
        Analytics.getInstance(this).logEvent("openScreen", parameters, "Produccion")
    }

    private fun showNotificationsFragment(mActivityParameters: Bundle?) {
        val fragment: Fragment = CommNotificationsFragment.newInstance()
        val fragmentBundle = Bundle()
        // Only the three keys below are forwarded; any other extras in the intent do not reach the
        // fragment.
        if ((mActivityParameters != null) && mActivityParameters.containsKey("mDestinytitle")) {
            val message = mActivityParameters.getString("mDestinytitle")
            fragmentBundle.putString("mDestinytitle", message)
            title = message
        }
        if ((mActivityParameters != null) && mActivityParameters.containsKey("message_id")) {
            fragmentBundle.putString("message_id", mActivityParameters.getString("message_id"))
        }
        if ((mActivityParameters != null) && mActivityParameters.containsKey(
                "notificationsCommercial")) {
            fragmentBundle.putParcelable("notificationsCommercial",
                mActivityParameters.getParcelable("notificationsCommercial")
            )
        }
        fragment.arguments = fragmentBundle
        if (supportFragmentManager.findFragmentByTag("CommNotificationsFragment") == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.flCommNotificationsContainer, fragment, "CommNotificationsFragment").commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comm_notifications)
        showNotificationsFragment(intent.extras)
    }


    companion object {
        const val TAG: String = "CommNotificationsActivity"
        const val BASE_INFO_ITEM: String = "mBaseInfoItem"
    }

}
