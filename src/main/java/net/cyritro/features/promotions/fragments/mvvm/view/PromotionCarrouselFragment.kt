/*
 * Shows one highlighted promotion as a carousel slide: its title, its image loaded through Glide,
 * and a line with the time left. The promotion comes from newInstance, both in a field and in the
 * arguments. The look (corner radius, overlay alpha, time background) comes from setters whose
 * values are read only in onCreateView, so they must be set before the view is built.
 */
package net.cyritro.features.promotions.fragments.mvvm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import net.cyritro.R
import net.cyritro.databinding.PromosImportantCarrouselLayoutBinding
import net.cyritro.global.models.Promotion
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.DateUtils

/**
 * One slide of the highlighted promotions carousel: image, title and time left
 */
class PromotionCarrouselFragment : Fragment() {

    private var mBinding: PromosImportantCarrouselLayoutBinding? = null

    /**
     * Promotion shown in the slide
     */
    var promotion: Promotion? = null

    /**
     * Looks of the slide, set before it is shown
     */
    private var mCornerRadius = 0f
    /**
     * These values are kept only in fields, not in the arguments, so a slide the system recreates
     * starts from the defaults: no rounding, a transparent overlay and the time background shown.
     */
    private var mOverAlpha = 0f
    private var mShowLeftTimeBackground = true

    fun setCornerRadius(radius: Float) {
        mCornerRadius = radius
    }

    fun setFragmentOverAlpha(alpha: Float) {
        mOverAlpha = alpha
    }

    fun showLeftTimeBackground(show: Boolean) {
        mShowLeftTimeBackground = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A slide the system recreates has lost the field, so the promotion is read back from the
        // arguments that newInstance stored.
        if (promotion == null) {
            promotion = arguments?.getParcelable(PROMOTION_KEY)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PromosImportantCarrouselLayoutBinding =
            DataBindingUtil.inflate(inflater, R.layout.promos_important_carrousel_layout, container, false)
        mBinding = binding
        binding.itemCarrouselContent.radius = mCornerRadius
        binding.overAlpha.alpha = mOverAlpha
        binding.itemCarrouselTitle.text = promotion?.title
        // The time left is shown over the image, with or without its own background
        binding.tvDaysLeft.text = getTimeLeftText()
        if (!mShowLeftTimeBackground) {
            binding.tvDaysLeft.background = null
        }
        BitmapsUtils.GlideLoadImage(context, promotion?.detailImage, null, binding.itemCarrouselBg,
            null, null, false, false, null)
        return binding.root
    }

    /**
     * Time left until the promotion ends, in days, hours or minutes (the biggest unit not zero)
     */
    private fun getTimeLeftText(): String {
        val endsAt = promotion?.endsAt?.toLong()
        val daysLeft = DateUtils.getLeftTimeFromCurrent(endsAt, DateUtils.LeftTimePeriod.DAYS)
        val hoursLeft = DateUtils.getLeftTimeFromCurrent(endsAt, DateUtils.LeftTimePeriod.HOURS)
        val minutesLeft = DateUtils.getLeftTimeFromCurrent(endsAt, DateUtils.LeftTimePeriod.MINUTES)
        // The first non-zero unit wins, and only exactly 1 takes the singular string. For example,
        // 0 days and 5 hours gives the remaining label, then 5, then the plural hours string,
        // whatever the minutes are.
        val (amount, unit) = when {
            daysLeft != 0 -> Pair(daysLeft, if (daysLeft == 1) R.string.DAY else R.string.DAYS)
            hoursLeft != 0 -> Pair(hoursLeft, if (hoursLeft == 1) R.string.HOUR else R.string.HOURS)
            else -> Pair(minutesLeft, if (minutesLeft == 1) R.string.MINUTE else R.string.MINUTES)
        }
        return "${getString(R.string.PROMOTIONS_TIME_REMAINING)} $amount ${getString(unit)}"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding views that are gone.
        mBinding = null
    }

    companion object {
        private const val PROMOTION_KEY = "Promotion"

        @JvmStatic
        fun newInstance(promotion: Promotion): PromotionCarrouselFragment {
            val fragment = PromotionCarrouselFragment()
            // The field serves the first creation, and the bundle copy serves recreation.
            fragment.promotion = promotion
            val bundle = Bundle()
            bundle.putParcelable(PROMOTION_KEY, promotion)
            fragment.arguments = bundle
            return fragment
        }
    }
}
