/*
 * Shows one level of a nested navigation list inside NavListActivity. The top level gets its
 * content as a JSON string from NavListViewModel, using a key name, destination type and id taken
 * from its arguments. It parses that string with Gson into a NavListResponse and shows its
 * navegable entries in a RecyclerView under a collapsing toolbar with an optional header image.
 * Tapping an entry that has children adds a new instance of this fragment for that sublist to the
 * activity's back stack, passing along the parsed response and the children so no request is made.
 * Tapping a leaf with a url opens it through NavigationManager. The loading, error and content
 * observers are bound to the view lifecycle, and the content call is cancelled on detach.
 */
package net.cyritro.features.navlist.fragments.mvvm.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.Locale
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentNavListBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.navlist.activities.NavListActivity
import net.cyritro.features.navlist.fragments.INavListClickListener
import net.cyritro.features.navlist.fragments.adapter.NavListItemsAdapter
import net.cyritro.features.navlist.fragments.mvvm.viewmodel.NavListViewModel
import net.cyritro.features.webview.util.WebviewConfig
import net.cyritro.global.models.Navegable
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.CollapsingToolbarConfigurator
import net.cyritro.network.responses.NavListResponse
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.navigation.NavigationManager

/**
 * Acts as the click listener handed to NavListItemsAdapter, so row taps come back through
 * onClickNavList.
 */
class NavListFragment : BaseFragment(), INavListClickListener {
    /**
     * Inflated in onCreateView; every helper below reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var mBinding: FragmentNavListBinding

    private lateinit var mNavListViewModel: NavListViewModel

    /**
     * Request parameters for getContentInfo. Only the first-level arguments set them; sublevels
     * leave them uninitialised.
     */
    private lateinit var mKeyName: String
    private var mId: Int = 0
    private lateinit var mDestType: String
    private lateinit var mTitle: String
    /**
     * A non-null list means content can be rendered without a fetch. It is set by the sublevel
     * factory, restored from the arguments, or stored by prepareScreenData on each render.
     */
    private var mNavegableList: List<Navegable>? = null

    /**
     * Raw JSON of the last parsed response. It lets the observer skip identical re-emissions and
     * tells observeContentInfoViewModel that no new request is needed.
     */
    private var mContentInfoSerialized: String? = null
    /**
     * Supplies the header image and the destination type for leaf taps, and is passed whole to
     * child levels.
     */
    private lateinit var mNavListResponse: NavListResponse
    /**
     * Captured in onCreateMenu so setUpMenuIcon can tint it; it stays null until the menu provider
     * creates the menu.
     */
    private var mNavListMenu: Menu? = null

    /**
     * Given to the not-found panel as its retry. It either requests the content again or, when a
     * response was already parsed, redraws the stored list.
     */
    private val mRefreshListener: IRefreshListener = IRefreshListener {
        observeContentInfoViewModel()
    }

    /**
     * Casts on every access, so the host must be a NavListActivity and the fragment must be
     * attached; a null activity makes the cast throw.
     */
    private val mNavListActivity: NavListActivity
        get() {
            return activity as NavListActivity
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A deeper level re-created by the system reads its title, response and list back.
        val navListResponse = arguments?.getString(NAV_LIST_RESPONSE)
        if (navListResponse != null) {
            // toString turns a missing title into the text "null" rather than a null value.
            mTitle = requireArguments().getString(NAV_LIST_TITLE).toString()
            mNavListResponse = Gson().fromJson(navListResponse, NavListResponse::class.java)
            // Parsed as an array and then converted, because a plain List class token would not
            // give Gson the Navegable element type.
            mNavegableList = Gson().fromJson(requireArguments().getString(NAV_LIST_NAVEGABLES), Array<Navegable>::class.java).toList()
        } else if (arguments != null) {
            // First-level path: with no serialized response, the request parameters are read
            // instead; a missing id becomes 0 through getInt's default.
            mTitle = requireArguments().getString(NAV_LIST_TITLE).toString()
            mKeyName = requireArguments().getString(NAV_LIST_KEYNAME).toString()
            mDestType = requireArguments().getString(NAV_LIST_DESTINY_TYPE).toString()
            mId = requireArguments().getInt(NAV_LIST_ID)
        }

        // Logs an open event on every creation, including sublevels and re-created levels.
        setupAnalytics()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nav_list, container, false)

        mNavListViewModel = AppCrueApplication.getAppInstance().getAppViewModelFactory().navListViewModel

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initToolbar reads mTitle, so onCreate must have set it. loadContent runs last because it
        // touches the bound views and viewLifecycleOwner.
        setUpMenu()

        initToolbar()

        setUpMenuIcon()

        loadContent()
    }

    private fun initToolbar() {
        mBinding.navListCollapsingToolbar.setExpandedTitleColor(Color.WHITE)
        mBinding.navListCollapsingToolbar.setCollapsedTitleTextColor(Color.WHITE)

        // The title is upper-cased with the default locale before it is handed to the configurator
        // together with the fonts and SCALE_MODE.
        CollapsingToolbarConfigurator.setupToolbar(
            mNavListActivity,
            mBinding.navListCollapsingToolbar,
            mBinding.navListAppBar,
            mBinding.navListToolbar,
            mBinding.imgCurvedNavList,
            mTitle.uppercase(Locale.getDefault()),
            80f,
            R.font.titillium_web_regular,
            R.font.titillium_web_semibold,
            null,
            true,
            CollapsingToolbarConfigurator.ToolbarAnimationMode.SCALE_MODE
        )

        // The back arrow is tinted white with SRC_ATOP to match the titles and then set as the up
        // indicator. A null drawable leaves the theme's default indicator.
        val upArrow = ResourcesCompat.getDrawable(resources,
            R.drawable.abc_ic_ab_back_material, mNavListActivity.theme
        )
        upArrow?.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)

        mNavListActivity.supportActionBar?.setHomeAsUpIndicator(upArrow)
    }

    private fun loadContent() {
        // Only a top level that was not restored reaches the delayed branch; sublevels and
        // restored levels already hold a list.
        if (mNavegableList == null) {
            // Give the view a moment before starting to observe the view models
            Handler(Looper.getMainLooper()).postDelayed({ if (view != null) observeViewModels() }, 300L)
        } else {
            prepareScreenData(mNavegableList)
        }
    }

    private fun observeContentInfoViewModel() {
        // A payload already parsed means no new request; the refresh listener then only redraws
        // the current list.
        if (mContentInfoSerialized == null) {
            // Each call registers another observer on the LiveData returned by getContentInfo, and
            // it stays active for as long as this view lives.
            mNavListViewModel.getContentInfo(mKeyName, mDestType, mId).observe(
                viewLifecycleOwner,
                { content ->
                    content?.let {
                        try {
                            // Example: a re-emission of the same JSON string equals
                            // mContentInfoSerialized and does nothing, while different text is
                            // parsed and rendered.
                            if (it != mContentInfoSerialized) {
                                mNavListResponse = Gson()
                                    .fromJson(it, NavListResponse::class.java)
                                // Stored only after a successful parse, so the refresh listener
                                // requests a malformed payload again in full.
                                mContentInfoSerialized = it

                                prepareScreenData(mNavListResponse.navegable)
                            }
                        } catch (e: Exception) {
                            // Any parse or render failure shows the no-connection panel, with its
                            // retry bound to mRefreshListener.
                            Log.e(TAG, "observeContentInfoViewModel: ${e.message}")

                            mBinding.rlNotFoundLayout.visibility = View.VISIBLE
                            mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                        }
                    }
                }
            )
        } else {
            prepareScreenData(mNavegableList)
        }
    }

    /**
     * Runs once the delay ends. The content request starts before the loading and error observers
     * attach.
     */
    private fun observeViewModels() {
        observeContentInfoViewModel()

        /**
         * Observer for progress bar.
         */
        mNavListViewModel.loading.observe(
            viewLifecycleOwner, { loading ->
                loading?.apply {
                    // The activity owns the loader, and it is shared by every level on the back
                    // stack.
                    mNavListActivity.showLoader(this)
                }
            }
        )

        /**
         * Observer for possible errors on server call.
         */
        mNavListViewModel.error.observe(
            viewLifecycleOwner, { response ->

                response?.apply {
                    // A code of 401 asks the activity to log out and 409 asks it to restart. Any
                    // other code shows the retry panel, and a null code is ignored.
                    when (response) {
                        401 ->
                            mNavListActivity.launchLogoutEvent(true)

                        409 ->
                            mNavListActivity.launchRestartEvent()

                        else ->
                            mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                    }
                }
            }
        )
    }

    /**
     * Null and empty lists both end on the no-data panel, which has no retry. A non-empty list
     * hides the panel, draws the header and builds a fresh adapter.
     */
    private fun prepareScreenData(navegables: List<Navegable>?) {
        try {
            navegables?.also {
                // Stored before the emptiness check so that a later refresh redraws this same
                // list.
                mNavegableList = it

                if (it.isNotEmpty()) {
                    mBinding.rlNotFoundLayout.visibility = View.GONE

                    // The header reads mNavListResponse, which every path that reaches this point
                    // has already set: the parse, the factory or the restore in onCreate.
                    setNavListHeader()

                    setAdapter()
                } else {
                    mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
                }
            } ?: run {
                mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
            }

        } catch (e: JsonSyntaxException) {
            Log.e(TAG, "prepareScreenData: ${e.message}")

            mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
        }
    }

    private fun setAdapter() {
        // Each render installs a new adapter over the current list, so a redraw rebinds every row.
        mBinding.rvNavListItems.adapter =
            NavListItemsAdapter(mNavegableList, this)
        mBinding.rvNavListItems.layoutManager =
            LinearLayoutManager(mNavListActivity)
        // Tells the RecyclerView that changes to its items do not change its own size.
        mBinding.rvNavListItems.setHasFixedSize(true)
    }

    private fun setNavListHeader() {
        val headerImageUrl = mNavListResponse.headerImage

        // Without a URL the local overlay drawable is shown and the overlay view keeps its layout
        // visibility. With one, the image loads through Glide and the overlay view is made
        // visible.
        if (headerImageUrl.isNullOrEmpty()) {
            mBinding.navListImgHeader.setImageResource(R.drawable.header_overlay)
        } else {
            BitmapsUtils.GlideLoadImage(
                requireContext(),
                headerImageUrl,
                null,
                mBinding.navListImgHeader,
                null,
                null,
                true,
                true,
                null
            )

            mBinding.overlayHeaderView.visibility = View.VISIBLE
        }
    }

    // region Menu
    private fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {

            override fun onPrepareMenu(menu: Menu) {
            }

            // The provider is tied to viewLifecycleOwner at RESUMED, so its items are added while
            // this level is resumed and removed when it pauses or its view is destroyed.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_close, menu)
                // Kept so that setUpMenuIcon can reach the same menu.
                mNavListMenu = menu

                var buttonDrawable: Drawable? =
                    mNavListMenu?.findItem(R.id.menu_close)?.icon
                // Wrapped before tinting so that setTint works through DrawableCompat on every API
                // level.
                buttonDrawable = buttonDrawable?.let { DrawableCompat.wrap(it) }

                buttonDrawable?.let {
                    DrawableCompat.setTint(it, Color.WHITE)
                }

                // The close item is made visible only with two or more back stack entries, for
                // example two sublevels added by onClickNavList; otherwise it keeps its visibility
                // from the menu resource.
                if (mNavListActivity.supportFragmentManager.backStackEntryCount >= 2 &&
                    mNavListMenu != null) {
                    mNavListMenu?.findItem(R.id.menu_close)?.isVisible = true
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.menu_close -> {
                        // Close finishes the whole activity, dropping every level at once. Any
                        // selected item is reported as handled.
                        mNavListActivity.finish()
                    }
                }
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Applies the white tint again from a color resource; it does nothing while mNavListMenu is
     * still null.
     */
    private fun setUpMenuIcon() {
        mNavListMenu?.let {
            var buttonDrawable: Drawable? =
                it.findItem(R.id.menu_close)?.icon
            buttonDrawable = buttonDrawable?.let { icon -> DrawableCompat.wrap(icon) }

            buttonDrawable?.let { item ->
                DrawableCompat.setTint(item,
                    ContextCompat.getColor(mNavListActivity, android.R.color.white)
                )
            }
        }
    }
    // endregion

    private fun setupAnalytics() {
        val context: Context? = context
        val bundle = Bundle()
        // Each open logs openScreen with screenName navegableList and the fixed label passed as
        // the third argument.
        bundle.putString("screenName", "navegableList")
        Analytics.getInstance(context).logEvent(
            "openScreen",
            bundle, "Produccion"
        )
    }

    override fun onClickNavList(navegable: Navegable?) {
        navegable?.apply {
            // The !! assumes navegables is non-null whenever hasValidNavegables returns true.
            if (hasValidNavegables()) {
                // The new level is added rather than replaced, so the current one stays underneath
                // and back pops to it. commitAllowingStateLoss lets a tap commit even after the
                // state has been saved.
                mNavListActivity
                    .supportFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_from_right,
                        R.anim.slide_to_left,
                        R.anim.slide_from_left,
                        R.anim.slide_to_right
                    )
                    .add(R.id.navListContainer,
                        newInstance(mNavListResponse, name.toString(), navegables!!))
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            } else {
                // A leaf without a url does nothing.
                url?.let {
                    // Only a response destinyType of exactly customTab opens a custom tab; null,
                    // empty or any other value falls back to webview.
                    val destinyType: String =
                        if (mNavListResponse.destinyType.isNullOrEmpty() ||
                            mNavListResponse.destinyType != "customTab"
                        ) "webview"
                        else "customTab"

                    // The BaseItem gets an empty first argument, the tapped name and the chosen
                    // type. It then passes through the URL check and the open params, with -1
                    // given, before navigation.
                    val baseItem = BaseItem("", navegable.name, destinyType)
                    baseItem.run {
                        WebviewConfig.checkWebViewUrlPattern(this, it)
                        val params = WebviewConfig.setOpenParams(this, -1,
                            url, name, "navegableList")
                        NavigationManager.navigateToDestiny(mNavListActivity, this, params)
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Cancels the repository's content request once this fragment leaves its activity.
        mNavListViewModel.baseRepository.cancelContentInfoCall()
    }

    companion object {

        const val TAG = "NavListFragment"

        /**
         * Posted action (NavListActionRunnable code 0): attaches the observers and fetches the
         * content.
         */
        @JvmStatic
        fun runPostedAction(fragment: NavListFragment) {
            if (fragment.view != null) fragment.observeViewModels()
        }

        /**
         * Argument keys. The presence of NAV_LIST_RESPONSE is what marks a sublevel in onCreate.
         */
        private const val NAV_LIST_TITLE = "title"
        private const val NAV_LIST_DESTINY_TYPE = "destinyType"
        private const val NAV_LIST_KEYNAME = "keyName"
        private const val NAV_LIST_ID = "id"
        private const val NAV_LIST_RESPONSE = "navListResponse"
        private const val NAV_LIST_NAVEGABLES = "navegables"

        /**
         * Top-level factory: only request parameters go into the arguments, so onCreate takes the
         * fetching path.
         */
        fun newInstance(item: BaseItem?): NavListFragment {
            val fragment = NavListFragment()

            val args = Bundle()
            args.putString(NAV_LIST_TITLE, item?.name)
            args.putString(NAV_LIST_DESTINY_TYPE, item?.destinyType)
            args.putString(NAV_LIST_KEYNAME, item?.keyName)
            // The id is stored only when present, converted with toInt; when it is absent,
            // onCreate reads 0.
            item?.id?.also { args.putInt(NAV_LIST_ID, it.toInt()) }

            fragment.arguments = args
            return fragment
        }

        fun newInstance(
            navListResponse: NavListResponse,
            title: String,
            pNavegableInit: List<Navegable>): NavListFragment {
            val fragment = NavListFragment()

            fragment.apply {
                // These values are set as fields, so onCreate leaves the key name, destination type
                // and id unset; loadContent then renders pNavegableInit directly and never
                // fetches, so those fields are not read. The arguments keep the title, response
                // and list for a level the system re-creates.
                mNavegableList = pNavegableInit
                mTitle = title
                mNavListResponse = navListResponse
                arguments = bundleOf(NAV_LIST_TITLE to title, NAV_LIST_RESPONSE to Gson().toJson(navListResponse),
                    NAV_LIST_NAVEGABLES to Gson().toJson(pNavegableInit))
            }
            return fragment
        }
    }
}
