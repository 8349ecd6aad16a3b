/*
 * Feeds a ViewPager2 from a prebuilt list of fragments. The page count is the list size, and each
 * position returns the fragment stored there.
 */
package net.cyritro.features.lessons.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import net.cyritro.features.lessons.mvvm.view.LessonsWidgetsFragment

/**
 * One pager page per LessonsWidgetsFragment, each holding up to two widgets.
 */
class LessonsWidgetsPagerAdapter(
    activity: FragmentActivity,
    private val mPages: ArrayList<LessonsWidgetsFragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = mPages.size

    /**
     * Returns the stored instance instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment = mPages[position]
}
