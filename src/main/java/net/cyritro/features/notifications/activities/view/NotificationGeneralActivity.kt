/*
 * Shows the detail of a general notification. onCreate stores the intent extras and sets the title
 * from the BaseItem under BASE_INFO_ITEM when one is present. It then adds a
 * NotificationGeneralDetailFragment that receives that same extras bundle as its arguments.
 * Without extras nothing is added and only a warning is logged, which leaves the container empty.
 */
package net.cyritro.features.notifications.activities.view

import android.os.Bundle
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.notifications.fragments.mvvm.view.NotificationGeneralDetailFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.logs.AppLog

class NotificationGeneralActivity : BaseActivity() {

    private var mActivityParams: Bundle? = null

    /**
     * Called from onCreate only once mActivityParams is non-null, so the fragment always gets the
     * full extras bundle as its arguments.
     */
    private fun showNotifGeneralDetailFragment() {
        val fragment = NotificationGeneralDetailFragment()
        fragment.arguments = mActivityParams
        supportFragmentManager.beginTransaction().add(R.id.notifGeneralContainer, fragment, "NotificationGeneralDetailFragment").commit()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_general)
        mActivityParams = intent.extras
        if (mActivityParams != null) {
            if (mActivityParams!!.containsKey(NotificationGeneralActivity.Companion.BASE_INFO_ITEM)) {
                val baseItemToolbar = mActivityParams?.getParcelable<BaseItem>(NotificationGeneralActivity.Companion.BASE_INFO_ITEM)
                title = baseItemToolbar?.name
            }
            showNotifGeneralDetailFragment()
        } else {
            AppLog.w(NotificationGeneralActivity.Companion.TAG, "onCreate: NotificationGeneralActivity parameters are null")
        }
    }


    companion object {
        const val TAG: String = "NotificationGenActivity"
        const val BASE_INFO_ITEM: String = "mBaseInfoItem"
    }

}
