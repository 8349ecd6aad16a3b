/*
 * Shows up to nine promotions from a Promotions widget list in a RecyclerView and leaves out any
 * whose id matches an excluded promotion. The init block calls initData, which stores the activity
 * and builds the filtered list once; getItemCount and onBindViewHolder then read that list. Each
 * bind points the shared mBinding field at the holder's binding and fills in the title, subtitle,
 * remaining-time label and image. It also wires a click to the listener given through
 * setPromoClickListener, which must be set before any card is tapped because the lateinit field is
 * read inside the click handler.
 */
package net.cyritro.features.promotions.fragments.adapters

import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.PromosWidgetItemLayoutBinding
import net.cyritro.features.promotions.fragments.listeners.PromotionClickListener
import net.cyritro.global.models.Promotion
import net.cyritro.global.models.Promotions
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PatternUtils
import net.cyritro.utils.texts.HtmlParser

class PromotionsWidgetAdapter(activity: AppCompatActivity, data: Promotions?, excluded: Promotion?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mActivity: AppCompatActivity? = null
    /**
     * Reassigned on every bind, and setPromoDaysLeft writes through it, so that call has to come
     * after the assignment in onBindViewHolder.
     */
    private lateinit var mBinding: PromosWidgetItemLayoutBinding
    private lateinit var mItemClickListener: PromotionClickListener
    /**
     * If this is null, getItemCount reports 0 and no bind runs.
     */
    var promotions: List<Promotion>? = ArrayList()

    private fun initData(activity: AppCompatActivity?, data: Promotions?, excluded: Promotion?) {
        mActivity = activity
        promotions = setupAndFilterPromotions(data?.widgetList, excluded)
    }


    /**
     * Shows the largest unit whose count is nonzero. For example, 0 days and 5 hours gives the
     * remaining-time text, then 5, then the plural hours string. The singular string is used only
     * when the count is exactly 1.
     */
    private fun setPromoDaysLeft(promoItem: Promotion?) {

        val daysLeft = DateUtils.getLeftTimeFromCurrent(promoItem?.endsAt?.toLong(),DateUtils.LeftTimePeriod.DAYS)
        val hoursLeft = DateUtils.getLeftTimeFromCurrent(promoItem?.endsAt?.toLong(),DateUtils.LeftTimePeriod.HOURS)
        val minutesLeft = DateUtils.getLeftTimeFromCurrent(promoItem?.endsAt?.toLong(),DateUtils.LeftTimePeriod.MINUTES)

        //Comprueba que días tiene la promoción
        val textTimeLeft: String? = when {
            daysLeft != 0 -> {
                "${mActivity?.applicationContext?.resources?.getString(R.string.PROMOTIONS_TIME_REMAINING)} $daysLeft ${
                    mActivity?.applicationContext?.resources?.getString(if (daysLeft == 1) R.string.DAY else R.string.DAYS)
                }"
            }
            hoursLeft != 0 -> {
                "${mActivity?.applicationContext?.resources?.getString(R.string.PROMOTIONS_TIME_REMAINING)} $hoursLeft ${
                    mActivity?.applicationContext?.resources?.getString(if (hoursLeft == 1) R.string.HOUR else R.string.HOURS)
                }"
            }
            else -> {
                "${mActivity?.applicationContext?.resources?.getString(R.string.PROMOTIONS_TIME_REMAINING)} $minutesLeft ${
                    mActivity?.applicationContext?.resources?.getString(if (minutesLeft == 1) R.string.MINUTE else R.string.MINUTES)
                }"
            }
        }

        mBinding.tvDaysLeft.text = textTimeLeft

        //A partir de 3 dias restantes de promo se cambia el color de texto y del icono
        if (daysLeft <= 3) {
            // mutate() lets the tint change only this view's drawable and not other drawables
            // loaded from the same resource. The red branch also covers a daysLeft of 0 or less.
            mBinding.tvDaysLeft.compoundDrawablesRelative[0].mutate().setTint(
                mActivity!!.getColor(R.color.red_darker)
            )
            mBinding.tvDaysLeft.setTextColor(mActivity!!.getColor(R.color.red_darker))
        } else {
            // Setting gray explicitly matters because a recycled view can still carry the red tint
            // from an earlier bind.
            mBinding.tvDaysLeft.compoundDrawablesRelative[0].mutate().setTint(
                mActivity!!.getColor(R.color.gray_texto)
            )
            mBinding.tvDaysLeft.setTextColor(mActivity!!.getColor(R.color.gray_texto))

        }
    }


    /**
     * Cuts to the first nine entries before removing matches, so 12 promotions with the excluded
     * one at index 4 give 8, while with it at index 10 they give 9. Every entry with the excluded
     * id is removed. A null list gives an empty list.
     */
    private fun setupAndFilterPromotions(
        listPromos: List<Promotion>?,
        promoItem: Promotion?
    ): List<Promotion> {
        val finalCleanList: MutableList<Promotion> = ArrayList<Promotion>()
        if (listPromos != null) {
            // subList is a view of the input, but the entries are copied into finalCleanList, so
            // the returned list is a separate list.
            val finalList: List<Promotion> = if (listPromos.size >= 9) listPromos.subList(0, 9) else listPromos
            for (i in finalList.indices) {
                if (promoItem != null) {
                    if (finalList[i].id != promoItem.id) {
                        finalCleanList.add(finalList[i])
                    }
                } else {
                    finalCleanList.add(finalList[i])
                }
            }
        }
        return finalCleanList
    }

    override fun getItemCount(): Int {
        return if (promotions != null) {
            promotions!!.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val promoItem: Promotion? = promotions?.get(position)

        mBinding = (viewHolder as PromotionsWidgetViewHolder).binding
        mBinding.rlGlobalCardContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // The title and subtitle calls share the tag, id and title arguments and differ only in
        // the last one: the title here, the description below.
        val paramsTitle = HtmlParser.TextViewParams(
            "Promocion",
            promoItem?.id,
            promoItem?.title,
            promoItem?.title
        )

        mBinding.tvPromoTitle.text = HtmlParser.setTextViewHTML(paramsTitle, mActivity, false)

        val paramsSubTitle = HtmlParser.TextViewParams(
            "Promocion",
            promoItem?.id,
            promoItem?.title,
            promoItem?.description
        )
        mBinding.tvPromoSubTitle.text = HtmlParser.setTextViewHTML(paramsSubTitle, mActivity, false)



        setPromoDaysLeft(promoItem)

        //Imagen
        val imagePromoUrl = if (PatternUtils.match(
                Patterns.WEB_URL,
                promoItem?.widgetImage
            )
        ) promoItem?.widgetImage else null
        // A missing image or one that does not match Patterns.WEB_URL is passed as null, together
        // with the not_found_drawable resource.
        BitmapsUtils.GlideLoadImage(
            mBinding.ivTopPromoImage.context,
            imagePromoUrl,
            R.drawable.not_found_drawable,
            mBinding.ivTopPromoImage,
            null,
            null,
            false,
            false,
            null
        )
        //OnClick
        mBinding.rlGlobalCardContent.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // promoItem is captured at bind time, and a new listener replaces the recycled
                // view's old one, so a tap reports the item now shown.
                mItemClickListener.onPromotionClick(
                    promoItem
                )
            }

        })
    }

    /**
     * The false argument leaves attaching the inflated root to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //Holder View
        return PromotionsWidgetViewHolder(
            PromosWidgetItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun setPromoClickListener(listener: PromotionClickListener) {
        mItemClickListener = listener
    }

    class PromotionsWidgetViewHolder(val binding: PromosWidgetItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        const val TAG = "PromotionsWidgetAdapter"
    }

    init {
        // Property initializers and init blocks run in declaration order, so promotions gets its
        // ArrayList first and is then replaced here with the filtered list.
        initData(activity, data, excluded)
    }
}
