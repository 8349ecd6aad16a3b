/*
 * Hosts the general notifications list: onCreate inflates the layout and hands the intent extras
 * to showNotificationsFragment. That method builds a NotificationsFragment whose arguments hold
 * copies of the title, message id and notifications parcelable when the extras carry them, and the
 * title extra also becomes the activity title. The fragment is added on every call, with no lookup
 * of an existing fragment under its tag.
 */
package net.cyritro.features.notifications.activities.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.notifications.fragments.mvvm.view.NotificationsFragment
import net.cyritro.utils.global.Analytics

class NotificationsActivity : BaseActivity() {

    /**
     * Each screen opening is logged as openScreen under the fixed category string; the events
     * varargs are ignored.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String?) {
        Analytics.getInstance(this).logEvent("openScreen", parameters, "Produccion")
    }

    private fun showNotificationsFragment(mActivityParameters: Bundle?) {
        val fragment: Fragment = NotificationsFragment.Companion.newInstance()
        val fragmentBundle = Bundle()
        if ((mActivityParameters != null) && mActivityParameters.containsKey("mDestinytitle")) {
            val message = mActivityParameters.getString("mDestinytitle")
            fragmentBundle.putString("mDestinytitle", message)
            title = message
        }
        if ((mActivityParameters != null) && mActivityParameters.containsKey("message_id")) {
            fragmentBundle.putString("message_id", mActivityParameters.getString("message_id"))
        }
        if ((mActivityParameters != null) && mActivityParameters.containsKey("notifications")) {
            // The parcelable is copied as is under the same key; when the key is absent, the
            // fragment arguments simply lack it.
            fragmentBundle.putParcelable("notifications", mActivityParameters.getParcelable("notifications"))
        }
        fragment.arguments = fragmentBundle
        supportFragmentManager.beginTransaction().add(R.id.flNotificationsContainer, fragment, "NotificationsFragment").commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notifications)
        showNotificationsFragment(intent.extras)
    }

    companion object {
        const val TAG: String = "NotificationsActivity"
        const val BASE_INFO_ITEM: String = "mBaseInfoItem"
    }

}
