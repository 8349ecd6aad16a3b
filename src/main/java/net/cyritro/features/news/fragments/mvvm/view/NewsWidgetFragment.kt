package net.cyritro.features.news.fragments.mvvm.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import net.cyritro.R
import net.cyritro.databinding.NewsWidgetLayoutBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.news.activities.INewsClickListener
import net.cyritro.features.news.activities.mvvm.view.NewsDetailActivity
import net.cyritro.features.news.activities.mvvm.view.NewsVideoDetailActivity
import net.cyritro.features.news.fragments.adapter.NewsWidgetAdapter
import net.cyritro.features.news.fragments.mvvm.repository.NewsRepository
import net.cyritro.global.models.News
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.network.responses.NewsItemResponse
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog

/**
 * News widget: the first news in a horizontal list, on the home screen or, as related news, under
 * a news detail (without the news shown there)
 *
 * @param mBaseItem item of the home widget that opens it
 */
class NewsWidgetFragment(private val mBaseItem: BaseItem?) : BaseFragment(), INewsClickListener {

    constructor() : this(null)

    private lateinit var mBinding: NewsWidgetLayoutBinding
    private val mNewsRepository = NewsRepository.getInstance()

    /**
     * True when shown under a news detail as related news
     */
    private var mIsRelatedNews = false

    fun setIsRelatedNews(isRelatedNews: Boolean) {
        mIsRelatedNews = isRelatedNews
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.news_widget_layout, container, false)
        mBinding.txtWidgetTitle.text = mBaseItem?.name ?: getString(R.string.NEWS_TITLE)
        mBinding.rvWidgetItems.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        loadNews()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mNewsRepository.cancelNewsCall()
    }

    private fun loadNews() {
        mNewsRepository.getNews(object : NewsRepository.NewsListener {
            override fun onNewsReceived(news: NewsItemResponse?) {
                showNews(news)
            }

            override fun onNewsCacheRead(newsCached: NewsItemResponse?) {
                showNews(newsCached)
            }

            override fun onNewsError(error: Int?) {
                AppLog.w(TAG, "loadNews: error $error")
                if (isAdded) mBinding.root.visibility = View.GONE
            }
        }, PaginationController(1, MAX_NEWS_IN_WIDGET))
    }

    private fun showNews(response: NewsItemResponse?) {
        // Answers that arrive after the fragment left its activity are dropped
        val activity = activity ?: return
        val currentNew: News? = if (mIsRelatedNews) arguments?.getParcelable("currentNew") else null
        val adapter = NewsWidgetAdapter(activity, response?.news, currentNew, this)
        mBinding.rvWidgetItems.adapter = adapter
        // A widget with nothing to show is hidden
        mBinding.root.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
    }

    override fun onClickNew(newItem: News?) {
        val activity = activity ?: return
        val params = Bundle()
        params.putParcelable("NEWS_DETAIL_KEY", newItem)
        params.putString("NEW_ORIGIN", if (mIsRelatedNews) "relatedNews" else "newsWidget")
        // A news item with a video opens the video detail
        val detailClass = if (!newItem?.videoUrl.isNullOrEmpty()) NewsVideoDetailActivity::class.java
            else NewsDetailActivity::class.java
        val intent = Intent(activity, detailClass)
        intent.putExtra("NEWS_DET_ARGUMENTS_KEY", params)
        startActivity(intent)
    }

    companion object {
        const val TAG = "NewsWidgetFragment"
        const val MAX_NEWS_IN_WIDGET = 9

        /**
         * Retry from the error panel: loads the news again
         */
        @JvmStatic
        fun handleRefreshView(fragment: NewsWidgetFragment, flags: Array<Boolean>) {
            fragment.loadNews()
        }
    }
}
