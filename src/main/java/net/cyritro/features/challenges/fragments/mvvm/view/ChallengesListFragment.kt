/*
 * onCreateView wires the toolbar, the recycler view and the infinite scroll listener, then calls
 * onLoadMore for page 1. onLoadMore and the scroll listener both go through getChallenges. The
 * repository answers from its cache or from the network, and both paths land in processChallenges,
 * or in processChallengesError when the request fails. mPagControl and mIsLoading are shared
 * between these steps: the repository moves the controller forward and marks it full, and the
 * fragment uses mIsLoading so that only one page is requested at a time.
 */
package net.cyritro.features.challenges.fragments.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.cyritro.R
import net.cyritro.databinding.FragmentChallengesBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity
import net.cyritro.features.challenges.fragments.adapter.ChallengesListAdapter
import net.cyritro.features.challenges.fragments.listener.IChallengesClickListener
import net.cyritro.features.challenges.fragments.mvvm.repository.ChallengesRepository
import net.cyritro.global.models.Challenge
import net.cyritro.libuniversiacore.InfiniteScrollListener
import net.cyritro.network.responses.ChallengesResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.PaginationController
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

/**
 * List of the challenges, page by page as the user scrolls, in ChallengesActivity. A challenge
 * answered from its detail comes back marked as answered.
 */
class ChallengesListFragment : BaseFragment(), IChallengesClickListener, InfiniteScrollListener.OnLoadMoreListener {

    private lateinit var mBinding: FragmentChallengesBinding
    private lateinit var mChallengesRepo: ChallengesRepository
    private lateinit var mChallengesAdapter: ChallengesListAdapter
    private lateinit var mInfiniteScrollListener: InfiniteScrollListener
    /**
     * Starts at page 1 with 10 rows per page. The repository calls nextPage after a full page and
     * setFullFilled after a short one; it moves neither on an error.
     */
    private val mPagControl = PaginationController(1, MAX_PAGE_ITEMS)

    /**
     * True while a page is being requested; further scroll requests wait for it
     */
    private var mIsLoading = false

    /**
     * The challenge whose detail was opened last, marked when the detail reports an answer
     */
    private var mOpenedChallenge: Challenge? = null

    /**
     * Kept in a field so the no-connection panel can call back into this instance through
     * onRefreshView.
     */
    private val mRefreshListener = IRefreshListener { flags -> onRefreshView(this, flags) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_challenges, container, false)
        mChallengesRepo = ChallengesRepository.getInstance().getRepository(ChallengesRepository::class.java)
        setupToolbar()
        setupRecyclerView()
        setupAnalytics()
        // Loads the first page at once; the adapter is still empty, so onLoadMore shows the screen
        // loader.
        onLoadMore()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // No answer of a pending page reaches a list that is gone
        mChallengesRepo.cancelChallenges()
    }

    private fun setupToolbar() {
        val activity = compatActivity ?: return
        activity.setSupportActionBar(mBinding.tbChallengesToolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, activity.theme)
        upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.BLACK, BlendModeCompat.SRC_ATOP)
        activity.supportActionBar?.setHomeAsUpIndicator(upArrow)
        mBinding.tbChallengesToolbar.title = activity.title
        mBinding.tbChallengesToolbar.setNavigationOnClickListener { activity.finish() }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mInfiniteScrollListener = InfiniteScrollListener(layoutManager, this)
        mInfiniteScrollListener.setLoaded()
        mBinding.rvChallengesItems.layoutManager = layoutManager
        mBinding.rvChallengesItems.addOnScrollListener(mInfiniteScrollListener)
        mChallengesAdapter = ChallengesListAdapter(requireContext(), this)
        mBinding.rvChallengesItems.adapter = mChallengesAdapter
        mBinding.rlNotFoundLayout.visibility = View.GONE
    }

    private fun setupAnalytics() {
        val params = Bundle()
        params.putString("screenName", "challengesList")
        logAnalytics(params, "openScreen")
    }

    /**
     * Asks for the next page, unless every page is loaded or one is on its way
     */
    override fun onLoadMore() {
        // Worked example: page 1 returns 10 items, so the controller moves to page 2. Page 2
        // returns 4 items, fewer than 10, so the controller is marked full and every later scroll
        // stops here.
        if (mPagControl.isFullFilled() || mIsLoading) {
            return
        }
        mIsLoading = true
        // The first page shows the screen loader, the next ones a loading row at the end
        if (mChallengesAdapter.itemCount == 0) {
            (activity as BaseActivity?)?.showLoader(true)
        } else {
            // The null item is the loading row. processChallenges and processChallengesError both
            // remove it with removeNull.
            mChallengesAdapter.addNullData()
        }
        getChallenges()
    }

    override fun onAllItemsLoaded() {}

    private fun getChallenges() {
        AppLog.d(TAG, "getChallenges: page ${mPagControl.page}")
        mChallengesRepo.getChallenges(mPagControl, object : ChallengesRepository.ChallengesListener {
            // A cached page moves the pagination controller in the same way as a network page, so
            // both are handled by processChallenges.
            override fun onChallengesCacheRead(challengesCached: ChallengesResponse?) {
                processChallenges(challengesCached)
            }

            override fun onChallengesReceived(challenges: ChallengesResponse?) {
                processChallenges(challenges)
            }

            override fun onChallengesError(code: Int?) {
                processChallengesError(code)
            }
        })
    }

    private fun processChallenges(response: ChallengesResponse?) {
        // Answers that arrive after the fragment left its activity are dropped
        if (!isAdded) return
        // The loading row is removed before the new items are appended, so it never ends up
        // between two pages.
        mChallengesAdapter.removeNull()
        response?.getMChallengesList()?.let { mChallengesAdapter.addChallenges(it) }
        // Once the controller is full, the scroll listener stops asking for more pages.
        mInfiniteScrollListener.setHasNextPage(!mPagControl.isFullFilled())
        mInfiniteScrollListener.setLoaded()
        mIsLoading = false
        // Empty means that nothing was listed over all pages so far, not only in this response.
        val empty = mChallengesAdapter.itemCount == 0
        mBinding.rlNotFoundLayout.visibility = if (empty) View.VISIBLE else View.GONE
        mBinding.rlNotFoundLayout.toggleNoDataPanel(empty)
        mBinding.rvChallengesItems.visibility = if (empty) View.GONE else View.VISIBLE
        (activity as BaseActivity?)?.showLoader(false)
    }

    /**
     * 401 logs out, 409 restarts and anything else shows the no-connection panel with a retry
     */
    private fun processChallengesError(errorCode: Int?) {
        if (!isAdded) return
        val baseActivity = activity as BaseActivity? ?: return
        // Clearing mIsLoading here lets a retry through onLoadMore. The page was not moved
        // forward, so the retry asks for the same page again.
        mChallengesAdapter.removeNull()
        mIsLoading = false
        baseActivity.showLoader(false)
        when (errorCode) {
            401 -> baseActivity.launchLogoutEvent(true)
            409 -> baseActivity.launchRestartEvent()
            else -> {
                mInfiniteScrollListener.setLoaded()
                // With challenges already listed the panel would hide them; only an empty list
                // shows it
                if (mChallengesAdapter.itemCount == 0) {
                    mBinding.rvChallengesItems.visibility = View.GONE
                    mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                    mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                }
            }
        }
    }

    /**
     * A null challenge is ignored. The clicked challenge is remembered before the detail opens for
     * a result, so that updateChallengeParticipated knows which row to mark.
     */
    override fun onClickChallenge(challenge: Challenge?) {
        challenge ?: return
        mOpenedChallenge = challenge
        val bundle = Bundle()
        bundle.putParcelable(ChallengeDetailActivity.CHALLENGE_DETAIL_KEY, challenge)
        bundle.putString(ChallengeDetailActivity.CHALLENGE_ORIGIN, "challengesList")
        NavigationManager.navigateToActivityForResult(activity, ChallengeDetailActivity::class.java, bundle,
            ChallengeDetailActivity.CHALLENGE_DETAIL_REQUEST)
    }

    /**
     * Called by ChallengesActivity when the detail it opened reports an answer
     */
    fun updateChallengeParticipated() {
        // The check is needed because this can be called before onCreateView; reading the lateinit
        // adapter then would throw.
        if (this::mChallengesAdapter.isInitialized) {
            mChallengesAdapter.updateChallengeParticipated(mOpenedChallenge)
        }
    }

    companion object {
        const val TAG = "ChallengesListFragment"
        private const val MAX_PAGE_ITEMS = 10

        fun newInstance() = ChallengesListFragment()

        /**
         * Retry from the no-connection panel: asks again for the page that failed
         */
        @JvmStatic
        fun onRefreshView(fragment: ChallengesListFragment, flags: Array<out Boolean?>) {
            // The flags are not read. The panel is hidden and the list shown again before
            // onLoadMore, which shows the screen loader again when the list is empty.
            fragment.mBinding.rlNotFoundLayout.visibility = View.GONE
            fragment.mBinding.rlNotFoundLayout.toggleNoConnectionPanel(false, null)
            fragment.mBinding.rvChallengesItems.visibility = View.VISIBLE
            fragment.onLoadMore()
        }
    }
}
