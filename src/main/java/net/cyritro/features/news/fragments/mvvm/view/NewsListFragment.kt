/*
 * Shows a paged list of news in a RecyclerView, with a header image and a collapsing toolbar, and
 * opens a detail screen when an item is tapped. onCreateView inflates the binding, sets up the
 * list and toolbar, then calls onLoadMore, which posts a delayed NavListActionRunnable; getNews
 * asks NewsRepository for a page and routes the reply to processNewsResponse or manageError. The
 * pagination controller, adapter, scroll listener and last response are shared across these steps.
 * Setup must run before any load, because the adapter and scroll listener are lateinit.
 */
package net.cyritro.features.news.fragments.mvvm.view

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import java.util.Locale

import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.R
import net.cyritro.databinding.FragmentNewsBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.features.news.activities.INewsClickListener
import net.cyritro.features.news.activities.mvvm.view.NewsActivity
import net.cyritro.features.news.activities.mvvm.view.NewsDetailActivity
import net.cyritro.features.news.activities.mvvm.view.NewsVideoDetailActivity
import net.cyritro.features.news.fragments.adapter.NewsAdapter
import net.cyritro.features.news.fragments.mvvm.repository.NewsRepository
import net.cyritro.global.models.News
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.libuniversiacore.InfiniteScrollListener
import net.cyritro.network.responses.NewsItemResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

@Suppress("ProtectedInFinal")
class NewsListFragment : BaseFragment, INewsClickListener,
    InfiniteScrollListener.OnLoadMoreListener {
    /**
     * Read from the NEWS_ID argument in onCreate; getInt yields 0 when the key is absent.
     */
    private var mId = 0
    private lateinit var mNewsRepository: NewsRepository
    private var mTitle: String? = null
    private lateinit var mKeyName: String
    private lateinit var mDestType: String

    /**
     * Shared with NewsRepository, which receives it on each getNews call; isFullFilled stops all
     * further requests until withRestart(true) resets it.
     */
    private val mPagControl = PaginationController(1, MAX_PAGE_ITEMS)

    /**
     * Holds the latest page received; it is only assigned in processNewsResponse, right before
     * setNewsHeader and loadNextNewsToAdapter read it.
     */
    private lateinit var mNewsItemResponse: NewsItemResponse
    private lateinit var mBinding: FragmentNewsBinding
    private lateinit var mNewsAdapter: NewsAdapter
    private lateinit var mInfiniteScrollListener: InfiniteScrollListener

    /**
     * Given to the no-connection panel in showErrorView, so a retry calls getNews with one
     * argument and always takes the restart path.
     */
    private val mRefreshListener: IRefreshListener = IRefreshListener { reset -> getNews(reset) }

    constructor() : super()

    /**
     * mId is still 0 here, so the NEWS_ID argument is always 0 for fragments built with this
     * constructor.
     */
    constructor(title: String?) : super() {
        val bundle = bundleOf(
            NEWS_TITLE to title,
            NEWS_DESTINY_TYPE to "news"
        )

        bundle.putString(NEWS_KEYNAME, "news")

        bundle.putInt(NEWS_ID, this.mId)
        this.arguments = bundle
    }

    /**
     * Obtain a list with the news and show them on screen
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun getNews(vararg reset: Array<Boolean>) {
        // This tests how many arguments were passed, not their values: getNews(arrayOf(false))
        // still restarts, while the call in runPostedAction passes none and just loads the next
        // page.
        if (reset.isNotEmpty()) {
            // A restart also empties the adapter, so the next reply fills an empty list.
            mPagControl.withRestart(true)
            mNewsAdapter.clearData()
            mNewsAdapter.notifyDataSetChanged()
        }
        if (mPagControl.isFullFilled) return

        AppLog.d(TAG, "getNews from list fragment")
        mNewsRepository.getNews(object : NewsRepository.NewsListener {
            override fun onNewsReceived(news: NewsItemResponse?) {
                // Each callback checks for a host activity first, so a reply that arrives after
                // the fragment lost its activity changes no views.
                if (compatActivity != null) {
                    processNewsResponse(news)
                }
            }

            override fun onNewsCacheRead(newsCached: NewsItemResponse?) {
                if (compatActivity != null) {
                    processNewsResponse(newsCached)
                }
            }

            override fun onNewsError(error: Int?) {
                // On error the activity loader and the list footer are cleared before manageError
                // picks the panel or event.
                if (compatActivity != null) {
                    (compatActivity as BaseActivity).showLoader(false)
                    toggleListLoader(false)
                    manageError(error)
                }
            }
        }, mPagControl)
    }

    /**
     * Adds the received news to the adapter and marks the pagination as full
     * when the response has no next page
     */
    private fun loadNextNewsToAdapter() {
        toggleListLoader(false)
        // A missing nextPage is the only place the pagination is marked full; later onLoadMore and
        // getNews calls then return at once.
        if (mNewsItemResponse.pagination?.nextPage == null) {
            mPagControl.isFullFilled = true
        }

        // After a retry from the error panel the list is hidden: it shows again with the news
        mBinding.rlNotFoundLayout.visibility = View.GONE
        mBinding.rvNewsItems.visibility = View.VISIBLE
        mNewsAdapter.addNews(mNewsItemResponse.news)
        // Resets the scroll listener's loading state so the next scroll to the end can ask for
        // another page.
        mInfiniteScrollListener.setLoaded()
        // Checked after adding, so a first page with no items shows the no-data panel instead of
        // an empty list.
        if (mNewsAdapter.itemCount == 0) {
            showNoDataPanel()
        }
    }

    private fun logWatchNewsDetail(newItem: News?) {
        val params = Bundle()

        // When newItem is null, toString on the null id gives the text "null" rather than failing.
        params.putString(
            "identifier",
            newItem?.id.toString()
        )
        params.putString("access", "list")
        params.putString("name", newItem?.newTitle)
        logAnalytics(params, "whatchNew")
    }


    /**
     * This function will set the correct ui in order to handle the error calling the news endpoint
     * @param code
     */
    private fun manageError(code: Int?) {
        // A null code falls to the else branch and shows the retry panel; 401 and 409 hand control
        // to the host activity instead.
        when (code) {
            401 -> {
                (compatActivity as BaseActivity).launchLogoutEvent(true)
            }

            409 -> {
                (compatActivity as BaseActivity).launchRestartEvent()
            }

            else -> {
                showErrorView()
            }
        }
    }

    /**
     * This function will display the news if the response is not null, if it is, we will show the screen no data
     *
     * @param news: NewsItemResponse
     */
    private fun processNewsResponse(news: NewsItemResponse?) {
        if (news != null) {
            mNewsItemResponse = news
            // The backend token is saved only when the response carries a non-empty one; otherwise
            // the stored token stays unchanged.
            if (!mNewsItemResponse.getAccessToken().isNullOrEmpty()) {
                AppCrueCryptedPrefs.getInstance()
                    .saveBackendToken(mNewsItemResponse.getAccessToken())
            }
            // The listener is always told a next page exists; the end of the list is tracked by
            // mPagControl in loadNextNewsToAdapter instead.
            mInfiniteScrollListener.setHasNextPage(true)
            mInfiniteScrollListener.setLoaded()
            mInfiniteScrollListener.setTotalItems(1000)
            setNewsHeader()
            loadNextNewsToAdapter()
        } else {
            showNoDataPanel()
        }
        // Runs for both a page and a null reply, so the first-load spinner from onCreateView is
        // always dismissed.
        if (compatActivity != null) (compatActivity as BaseActivity).showLoader(false)
        toggleListLoader(false)
    }

    /**
     * This function will set the imageview of the news with the image header given by the
     * news response
     */
    private fun setNewsHeader() {
        // With no header image the overlay view keeps its current visibility and only the image is
        // replaced by the header_overlay drawable.
        if (!mNewsItemResponse.headerImage.isNullOrEmpty()) {
            BitmapsUtils.GlideLoadImage(
                requireActivity(),
                mNewsItemResponse.headerImage,
                null,
                mBinding.newsListImgHeader, null, null,
                true,
                true,
                null
            )
            mBinding.overlayHeaderView.visibility = View.VISIBLE
        } else {
            mBinding.newsListImgHeader.setImageResource(R.drawable.header_overlay)
        }
    }

    private fun setupAnalytics() {
        val params = bundleOf("screenName" to "newsList")
        logAnalytics(params, "openScreen")
    }

    /**
     * This function will setup the Recycler View which is the component where we will show the news
     */
    private fun setupRecyclerView() {
        // A vertical, non-reversed layout; the same manager is given to the scroll listener so it
        // can watch the last visible position.
        val linearLayoutManager = LinearLayoutManager(this.compatActivity, LinearLayoutManager.VERTICAL, false)
        mBinding.rvNewsItems.visibility = View.VISIBLE
        mInfiniteScrollListener =
            InfiniteScrollListener(linearLayoutManager, this)
        mInfiniteScrollListener.setOnlyNotify(true)
        mInfiniteScrollListener.setLoaded()

        mBinding.rvNewsItems.layoutManager = linearLayoutManager
        mBinding.rvNewsItems.addOnScrollListener(mInfiniteScrollListener)
        // The fragment is passed as the click listener, so taps on items arrive in onClickNew.
        mNewsAdapter = NewsAdapter(this, compatActivity)
        mBinding.rvNewsItems.adapter = mNewsAdapter
    }

    private fun setupToolbar() {
        mBinding.newsCollapsingToolbar.setExpandedTitleColor(Color.WHITE)
        mBinding.newsCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)
        CollapsingToolbarConfigurator.setupToolbar(
            compatActivity,
            mBinding.newsCollapsingToolbar,
            mBinding.publicNewsAppBar,
            mBinding.tbToolbar,
            mBinding.imgCurvedToPublicNews,
            if (mTitle != null) {
                // For example, a title argument of "Latest" is shown as "LATEST"; without one, the
                // NEWS_TITLE string is uppercased in the same way.
                mTitle!!.uppercase(Locale.getDefault())
            } else {
                val title = resources.getString(R.string.NEWS_TITLE)
                title.uppercase(Locale.getDefault())
            },
            80f, R.font.titillium_web_regular,
            R.font.titillium_web_semibold,
            null, !(compatActivity is HomeActivity),
            CollapsingToolbarConfigurator.ToolbarAnimationMode.ALPHA_MODE
        )
        val finalDrawable = ContextCompat.getDrawable(
            this.compatActivity,
            R.drawable.abc_ic_ab_back_material
        )
        // SRC_ATOP paints the back arrow solid white to match the title colours set above.
        finalDrawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.WHITE,
            BlendModeCompat.SRC_ATOP
        )
        // obtain the access to toolbar via typecast to AppCompatActivity here
        val actionBar = (compatActivity as AppCompatActivity).supportActionBar
        // When the activity has no support action bar the call is skipped and the arrow is not
        // set.
        actionBar?.setHomeAsUpIndicator(finalDrawable)
    }

    private fun setupViews() {
        setupRecyclerView()
        setupToolbar()
    }

    private fun showErrorView() {
        mBinding.rvNewsItems.visibility = View.GONE
        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
        // Passing mRefreshListener lets the panel's retry reload from the first page.
        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
    }

    private fun showNoDataPanel() {
        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
        mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
        mBinding.rvNewsItems.visibility = View.GONE
    }

    private fun toggleListLoader(value: Boolean) {
        if (value) {
            // A null entry in the adapter acts as the loading footer at the end of the list.
            mNewsAdapter.addNullData()
        } else {
            // The footer is removed only while the list holds more than one item.
            if (mNewsAdapter.itemCount > 1) {
                mNewsAdapter.removeNull()
            }
        }
        // The same value is stored on the activity; onClickNew reads it back through
        // isNotFlagLoadingState to ignore taps while a page is loading.
        if (this.activity is BaseActivity) {
            val ba = this.activity as BaseActivity?
            ba?.setFlagLoadingState(value)
        }
    }

    override fun onAllItemsLoaded() {
        // Do nothing
    }

    override fun onClickNew(newItem: News?) {
        // Opening a detail needs all three conditions: a BaseActivity host, allowClick true, and
        // no page load in progress.
        if (this.activity is BaseActivity) {
            if ((compatActivity as BaseActivity).allowClick()) {
                if ((this.activity as BaseActivity?)?.isNotFlagLoadingState() == true) {
                    logWatchNewsDetail(newItem)
                    var intent: Intent
                    val params = Bundle()
                    // A non-empty videoUrl selects the video screen; a null item or empty url
                    // opens NewsDetailActivity, and both get the same extras.
                    if (!newItem?.videoUrl.isNullOrEmpty()) {
                        intent = Intent(this.compatActivity, NewsVideoDetailActivity::class.java)
                        params.putParcelable("NEWS_DETAIL_KEY", newItem)
                        params.putString("NEW_ORIGIN", "newsList")
                        intent.putExtra("NEWS_DET_ARGUMENTS_KEY", params)
                    } else {
                        intent = Intent(this.compatActivity, NewsDetailActivity::class.java)
                        params.putParcelable("NEWS_DETAIL_KEY", newItem)
                        params.putString("NEW_ORIGIN", "newsList")
                        intent.putExtra("NEWS_DET_ARGUMENTS_KEY", params)
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

                    this.compatActivity.startActivity(intent)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A string template turns a missing argument into the text "null", never a null value.
            // mTitle keeps a missing title as null, so setupToolbar then uses the default title.
            mTitle = it.getString(NEWS_TITLE)
            mKeyName = "${it.getString(NEWS_KEYNAME)}"
            mDestType = "${it.getString(NEWS_DESTINY_TYPE)}"
            mId = it.getInt(NEWS_ID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The order matters: the binding and repository must exist before setupViews, and the list
        // must be set up before onLoadMore touches the adapter.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        mNewsRepository = NewsRepository.getInstance()
        (compatActivity as BaseActivity).showLoader(true)
        setupViews()
        onLoadMore()

        // The screen event is logged here only inside NewsActivity; onHiddenChanged logs it again
        // whenever the fragment is shown.
        if (this.compatActivity is NewsActivity) {
            setupAnalytics()
        }
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        if (compatActivity != null) {
            // Cancels the pending request so no callback arrives for a detached fragment.
            mNewsRepository.cancelNewsCall()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setupAnalytics()
        }
    }

    /**
     * This function will get more news when the user has scrolled down
     */
    override fun onLoadMore() {
        if (mPagControl.isFullFilled) return
        // The footer is added only when items are already shown; the first load relies on the
        // activity loader from onCreateView.
        if (mNewsAdapter.itemCount != 0) {
            toggleListLoader(true)
        }
        mBinding.rvNewsItems.scrollToPosition(mNewsAdapter.itemCount - 1)
        // The request is not made here: a NavListActionRunnable with selector 4 is posted to the
        // main looper and runs after 1000 ms.
        Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 4), 1000)
    }

    fun scrollToTop() {
        mBinding.rvNewsItems.smoothScrollToPosition(0)
    }

    companion object {
        /**
         * Retry of the error panel (NewsListRefreshListener): reloads the list from the first page
         */
        @JvmStatic
        fun handleRefreshView(fragment: NewsListFragment, reset: Array<Boolean>) {
            // The array goes in as one vararg element, so this always restarts pagination,
            // whatever the array holds.
            fragment.getNews(reset)
        }

        /**
         * Posted by onLoadMore (selector 4 of NavListActionRunnable): asks for the next page
         */
        @JvmStatic
        fun runPostedAction(fragment: NewsListFragment) {
            // Called with no arguments, so the current list is kept and only the next page is
            // asked for.
            fragment.getNews()
        }

        /**
         * The page size given to mPagControl.
         */
        private const val MAX_PAGE_ITEMS = 9
        private const val NEWS_DESTINY_TYPE = "destinyType"
        private const val NEWS_ID = "id"
        private const val NEWS_KEYNAME = "keyName"
        private const val NEWS_TITLE = "title"
        const val TAG = "NewsListFragment"
    }
}
