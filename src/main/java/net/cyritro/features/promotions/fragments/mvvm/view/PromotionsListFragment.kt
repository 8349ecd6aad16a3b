/*
 * Shows every promotion of the "all" group in a two-column staggered grid and narrows it by the
 * category chips of PromotionsActivity. Each view creation requests the whole list, showing a
 * loading row. The answer, from network or cache, replaces mAllPromotions, is filtered by
 * mCategoryFilters and, on the first answer with categories, fills the activity's chips. Chip
 * changes come back through reloadDataWithFilters, which only refilters the kept list, and
 * updatePromoStatusById patches kept promotions after a subscription.
 */
package net.cyritro.features.promotions.fragments.mvvm.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import net.cyritro.R
import net.cyritro.databinding.PromosListLayoutBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.promotions.activities.mvvm.view.PromotionDetailActivity
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity
import net.cyritro.features.promotions.fragments.adapters.PromotionsAllAdapter
import net.cyritro.features.promotions.fragments.listeners.PromotionClickListener
import net.cyritro.features.promotions.fragments.mvvm.repository.PromotionsRepository
import net.cyritro.global.models.PromoButton
import net.cyritro.global.models.Promotion
import net.cyritro.libuniversiacore.ChipView
import net.cyritro.network.managers.RequestManager
import net.cyritro.network.responses.PromotionsResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

/**
 * List of all the promotions of the promotions screen, filtered by the category chips of
 * [PromotionsActivity]
 */
class PromotionsListFragment : BaseFragment(), PromotionClickListener {

    private lateinit var mBinding: PromosListLayoutBinding
    private lateinit var mPromosAdapter: PromotionsAllAdapter
    private val mPromotionsRepository = PromotionsRepository()

    /**
     * Every promotion received, and the category ids the chips leave enabled (empty: all)
     */
    private val mAllPromotions = ArrayList<Promotion>()
    /**
     * Holds chip tags as strings, which are compared with each promotion's category ids turned to
     * strings.
     */
    private val mCategoryFilters = ArrayList<String>()

    /**
     * True while a request is in flight; chip changes are ignored meanwhile
     */
    private var mLoading = false

    /**
     * True while the adapter shows its loading row
     */
    private var mLoaderShown = false

    /**
     * Whether the categories were already handed to the activity chips
     */
    private var mChipsSet = false

    /**
     * Retry from the no-connection panel runs the whole load again.
     */
    private val mRefreshListener = IRefreshListener { loadPromotions() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.promos_list_layout, container, false)
        mPromosAdapter = PromotionsAllAdapter(activity)
        mPromosAdapter.setItemClickListener(this)
        mBinding.rvAllPromos.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mBinding.rvAllPromos.adapter = mPromosAdapter
        loadPromotions()
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling makes PromotionsRepository skip its -1 error callback, so no error reaches a
        // fragment without a view.
        mPromotionsRepository.cancelPromotionsCall()
    }

    fun isLoading(): Boolean = mLoading

    fun setLoading(loading: Boolean) {
        mLoading = loading
    }

    /**
     * Shows again the promotions of the categories of the enabled chips (all when none is)
     */
    fun reloadDataWithFilters(chipsEnabled: List<ChipView?>) {
        mCategoryFilters.clear()
        // Chips with no tag are skipped, and the old filters are dropped. For example, chips
        // tagged 3 and 7 keep a promotion with category ids 7 and 9, but not one with only 2 or
        // with no ids.
        chipsEnabled.forEach { chip -> chip?.tag?.let { mCategoryFilters.add(it.toString()) } }
        showFilteredPromotions()
        mLoading = false
        (activity as BaseActivity?)?.showLoader(false)
    }

    /**
     * Takes the loading row out of the list
     */
    fun hideLoadingItems() {
        // The flag limits removeNull to once per loading row added in loadPromotions.
        if (mLoaderShown) {
            mPromosAdapter.removeNull()
            mLoaderShown = false
        }
    }

    /**
     * Marks the button of a promotion as subscribed after the user subscribed from the detail
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePromoStatusById(promoId: Int, promoButton: PromoButton, buttonPos: Int) {
        // Every kept promotion with that id is patched. A button list that is null or too short
        // for buttonPos changes nothing, so buttonPos 2 on a promotion with two buttons is
        // skipped.
        mAllPromotions.filter { it.id == promoId }.forEach { promo ->
            promo.buttons?.getOrNull(buttonPos)?.let { button ->
                button.subscribed = true
                button.textSubscribed = promoButton.textSubscribed
            }
        }
        // The whole list is rebound, since the positions of the patched rows aren't tracked. The
        // check covers calls made before any view was created.
        if (this::mPromosAdapter.isInitialized) mPromosAdapter.notifyDataSetChanged()
    }

    override fun onPromotionClick(promo: Promotion?) {
        promo ?: return
        val bundle = Bundle()
        bundle.putParcelable("PROMO_DETAIL_KEY", promo)
        bundle.putString("PROMOTION_ORIGIN", "allPromotions")
        // The promotion goes as a parcel with its origin, and 2 is the request code its result
        // comes back with.
        NavigationManager.navigateToActivityForResult(activity, PromotionDetailActivity::class.java, bundle, 2)
    }

    private fun loadPromotions() {
        mLoading = true
        mBinding.rlNotFoundLayout.visibility = View.GONE
        if (!mLoaderShown) {
            // The loading row is added only when none is shown, so a retry doesn't stack a second
            // one.
            mPromosAdapter.addNullData()
            mLoaderShown = true
        }
        val request = RequestManager.getInstance().promotionsRequest
        request.groupBy = "all"
        mPromotionsRepository.getPromotions(null, object : PromotionsRepository.PromotionsListener {
            override fun onPromotionsReceived(promotions: PromotionsResponse?) {
                processPromotions(promotions)
            }

            override fun onPromotionsCacheRead(promosCached: PromotionsResponse?) {
                processPromotions(promosCached)
            }

            override fun onPromotionsError(error: Int?) {
                if (!isAdded) return
                hideLoadingItems()
                mLoading = false
                (activity as BaseActivity?)?.showLoader(false)
                when (error) {
                    401 -> (activity as BaseActivity?)?.launchLogoutEvent(true)
                    // A 401 goes to the activity's logout event and a 409 to its restart event.
                    // Any other code, including -1 for no HTTP status, shows the no-connection
                    // panel with retry.
                    409 -> (activity as BaseActivity?)?.launchRestartEvent()
                    else -> {
                        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                    }
                }
            }
        }, request)
    }

    private fun processPromotions(response: PromotionsResponse?) {
        // Answers that arrive after the fragment left its activity are dropped
        if (!isAdded) return
        hideLoadingItems()
        mAllPromotions.clear()
        // A null answer or list leaves the kept list empty, which shows the no-data panel.
        response?.promotions?.allList?.let { mAllPromotions.addAll(it) }
        AppLog.d(TAG, "processPromotions: ${mAllPromotions.size} promotions")
        showFilteredPromotions()
        mLoading = false
        // The categories fill the chips once; a category passed to the screen is then selected
        val promosActivity = activity as? PromotionsActivity
        val categories = response?.promotions?.categories
        // The chips are built once, so later answers, such as a retry, don't rebuild them.
        if (!mChipsSet && promosActivity != null && !categories.isNullOrEmpty()) {
            mChipsSet = true
            promosActivity.setupChipFiltersView(categories)
            promosActivity.checkCategoryToSelect()
        }
        promosActivity?.showLoader(false)
    }

    private fun showFilteredPromotions() {
        // Refiltering can be asked for before the view exists. The adapter is set right after the
        // binding, so checking it covers both.
        if (!this::mPromosAdapter.isInitialized) return
        val shown = if (mCategoryFilters.isEmpty()) mAllPromotions else mAllPromotions.filter { promo ->
            promo.promotionsCategoriesIds?.any { mCategoryFilters.contains(it.toString()) } == true
        }
        mPromosAdapter.resetPromosData()
        mPromosAdapter.addPromosData(shown)
        mBinding.rlNotFoundLayout.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        mBinding.rlNotFoundLayout.toggleNoDataPanel(shown.isEmpty())
    }

    companion object {
        const val TAG = "PromotionsListFragment"
    }
}
