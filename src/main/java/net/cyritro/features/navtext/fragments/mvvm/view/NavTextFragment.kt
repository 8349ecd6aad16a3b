/*
 * Shows a list of backend texts as swipeable tabs, one tab per entry. The arguments give the
 * title, key name, destiny type and id. onCreateView sets up the binding, the view model and the
 * toolbar, then posts NavListActionRunnable with code 1 after 300 ms. That runnable reaches
 * runPostedAction, which attaches the observers and starts the request. The JSON answer is parsed
 * into Navegables, which feed the pager adapter and the tab mediator. mRefreshListener routes
 * retry taps and tab setup back into the companion functions, and onDetach cancels the pending
 * request.
 */
package net.cyritro.features.navtext.fragments.mvvm.view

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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import net.cyritro.R
import net.cyritro.databinding.FragmentNavTextBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.features.navtext.fragments.adapter.NavTextPagerAdapter
import net.cyritro.features.navtext.fragments.mvvm.viewmodel.NavTextViewModel
import net.cyritro.global.models.Navegable
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.network.responses.NavListResponse
import net.cyritro.utils.logs.AppLog

/**
 * Texts of the backend shown as tabs (destiny "navText"): the content is a navigable list whose
 * entries give each tab its name and its page the HTML description.
 */
class NavTextFragment : BaseFragment() {

    /**
     * Set in onCreateView; observeViewModels only runs after the posted action finds a view, so
     * the binding exists whenever it is used there.
     */
    private lateinit var mBinding: FragmentNavTextBinding
    private lateinit var mNavTextViewModel: NavTextViewModel

    /**
     * These hold the argument values; mId stays 0 when no id was put in the arguments.
     */
    private var mTitle: String? = null
    private var mKeyName: String? = null
    private var mDestType: String? = null
    private var mId: Int = 0
    /**
     * configureTab reads this list, so showTexts assigns it before attaching the mediator, which
     * builds the tabs right away.
     */
    private var mNavegables: List<Navegable> = emptyList()
    private var mTabMediator: TabLayoutMediator? = null

    /**
     * Serves as the retry of the no-connection panel and as the tab titles of the mediator.
     */
    private val mRefreshListener = NavTextRefreshListener(this)

    /**
     * Null when the host is not a BaseActivity, and then the loader, logout and restart calls are
     * silently skipped.
     */
    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            mTitle = it.getString(NAV_TEXT_TITLE)
            mKeyName = it.getString(NAV_TEXT_KEYNAME)
            mDestType = it.getString(NAV_TEXT_DESTINY_TYPE)
            mId = it.getInt(NAV_TEXT_ID)
        }

        // Logged once per fragment creation, not on each view recreation.
        logAnalytics(Bundle().apply { putString("screenName", "navText") }, "openScreen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_text, container, false)
        // Scoped to this fragment, so the same view model and its LiveData serve every retry.
        mNavTextViewModel = ViewModelProvider(this)[NavTextViewModel::class.java]
        initToolbar()
        // Give the view a moment before starting to observe the view model
        Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this, 1), 300L)
        return mBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // onDetach can run without onCreateView ever having run, and reading an unset lateinit
        // would throw.
        if (::mNavTextViewModel.isInitialized) {
            mNavTextViewModel.baseRepository.cancelContentInfoCall()
        }
    }

    private fun initToolbar() {
        compatActivity.setSupportActionBar(mBinding.tbToolbar)
        compatActivity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = mTitle
            // The stock back arrow is tinted white to match the white title set below.
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, compatActivity.theme)
            upArrow?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            setHomeAsUpIndicator(upArrow)
        }
        mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        mBinding.tbToolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    private fun observeViewModels() {
        // A null loading value is ignored, so the loader keeps its last state.
        mNavTextViewModel.loading.observe(viewLifecycleOwner) { loading: Boolean? ->
            loading?.let { baseActivity?.showLoader(it) }
        }

        mNavTextViewModel.error.observe(viewLifecycleOwner) { error: Int? ->
            if (error != null) {
                AppLog.e(TAG, "observeViewModels getError: $error")
                // 401 logs the user out, 409 restarts the app flow, and any other code offers a
                // retry.
                when (error) {
                    401 -> baseActivity?.launchLogoutEvent(true)
                    409 -> baseActivity?.launchRestartEvent()
                    else -> {
                        mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                        mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                    }
                }
            }
        }

        // This call starts the request and returns the content LiveData that retries write into.
        // The observer is bound to viewLifecycleOwner, so it stops with the view.
        mNavTextViewModel.getContentInfo(mKeyName, mDestType, mId).observe(viewLifecycleOwner) { content: String? ->
            if (content == null) return@observe
            val navTextResponse = try {
                Gson().fromJson(content, NavListResponse::class.java)
            } catch (e: Exception) {
                AppLog.e(TAG, "observeContentInfoViewModel: ${e.message}")
                null
            }
            // A parse failure yields null, so the no-data panel shows. Null entries are dropped;
            // for example [a, null] leaves one text and hides the tab strip.
            showTexts(navTextResponse?.navegable?.filterNotNull())
        }
    }

    private fun showTexts(navegables: List<Navegable>?) {
        // Null and empty lists are treated alike and leave the pager as it was.
        if (navegables.isNullOrEmpty()) {
            mBinding.rlNotFoundLayout.visibility = View.VISIBLE
            mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
            return
        }
        mBinding.rlNotFoundLayout.visibility = View.GONE
        mNavegables = navegables
        mBinding.vpNavText.adapter = NavTextPagerAdapter(navegables, activity)
        // A single text needs no tab strip.
        mBinding.tlNavText.visibility = if (navegables.size > 1) View.VISIBLE else View.GONE
        // A mediator attaches only once, so new texts replace the previous one.
        mTabMediator?.detach()
        // mRefreshListener acts as the tab configuration strategy, and each tab title comes from
        // configureTab.
        mTabMediator = TabLayoutMediator(mBinding.tlNavText, mBinding.vpNavText, mRefreshListener).also { it.attach() }
    }

    companion object {

        const val TAG = "NavTextFragment"

        private const val NAV_TEXT_TITLE = "title"
        private const val NAV_TEXT_DESTINY_TYPE = "destinyType"
        private const val NAV_TEXT_KEYNAME = "keyName"
        private const val NAV_TEXT_ID = "id"

        /**
         * Posted action (NavListActionRunnable code 1): attaches the observers and fetches the
         * texts, once the view is attached.
         */
        @JvmStatic
        fun runPostedAction(fragment: NavTextFragment) {
            // Once the 300 ms pass the view may already be destroyed; then nothing is observed and
            // no request is sent.
            if (fragment.view != null) {
                fragment.observeViewModels()
            }
        }

        /**
         * Retry of the no-connection panel (NavTextRefreshListener): asks for the texts again. The
         * content observer is already attached to the same LiveData, so it gets the new answer.
         */
        @JvmStatic
        fun handleRefreshView(fragment: NavTextFragment, flags: Array<out Boolean?>?) {
            // flags is not read; the retry only repeats the first request with the same arguments.
            fragment.mNavTextViewModel.getContentInfo(fragment.mKeyName, fragment.mDestType, fragment.mId)
        }

        /**
         * Tab strategy (NavTextRefreshListener): each tab shows the name of its text.
         */
        @JvmStatic
        fun configureTab(fragment: NavTextFragment, tab: TabLayout.Tab, position: Int) {
            // A position outside the list gives a tab with a null title.
            tab.text = fragment.mNavegables.getOrNull(position)?.name
        }

        fun newInstance(item: BaseItem?): NavTextFragment {
            val fragment = NavTextFragment()
            val args = Bundle()
            args.putString(NAV_TEXT_TITLE, item?.name)
            args.putString(NAV_TEXT_DESTINY_TYPE, item?.destinyType)
            args.putString(NAV_TEXT_KEYNAME, item?.keyName)
            // The id is added only when the item and its id exist, and it is narrowed to Int.
            item?.id?.let { args.putInt(NAV_TEXT_ID, it.toInt()) }
            fragment.arguments = args
            return fragment
        }
    }
}
