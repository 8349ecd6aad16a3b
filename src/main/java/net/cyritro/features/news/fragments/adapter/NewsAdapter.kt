/*
 * Backs a paged news list in which real items and a trailing loading row live in one mutable list,
 * with a null entry marking the loading row. Callers append pages with addNews and show or hide
 * the loader with addNullData and removeNull, and each of these sends RecyclerView the matching
 * insert or remove notification. getItemViewType maps null entries to the progress layout and
 * every other entry to a news card. Binding fills the card with either parsed HTML text or an
 * image, plus video and overlay indicators, and forwards clicks to the listener.
 */
package net.cyritro.features.news.fragments.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.ListProgressLayoutBinding
import net.cyritro.databinding.NewsListItemLayoutBinding
import net.cyritro.features.base.common.holders.LoadingViewHolder
import net.cyritro.features.news.activities.INewsClickListener
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.News
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.texts.HtmlParser

class NewsAdapter(
    private val iNewsClickListener: INewsClickListener,
    mActivity: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mActivity: Activity
    private val mNewsList: MutableList<News?> = ArrayList()

    init {
        this.mActivity = mActivity
    }

    /**
     * Appends after the current end and reports only the new range, so rows already shown are not
     * rebound. For example, with 10 rows and 5 new items, positions 10 to 14 are inserted. A null
     * list still sends a zero-length range.
     */
    fun addNews(newList: List<News?>?) {
        val nextPosition = mNewsList.size
        newList?.let {
            mNewsList.addAll(it)
        }
        notifyItemRangeInserted(nextPosition, mNewsList.size - nextPosition)
    }

    /**
     * Empties the backing list without sending any change notification.
     */
    fun clearData() {
        mNewsList.clear()
    }

    /**
     * A null entry is the loading row; getItemViewType turns it into VIEW_TYPE_LOADING.
     */
    fun addNullData() {
        mNewsList.add(null)
        notifyItemInserted(mNewsList.size - 1)
    }

    /**
     * Only a null in the last slot is removed, so a null left in the middle of the list stays
     * there as a loading row.
     */
    fun removeNull() {
        if (mNewsList.isNotEmpty() && getItemViewType(mNewsList.size - 1) == VIEW_TYPE_LOADING) {
            mNewsList.removeAt(mNewsList.size - 1)
            // After removeAt the size equals the removed index, so 11 rows become 10 and position
            // 10 is reported as removed.
            notifyItemRemoved(mNewsList.size)
        }
    }

    override fun getItemCount(): Int {
        return mNewsList.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (mNewsList[position] != null) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any view type other than VIEW_TYPE_ITEM gets the progress layout.
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding: NewsListItemLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.news_list_item_layout, parent, false
            )
            NewsItemHolder(binding)
        } else {
                DataBindingUtil.inflate<ListProgressLayoutBinding>(
                LayoutInflater.from(parent.context), R.layout.list_progress_layout, parent,
                false
            ).let { LoadingViewHolder(it) }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "CheckResult", "WrongViewCast")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is NewsItemHolder) {

            // Reads the row through bindingAdapterPosition rather than the position argument.
            val currentNewItem = mNewsList[holder.bindingAdapterPosition]

            holder.binding.itemNewContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            holder.binding.itemNewTitle.text = currentNewItem?.newTitle

            // Matching "text" also smart-casts currentNewItem to non-null, which is why its fields
            // are read below without safe calls.
            if (currentNewItem?.category == "text") {
                holder.binding.itemNewBg.visibility = View.GONE
                holder.binding.itemNewTextType.visibility = View.VISIBLE

                val textViewParams =
                    HtmlParser.TextViewParams("Noticia", currentNewItem.id, currentNewItem.newTitle, currentNewItem.newDescription)
                holder.binding.itemNewTextType.text =
                    HtmlParser.setTextViewHTML(textViewParams, mActivity, false)
            } else {
                holder.binding.itemNewTextType.visibility = View.GONE
                holder.binding.itemNewBg.visibility = View.VISIBLE

                BitmapsUtils.GlideLoadImage(
                    holder.binding.itemNewBg.context,
                    currentNewItem?.newWidgetImage,
                    R.drawable.not_found_drawable,
                    holder.binding.itemNewBg,
                    null,
                    null,
                    true,
                    true,
                    null
                )
            }

            // The listener captures the item read at bind time, so a click reports the news item
            // this holder was last bound to.
            holder.binding.itemNewContent.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    iNewsClickListener.onClickNew(currentNewItem)
                }
            })

            if (mNewsList[holder.bindingAdapterPosition]?.videoUrl.isNullOrEmpty()) {
                holder.binding.itemNewVideoView.visibility = View.GONE
            } else {
                holder.binding.itemNewVideoView.visibility = View.VISIBLE
            }

            // Read from the global app config on every bind, so each card follows the current
            // darkImage setting.
            val showOverlay: Boolean = AppInfoDataModel.getInstance().appConfig.darkImage
            holder.binding.overlayHeaderView.visibility =
                if (showOverlay) View.VISIBLE else View.GONE
        }

    }

    class NewsItemHolder(val binding: NewsListItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
