/*
 * Hosts a NewsListFragment in newsContainer. The screen title comes from a BaseItem parcelable in
 * the intent extras. The title is set before the fragment is created so the fragment receives it
 * in upper case. Without extras, nothing is added and only a warning is logged.
 */
package net.cyritro.features.news.activities.mvvm.view

import android.os.Bundle

import java.util.Locale

import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.news.fragments.mvvm.view.NewsListFragment
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.utils.logs.AppLog

class NewsActivity : BaseActivity() {
    companion object {
        const val TAG = "NewsActivity"
        const val BASE_INFO_ITEM = "mBaseInfoItem"
    }
    private fun showNewsFragment(){
        supportFragmentManager.beginTransaction()
                .add(R.id.newsContainer,
                        NewsListFragment(title?.toString()?.toUpperCase(Locale.getDefault())
                                ?: resources.getString(R.string.NEWS_TITLE)), "NewsListFragment")
                .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news)
        if (intent.extras != null) {
            intent.extras?.apply {
                if (containsKey(BASE_INFO_ITEM)) {
                    val mBaseInfoItem: BaseItem? = getParcelable(BASE_INFO_ITEM)
                    title = mBaseInfoItem?.name
                }
                // After recreation, the fragment manager restores the existing fragment, so adding
                // it again would stack a duplicate.
                if (savedInstanceState == null) {
                    showNewsFragment()
                }
                // Inside apply, this is the extras Bundle, not the activity.
                logAnalytics(this)
            }
        } else {
            AppLog.w(TAG, "onCreate: NewsActivity parameters are null")
        }
    }
}
