/*
 * Feeds a RecyclerView with promotions, using a null list entry as a loading-row marker.
 * getItemViewType maps each entry to an item or loading type, and onCreateViewHolder inflates the
 * matching binding. onBindViewHolder fills promotion rows with HTML-parsed text, a remaining-time
 * label, an image and a click handler. Callers append data with addPromosData, show progress with
 * addNullData and hide it with removeNull. setItemClickListener must run before any row is
 * clicked.
 */
package net.cyritro.features.promotions.fragments.adapters

import android.app.Activity
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import net.cyritro.R
import net.cyritro.databinding.ListProgressLayoutBinding
import net.cyritro.databinding.PromosStaggeredlistItemLayoutBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.promotions.fragments.listeners.PromotionClickListener
import net.cyritro.global.models.Promotion
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.DateUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PatternUtils
import net.cyritro.utils.texts.HtmlParser

class PromotionsAllAdapter(private val mActivity: Activity?) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * Backing list: null entries are loading placeholders, and non-null entries are promotions.
     */
    private val mRestPromotions: MutableList<Promotion?> = ArrayList<Promotion?>()
    /**
     * Holds the binding of the row bound most recently; setPromoDaysLeft writes through it, so it
     * must be set before that call.
     */
    private lateinit var itemBinding: PromosStaggeredlistItemLayoutBinding

    private lateinit var mPromoClickListener: PromotionClickListener

    /**
     * Builds the label from the largest non-zero unit: days, else hours, else minutes. With 0 days
     * and 5 hours left, it gives the remaining-time text, then 5, then the plural hour string.
     */
    private fun setPromoDaysLeft(promoItem: Promotion?) {
        val daysLeft = DateUtils.getLeftTimeFromCurrent(promoItem?.endsAt?.toLong(), DateUtils.LeftTimePeriod.DAYS)
        val hoursLeft = DateUtils.getLeftTimeFromCurrent(promoItem?.endsAt?.toLong(), DateUtils.LeftTimePeriod.HOURS)
        val minutesLeft = DateUtils.getLeftTimeFromCurrent(promoItem?.endsAt?.toLong(), DateUtils.LeftTimePeriod.MINUTES)

        var daysLeftText: String? = null

        if (daysLeft != 0) {
            daysLeftText = mActivity?.resources?.getString(R.string.PROMOTIONS_TIME_REMAINING) + " " + daysLeft.toString()
            daysLeftText += " " + (if (daysLeft == 1) mActivity?.resources?.getString(R.string.DAY) else mActivity?.resources?.getString(R.string.DAYS))
        } else if (hoursLeft != 0) {
            daysLeftText = mActivity?.resources?.getString(R.string.PROMOTIONS_TIME_REMAINING) + " " + hoursLeft.toString()
            daysLeftText += " " + (if (hoursLeft == 1) mActivity?.resources?.getString(R.string.HOUR) else mActivity?.resources?.getString(R.string.HOURS))
        } else {
            daysLeftText = mActivity?.resources?.getString(R.string.PROMOTIONS_TIME_REMAINING) + " " + minutesLeft.toString()
            daysLeftText += " " + (if (minutesLeft == 1) mActivity?.resources?.getString(R.string.MINUTE) else mActivity?.resources?.getString(R.string.MINUTES))
        }

        itemBinding.tvDaysLeft.text = daysLeftText

        // Three days or fewer, zero included, turns the icon and text red. The icon is mutated
        // first, so the tint stays off other views that share the drawable.
        if (daysLeft <= 3) {
            itemBinding.tvDaysLeft.compoundDrawablesRelative[0].mutate().setTint(mActivity!!.getColor(R.color.red_darker))
            itemBinding.tvDaysLeft.setTextColor(mActivity.getColor(R.color.red_darker))
        } else {
            itemBinding.tvDaysLeft.compoundDrawablesRelative[0].mutate().setTint(mActivity!!.getColor(R.color.gray_texto))
            itemBinding.tvDaysLeft.setTextColor(mActivity.getColor(R.color.gray_texto))
        }
    }

    /**
     * Appends the loading placeholder as the last row; removeNull takes it off again.
     */
    fun addNullData() {
        mRestPromotions.add(null)
        notifyItemInserted(mRestPromotions.size - 1)
    }

    /**
     * An existing placeholder is not removed here, so it would end up before the new items. A null
     * list adds nothing but still triggers a full refresh.
     */
    fun addPromosData(promos: List<Promotion?>?) {
        promos?.let { mRestPromotions.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mRestPromotions.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mRestPromotions.get(position) != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    /**
     * Exposes the backing list itself, placeholders included, typed as read-only.
     */
    val promotions: List<Promotion?>
        get() = mRestPromotions

    /**
     * Loading rows need no data, so only promotion holders are filled.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        if (viewHolder is PromotionsAllViewHolder) {
            val promoItem = mRestPromotions[pos]

            val holder = viewHolder.getBinding()
            // Kept in the field so that setPromoDaysLeft reaches this row's views.
            itemBinding = holder

            holder.cardContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

            var htmlParams: HtmlParser.TextViewParams? = HtmlParser.TextViewParams("Promocion", promoItem?.id, promoItem?.title, promoItem?.title)
            itemBinding.tvPromoTitle.text = HtmlParser.setTextViewHTML(htmlParams, mActivity, false)

            htmlParams = HtmlParser.TextViewParams("Promocion", promoItem?.id, promoItem?.title, promoItem?.description)
            itemBinding.tvPromoSubTitle.text = HtmlParser.setTextViewHTML(htmlParams, mActivity, false)

            setPromoDaysLeft(promoItem)

            // The image URL is passed only if it matches the web URL pattern; otherwise null goes
            // in along with the not-found drawable resource.
            BitmapsUtils.GlideLoadImage(
                itemBinding.ivTicketBackground.context, if (PatternUtils.match(
                        Patterns.WEB_URL,
                        promoItem?.widgetImage
                    )
                ) promoItem?.widgetImage else null,
                R.drawable.not_found_drawable,
                itemBinding.ivTicketBackground, null, null, false, false, null
            )


            // Each click captures this row's promotion. If mPromoClickListener was never set, the
            // lateinit access throws.
            itemBinding.cardContent.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    mPromoClickListener.onPromotionClick(promoItem)
                }
            })
        }

    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the progress layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        if (viewType == VIEW_TYPE_ITEM) {
            val holder: PromosStaggeredlistItemLayoutBinding = DataBindingUtil.inflate<PromosStaggeredlistItemLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.promos_staggeredlist_item_layout, parent, false
            )
            return PromotionsAllViewHolder(holder)
        } else {
            val holder: ListProgressLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_progress_layout, parent, false
            )
            return LoadingViewHolder(holder)
        }
    }

    /**
     * Removes the last entry only if it is a placeholder; an empty list or a trailing promotion is
     * left alone. After removal, size equals the removed index, so notifyItemRemoved uses size.
     */
    fun removeNull() {
        if (!mRestPromotions.isEmpty()) {
            if (getItemViewType(mRestPromotions.size - 1) == VIEW_TYPE_LOADING) {
                mRestPromotions.removeAt(mRestPromotions.size - 1)
                notifyItemRemoved(mRestPromotions.size)
            }
        }
    }

    /**
     * Nothing is notified here; the view catches up on the next notify, such as the full refresh
     * in addPromosData.
     */
    fun resetPromosData() {
        mRestPromotions.clear()
    }

    fun setItemClickListener(itemClickListener: PromotionClickListener) {
        this.mPromoClickListener = itemClickListener
    }

    class PromotionsAllViewHolder(private val binding: PromosStaggeredlistItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun getBinding(): PromosStaggeredlistItemLayoutBinding {
            return binding
        }
    }

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
    }
}
