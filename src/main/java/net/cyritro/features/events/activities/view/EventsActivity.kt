/*
 * Hosts the events screen. On creation it reads a BaseItem from the launch extras to set the
 * title. On first creation it adds EventsListFragment into eventsContainer, and each time it logs
 * an openScreen analytics event with those extras. Without any extras it only logs a warning and
 * shows no fragment.
 */
package net.cyritro.features.events.activities.view

import android.os.Bundle
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.events.fragments.mvvm.view.EventsListFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.logs.AppLog

class EventsActivity : BaseActivity() {

    companion object {
        const val TAG = "EventsActivity"
        const val BASE_INFO_ITEM: String = "mBaseInfoItem"
    }

    private fun showEventsFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.eventsContainer, EventsListFragment.newInstance(), "EventsListFragment")
            .commit()
    }

    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        // The vararg events argument is not used; every call logs openScreen with the given
        // bundle.
        Analytics.getInstance(this).logEvent("openScreen", parameters, "Produccion")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_events)

        val extra = this.intent.extras
        if (extra != null) {
            if (extra.containsKey(BASE_INFO_ITEM)) {
                val item: BaseItem? = extra.getParcelable(BASE_INFO_ITEM)
                val name: String? = item?.name
                // Writes the name back into the same extras bundle, so the analytics call below
                // sends it under nameKey.
                extra.putString("nameKey", name)
                title = name
            }
            // After recreation the fragment manager restores the fragment itself, so adding it
            // again would stack a second copy.
            if (savedInstanceState == null) showEventsFragment()
            logAnalytics(extra)
        } else {
            AppLog.w(TAG, "onCreate: EventsActivity parameters are null")
        }
    }
}
