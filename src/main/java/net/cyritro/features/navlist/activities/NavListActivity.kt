package net.cyritro.features.navlist.activities

import android.os.Bundle

import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.navlist.fragments.mvvm.view.NavListFragment
import net.cyritro.features.navtext.fragments.mvvm.view.NavTextFragment
import net.cyritro.features.simpletext.fragments.mvvm.view.SimpleTextFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.logs.AppLog

/**
 * Hosts the first level of a navigable list for the BaseItem passed in the launching intent's
 * extras. Deeper levels are stacked by NavListFragment in the same container.
 */
class NavListActivity : BaseActivity() {

    private var mBaseItem: BaseItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav_list)
        val mBundle = intent.extras
        if (mBundle != null) {
            if (mBundle.containsKey(BASE_INFO_ITEM)) {
                mBaseItem = mBundle.getParcelable(BASE_INFO_ITEM)
                title = mBaseItem?.name
            }
            // A recreated activity keeps the fragments the manager restored
            if (savedInstanceState == null) {
                showNavListFragment()
            }
        } else {
            AppLog.w(TAG, "onCreate: NavListActivity parameters are null")
        }
    }

    // The item's destiny type picks the screen: tabbed texts, one text, or the navigable list.
    private fun showNavListFragment() {
        val fragment = when (mBaseItem?.destinyType) {
            "navText" -> NavTextFragment.newInstance(mBaseItem)
            "simpleText" -> SimpleTextFragment.newInstance(mBaseItem)
            else -> NavListFragment.newInstance(mBaseItem)
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.navListContainer, fragment, NavListFragment.TAG)
            .commitAllowingStateLoss()
    }

    companion object {
        const val TAG = "NavListActivity"
        const val BASE_INFO_ITEM = "mBaseInfoItem"
    }
}
