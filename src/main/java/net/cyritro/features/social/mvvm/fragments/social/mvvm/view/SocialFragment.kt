/*
 * Shows the social-network links for one content item and opens the one the user taps. newInstance
 * packs the item's name, keyName, destinyType and id into arguments, which onCreate reads back.
 * onCreateView inflates the layout, sets up the toolbar, and 300 ms later attaches observers for
 * loading, error and content info. A content-info response is parsed with Gson into mSocialItem
 * and handed to SocialItemsAdapter. onClickSocialItem builds or reuses each network's URL, opens
 * it through the host activity and logs an analytics event; on error, the refresh listener
 * requests the content info again.
 */
package net.cyritro.features.social.mvvm.fragments.social.mvvm.view

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentSocialBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.social.mvvm.activities.SocialActivity
import net.cyritro.features.social.mvvm.fragments.social.adapter.ISocialItemClickListener
import net.cyritro.features.social.mvvm.fragments.social.adapter.SocialItemsAdapter
import net.cyritro.features.social.mvvm.fragments.social.mvvm.viewmodel.SocialFragmentViewModel
import net.cyritro.global.models.SocialNetwork
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.network.responses.SocialItemResponse
import net.cyritro.utils.IRefreshListener

class SocialFragment : BaseFragment(), ISocialItemClickListener {

    // ---------------------------------- Variables globales ---------------------------------------

    private lateinit var mSocialViewModel: SocialFragmentViewModel
    private lateinit var mBinding: FragmentSocialBinding
    /**
     * These lateinit fields are set in onCreate only when arguments exist, and onCreateView and
     * observeContentInfoViewModel read them. A missing or null string argument becomes the text
     * "null" through toString().
     */
    private lateinit var mTitle: String
    private lateinit var mKeyName: String
    private lateinit var mDestType: String
    /**
     * Stays 0 when the item had no id, because newInstance skips the key and Bundle.getInt returns
     * 0 for a missing key.
     */
    private var mId: Int = 0
    private var mSocialItem: SocialItemResponse? = null
    /**
     * Holds the LiveData observed last, so a retry can remove its observers before observing the
     * new one.
     */
    private var mContentInfoLiveData: LiveData<*>? = null

    /**
     * Retrying re-runs only the content-info observation, so the loading and error observers are
     * not attached a second time.
     */
    private val mRefreshListener = IRefreshListener {
        observeContentInfoViewModel()
    }
    // ----------------------------------------------------------------------------------------------

    companion object {
        /**
         * Posted action (NavListActionRunnable code 10): attaches the observers.
         */
        @JvmStatic
        fun runPostedAction(fragment: SocialFragment) {
            fragment.observeViewModels()
        }

        /**
         * Toolbar back arrow (ClickListenerDispatcher kind 11): goes back on the host activity.
         */
        @JvmStatic
        fun callToolbarNavigation(fragment: SocialFragment, view: View) {
            fragment.socialActivity?.onBackPressedDispatcher?.onBackPressed()
        }

        fun newInstance(baseItem: BaseItem?): SocialFragment {
            val fragment = SocialFragment()
            val bundle = Bundle()

            bundle.putString(SOCIAL_TITLE, baseItem?.name)
            bundle.putString(SOCIAL_DESTINY_TYPE, baseItem?.destinyType)
            bundle.putString(SOCIAL_KEYNAME, baseItem?.keyName)
            // The id is stored only when present, so a null id reaches onCreate as 0.
            baseItem?.id?.let { bundle.putInt(SOCIAL_ID, it.toInt()) }
            fragment.arguments = bundle

            return fragment
        }

        const val TAG = "SocialFragment"
        const val SOCIAL_YOUTUBE = "youtube"
        const val SOCIAL_INSTAGRAM = "instagram"
        const val SOCIAL_TWITTER = "twitter"
        const val SOCIAL_TIKTOK = "tiktok"
        const val SOCIAL_FACEBOOK = "facebook"
        const val SOCIAL_LINKEDIN = "linkedin"

        private const val SOCIAL_TITLE = "title"
        private const val SOCIAL_KEYNAME = "keyName"
        private const val SOCIAL_DESTINY_TYPE = "destinyType"
        private const val SOCIAL_ID = "id"

        const val BASE_URL_YOUTUBE = "https://www.youtube.com/"
        const val BASE_URL_TWITTER = "https://twitter.com/"
        const val BASE_URL_TIKTOK = "https://www.tiktok.com/"
    }


    /**
     * This is null while the fragment is detached. The nullable cast throws only if the host is
     * some other activity type.
     */
    private val socialActivity: SocialActivity? get() = activity as SocialActivity?

    // ===================================== Ciclo de la vida ======================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model comes from the application instance's factory rather than from a
        // per-fragment provider.
        mSocialViewModel = AppCrueApplication.appInstance.appViewModelFactory.socialViewModel

        if (arguments != null) {
            mTitle = requireArguments().getString(SOCIAL_TITLE).toString()
            mKeyName = requireArguments().getString(SOCIAL_KEYNAME).toString()
            mDestType = requireArguments().getString(SOCIAL_DESTINY_TYPE).toString()
            mId = requireArguments().getInt(SOCIAL_ID)
        }

        setupAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        mBinding = FragmentSocialBinding.inflate(inflater, container, false)
        initSocialToolbar()

        // The fragment's view does not exist yet inside onCreateView. After the delay, view is
        // null if the view was already destroyed, and viewLifecycleOwner would throw, so observers
        // are attached only while a view exists.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) observeViewModels()
        }, 300)

        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cancels the pending content-info request through the repository, but only when the host
        // still resolves to a SocialActivity.
        if (socialActivity != null) mSocialViewModel.baseRepository.cancelContentInfoCall()
    }

    // ============================= Métodos de instancia globales =================================

    private fun initSocialToolbar() {
        // The toolbar must be the support action bar before supportActionBar is configured below.
        compatActivity.setSupportActionBar(mBinding.tbToolbar)

        // Set toolbar properties
        socialActivity?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

            title = mTitle
            val upArrow = ResourcesCompat.getDrawable(
                resources,
                R.drawable.abc_ic_ab_back_material,
                socialActivity?.theme
            )
            // Tints the back arrow white so it matches the title color set just after.
            upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE, BlendModeCompat.SRC_ATOP
            )
            setHomeAsUpIndicator(upArrow)

            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        }

        // Set listener to toolbar navigation
        mBinding.tbToolbar.setNavigationOnClickListener {
            // Dispatches a back press, the same action as callToolbarNavigation.
            socialActivity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so updates stop once the view is destroyed. The
     * delayed post in onCreateView and runPostedAction both reach this method.
     */
    private fun observeViewModels() {
        // Observe loading
        mSocialViewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading != null && socialActivity != null) {
                socialActivity?.showLoader(isLoading)
            }
        }
        // Show the no-connection panel on error
        mSocialViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                // Passes mRefreshListener so the panel's retry reloads the content info.
                mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
            }
        }

        observeContentInfoViewModel()
    }

    private fun observeContentInfoViewModel() {
        // The view is the lifecycle owner, so this observer lives as long as this fragment's view.
        // Each retry from mRefreshListener replaces the previous one.
        val contentInfo = mSocialViewModel.getContentInfo(mKeyName, mDestType, mId)
        mContentInfoLiveData?.removeObservers(viewLifecycleOwner)
        mContentInfoLiveData = contentInfo
        contentInfo.observe(viewLifecycleOwner) { contentInfoResponse ->
            if (contentInfoResponse != null && socialActivity != null) {

                // Create social item
                mSocialItem = Gson().fromJson(contentInfoResponse, SocialItemResponse::class.java)

                // Check if social items response is not null or empty
                if (mSocialItem?.socialNetworks.orEmpty().isNotEmpty()) {
                    // orEmpty turns a null list into an empty one, so both a null list and [] take
                    // the no-data branch.
                    mBinding.rlNotFoundLayout.visibility = View.GONE

                    // Set adapter
                    setAdapter()
                } else {
                    mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
                }
            }
        }
    }

    private fun openSocialNetwork(socialNetwork: SocialNetwork) {
        // Uses whatever url the network holds at this point; for some types onClickSocialItem has
        // just overwritten it.
        socialActivity?.navigateToCustomTab(socialNetwork.url)
    }

    private fun setAdapter() {
        // The list starts invisible and fades to full opacity over 500 ms once the new adapter is
        // set.
        mBinding.rvSocialItems.alpha = 0f
        // Clearing the adapter first makes the RecyclerView drop the old one before the new
        // adapter is attached.
        mBinding.rvSocialItems.adapter = null
        mBinding.rvSocialItems.adapter = mSocialItem?.let {
            SocialItemsAdapter(it, this, requireContext())
        }
        // A new LinearLayoutManager is created on every reload.
        mBinding.rvSocialItems.layoutManager = LinearLayoutManager(socialActivity)
        // setListener(null) clears any listener left on the view's reused animator.
        mBinding.rvSocialItems.animate()
            .alpha(1f)
            .setDuration(500)
            .setListener(null)
    }

    // ================================================================================
    // Métodos sobrecargados

    override fun onClickSocialItem(socialNetwork: SocialNetwork) {

        when (socialNetwork.type) {
            SOCIAL_INSTAGRAM -> openSocialNetwork(socialNetwork)

            SOCIAL_TWITTER -> {
                socialNetwork.url = (BASE_URL_TWITTER + socialNetwork.socialId)
                openSocialNetwork(socialNetwork)
            }

            SOCIAL_FACEBOOK -> openSocialNetwork(socialNetwork)

            SOCIAL_TIKTOK -> {
                socialNetwork.url = (BASE_URL_TIKTOK + socialNetwork.socialId)
                openSocialNetwork(socialNetwork)
            }

            SOCIAL_YOUTUBE -> {
                socialNetwork.url = (BASE_URL_YOUTUBE + socialNetwork.socialId)
                openSocialNetwork(socialNetwork)
            }

            SOCIAL_LINKEDIN -> openSocialNetwork(socialNetwork)
        }

        // Runs for every tap, including types that matched no branch.
        setupClickSocialAnalytics(socialNetwork)
    }

    // ================================================================================
    // Analytics
    // ================================================================================

    private fun setupAnalytics() {
        val params = Bundle()
        params.putString("screenName", "socialList")

        // Logged from onCreate, so it fires again whenever the fragment is created again.
        logAnalytics(params, "openScreen")
    }

    private fun setupClickSocialAnalytics(mSocialNetwork: SocialNetwork) {
        val params = Bundle()
        // Records the tapped network's socialId and type under the event "watchSocialNetwork".
        params.putString("identifier", mSocialNetwork.socialId)
        params.putString("name", mSocialNetwork.type)

        logAnalytics(params, "watchSocialNetwork")
    }
}
