package net.cyritro.features.onboarding.activities.mvvm.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.cyritro.R
import net.cyritro.databinding.ActivityOnboardingBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.onboarding.OnBoardingItem
import net.cyritro.features.onboarding.fragments.mvvm.view.OnBoardingFragment
import net.cyritro.features.publicinfo.activities.PublicInfoActivity
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

/**
 * Intro pages shown once before the public part, when the app config asks for them (showIntro).
 * Skip, or next on the last page, marks them as shown and opens the public part.
 */
class OnBoardingActivity : BaseActivity() {

    private lateinit var mBinding: ActivityOnboardingBinding

    private lateinit var mItems: List<OnBoardingItem>

    private val mSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            when (v.id) {
                R.id.skipOnboarding -> finishOnBoarding()
                R.id.layoutNextOnBoarding -> {
                    val next = mBinding.vpOnboarding.currentItem + 1
                    if (next < mItems.size) mBinding.vpOnboarding.currentItem = next
                    else finishOnBoarding()
                }
                R.id.onBoardingVideo -> openVideo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        mItems = loadItems()
        mBinding.vpOnboarding.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = mItems.size

            override fun createFragment(position: Int): Fragment = OnBoardingFragment.newInstance(mItems[position])
        }
        setUpIndicators()
        mBinding.vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updatePage(position)
            }
        })
        updatePage(0)

        mBinding.skipOnboarding.setText(R.string.ONBOARDING_SKIP)
        mBinding.skipOnboarding.setOnClickListener(mSafeClickListener)
        mBinding.layoutNextOnBoarding.setOnClickListener(mSafeClickListener)
        // The video button shows only when the config gives a video.
        if (getVideoUrl().isNullOrEmpty()) {
            mBinding.onBoardingVideo.visibility = View.GONE
        } else {
            mBinding.onBoardingVideo.visibility = View.VISIBLE
            mBinding.onBoardingVideo.setOnClickListener(mSafeClickListener)
        }

        logAnalytics(
            bundleOf(Analytics.Parameters.SCREEN_NAME to Analytics.Screens.ONBOARDING),
            Analytics.Events.OPEN_SCREEN
        )
    }

    /**
     * The pages come from the app's resources: the three arrays are read in step, so page i has
     * the i-th title, description and image.
     */
    private fun loadItems(): List<OnBoardingItem> {
        val titles = resources.getStringArray(R.array.onboarding_titles)
        val descriptions = resources.getStringArray(R.array.onboarding_descriptions)
        val images = resources.obtainTypedArray(R.array.onboarding_images)
        val items = titles.indices.map { i ->
            OnBoardingItem(titles[i], descriptions.getOrNull(i), images.getResourceId(i, 0))
        }
        images.recycle()
        return items
    }

    /**
     * One dot per page; updatePage colours the current one.
     */
    private fun setUpIndicators() {
        val size = (INDICATOR_SIZE_DP * resources.displayMetrics.density).toInt()
        mBinding.llOnboardingIndicators.removeAllViews()
        for (i in mItems.indices) {
            val dot = View(this)
            val params = LinearLayout.LayoutParams(size, size)
            params.marginStart = size / 2
            params.marginEnd = size / 2
            dot.layoutParams = params
            dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            mBinding.llOnboardingIndicators.addView(dot)
        }
    }

    private fun updatePage(position: Int) {
        val selected = ContextCompat.getColor(this, R.color.appCrueColorPrimary)
        val unselected = ContextCompat.getColor(this, R.color.gray_texto)
        for (i in 0 until mBinding.llOnboardingIndicators.childCount) {
            val dot = mBinding.llOnboardingIndicators.getChildAt(i).background as GradientDrawable
            dot.setColor(if (i == position) selected else unselected)
        }
        // The last page's next button ends the onboarding, so it reads as the start of the app.
        mBinding.txtNext.setText(
            if (position >= mItems.size - 1) R.string.ONBOARDING_START else R.string.ONBOARDING_NEXT
        )
    }

    private fun getVideoUrl(): String? = AppInfoDataModel.getInstance()?.appConfig?.onboardingVideo

    private fun openVideo() {
        NavigationManager.navigateToDestiny(this, BaseItem(null, null, "webviewExternal", getVideoUrl()))
    }

    /**
     * Stores that the onboarding was seen, so the splash goes straight to the public part next
     * time, and opens it in place of this screen.
     */
    private fun finishOnBoarding() {
        AppCrueCryptedPrefs.getInstance().setOnBoardingShown(true)
        NavigationManager.navigateToActivity(this, PublicInfoActivity::class.java, null, true)
    }

    companion object {
        const val TAG = "OnBoardingActivity"

        private const val INDICATOR_SIZE_DP = 8
    }
}
