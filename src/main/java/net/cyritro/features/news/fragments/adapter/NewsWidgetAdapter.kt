/*
 * Shows a fixed list of related news cards, with the list built once at construction time.
 * Building it drops null entries and any item whose id equals the excluded news item's id. Each
 * bound card is sized from WidgetUtils and shows either HTML-rendered text or an image, plus a
 * video marker and an overlay that follows the app config. Taps go to the click listener with the
 * item bound to that card.
 */
package net.cyritro.features.news.fragments.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.NewsWidgetItemLayoutBinding
import net.cyritro.features.dashboard.activities.widgets.WidgetUtils
import net.cyritro.features.news.activities.INewsClickListener
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.models.News
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.texts.HtmlParser

class NewsWidgetAdapter(
    activity: Activity,
    relatedNews: List<News?>?,
    excludedNew: News?,
    private val iNewsClickListener: INewsClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class NewsItemHolder(val binding: NewsWidgetItemLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private val relatedNews: List<News?>?
    private val mActivity: Activity

    init {
        // The filtered list is fixed here, and the adapter offers no way to change it afterwards.
        this.relatedNews = setupAndFilterNews(relatedNews, excludedNew)
        mActivity = activity
    }

    /**
     * For example, ids [1, null, 2, 3] with excluded id 2 give [1, 3], and with no excluded item
     * they give [1, 2, 3]. A null input list gives an empty list.
     */
    private fun setupAndFilterNews(listNews: List<News?>?, excludeNews: News?): List<News?> {

        val excludedNewsList: MutableList<News?> = ArrayList()

        listNews?.let {
            for (news in it) {
                // When excludeNews is non-null, the let block evaluates to Unit, so the elvis
                // branch runs only when there is no item to exclude.
                excludeNews?.let { excludeItem ->
                    if (news != null && news.id != excludeItem.id) {
                        excludedNewsList.add(news)
                    }
                } ?: news?.let { itemNews ->
                    excludedNewsList.add(itemNews)
                }
            }
        }

        return excludedNewsList
    }

    override fun getItemCount(): Int {
        return relatedNews?.size ?: 0
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Entries are already non-null after filtering, but they are still read with safe calls.
        val currentNewItem = relatedNews?.get(holder.bindingAdapterPosition)
        // The adapter creates only NewsItemHolder, so this cast holds for every holder it binds.
        val holderRelated = holder as NewsItemHolder
        holderRelated.binding.itemNewContent.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // Recomputed on every bind from the application context, so each card gets the width and
        // margins WidgetUtils returns.
        val params: FrameLayout.LayoutParams? =
            WidgetUtils.getInstance()?.getWidgetItemWidthAndMargins(mActivity.applicationContext)
        holderRelated.binding.itemNewContent.layoutParams = params

        holderRelated.binding.itemNewTitle.text = currentNewItem?.newTitle

        // Matching "text" smart-casts currentNewItem to non-null inside this branch.
        if (currentNewItem?.category == "text") {
            holderRelated.binding.itemNewBg.visibility = View.GONE
            holderRelated.binding.itemNewTextType.visibility = View.VISIBLE

            val textViewParams =
                HtmlParser.TextViewParams(
                    "Noticia",
                    currentNewItem.id,
                    currentNewItem.newTitle,
                    currentNewItem.newDescription
                )
            holderRelated.binding.itemNewTextType.text =
                HtmlParser.setTextViewHTML(textViewParams, mActivity, false)
        } else {
            // INVISIBLE rather than GONE keeps the text view's space in the layout while the image
            // shows.
            holderRelated.binding.itemNewTextType.visibility = View.INVISIBLE
            holderRelated.binding.itemNewBg.visibility = View.VISIBLE

            BitmapsUtils.GlideLoadImage(
                mActivity.applicationContext,
                currentNewItem?.newWidgetImage,
                R.drawable.not_found_drawable,
                holderRelated.binding.itemNewBg,
                null,
                null,
                true,
                true,
                null
            )
        }

        val showOverlay: Boolean = AppInfoDataModel.getInstance().appConfig.darkImage
        holderRelated.binding.overlayHeaderView.visibility =
            if (showOverlay) View.VISIBLE else View.GONE

        // Captures the item read at bind time, so the click reports that news item.
        holderRelated.binding.itemNewContent.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                iNewsClickListener.onClickNew(currentNewItem)
            }
        })

        if (!currentNewItem?.videoUrl.isNullOrEmpty()) {
            holderRelated.binding.itemNewVideoView.visibility = View.VISIBLE
        } else {
            holderRelated.binding.itemNewVideoView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: NewsWidgetItemLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.news_widget_item_layout,
                parent,
                false
            )
        return NewsItemHolder(binding)
    }
}
