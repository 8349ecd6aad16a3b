/*
 * Shows the public, pre-login information screen and sends the user on to login, settings, videos
 * or item destinations. onCreateView inflates the bindings and picks a logo by dark mode.
 * onViewCreated takes a PublicInfoViewModel from the application factory and observes its loading,
 * error and public-info LiveData, which fill a two-column grid of items. A stored token changes
 * the screen: it shows the toolbar with a back arrow and a settings button, hides the login area,
 * and drops items whose destinyType is "universitasxxi". The lateinit binding and view model are
 * set in onCreateView and onViewCreated, and every later step reads them.
 */
package net.cyritro.features.publicinfo.fragments.mvvm.view

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.FragmentPublicInfoBinding
import net.cyritro.databinding.ScrollableDialogLayoutBinding
import net.cyritro.features.base.BaseFragment
import net.cyritro.features.login.activities.mvvm.view.LoginActivity
import net.cyritro.features.login.activities.mvvm.view.LoginWebViewActivity
import net.cyritro.features.publicinfo.activities.PublicInfoActivity
import net.cyritro.features.publicinfo.analytics.AnalyticsPublic
import net.cyritro.features.publicinfo.fragments.adapter.PublicInfoAdapter
import net.cyritro.features.publicinfo.fragments.mvvm.viewmodel.PublicInfoViewModel
import net.cyritro.features.settings.activities.SettingsActivity
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.DrawableUtils
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.libuniversiacore.PatternUtils
import net.cyritro.libuniversiacore.StringUtils
import net.cyritro.utils.IRefreshListener
import net.cyritro.utils.alerts.AlertManager
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import java.net.HttpURLConnection
import java.util.Locale

/**
 * Implements the adapter's click listener, so taps on grid items arrive in onListItemInfoClicked.
 */
class PublicInfoFragment : BaseFragment(), PublicInfoAdapter.AdapterClickListener {

    companion object {
        const val TAG = "PublicInfoFragment"
        /**
         * Takes no arguments and sets no bundle; the screen reads all of its configuration from
         * the AppInfoDataModel singleton once the view exists.
         */
        fun newInstance(): PublicInfoFragment {
            return PublicInfoFragment()
        }

        /**
         * Called by PublicInfoClickListener for action 0: a tap on the version text, counting
         * towards the versions dialog.
         */
        @JvmStatic
        fun onPrimaryClick(fragment: PublicInfoFragment, view: View) {
            fragment.onVersionTextClicked()
        }

        /**
         * Called by PublicInfoClickListener for any other action: a tap on the logo, counting
         * towards the logs viewer.
         */
        @JvmStatic
        fun onSecondaryClick(fragment: PublicInfoFragment, view: View) {
            fragment.onLogoClicked()
        }
    }

    /**
     * While this is true, onVersionTextClicked ignores taps.
     */
    private var versionsVisible = false

    /**
     * Tap counter for the logo; it is set back to zero when it reaches its threshold.
     */
    private var mLogsCounter = 0
    /**
     * Tap counter for the version text; it counts up to 7 and then goes back to zero after the
     * dialog opens.
     */
    private var mVersionsCounter = 0

    //Binding
    private lateinit var mBinding: FragmentPublicInfoBinding
    /**
     * Assigned in onCreateView and then replaced by a fresh inflation each time showVersionsDialog
     * runs.
     */
    private lateinit var mBindingDialog: ScrollableDialogLayoutBinding

    //ViewModel
    private lateinit var mPublicInfoViewModel: PublicInfoViewModel

    //Adapter
    private lateinit var mPublicAdapter: PublicInfoAdapter

    /**
     * Passed to the no-connection panel, so a refresh subscribes to getPublicInfo again and the
     * observer in observePublicInfoViewModel redraws the screen.
     */
    private val mRefreshListener: IRefreshListener = IRefreshListener {
        observePublicInfoViewModel()
    }

    /**
     * Changes the list it is given and returns that same instance. With no stored token the list
     * is untouched. With a token, every item whose destinyType is "universitasxxi" is removed. For
     * example, [news, universitasxxi, universitasxxi] becomes [news].
     */
    private fun checkHideUniversitasWidget(publicInfoItems: MutableList<BaseItem>): List<BaseItem> {
        val lastKnownToken = AppCrueCryptedPrefs.getInstance().getLastStoredToken()

        if (lastKnownToken.isNullOrEmpty()) {
            return publicInfoItems
        }

        publicInfoItems.apply {
            removeAll { it.destinyType == "universitasxxi" }
        }

        return publicInfoItems
    }

    /**
     * Click handler for the access button only; views with any other id are ignored.
     */
    private val mClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            if (v.id == R.id.accessBtn) {
                checkAlert()
            }
        }

        // When the config marks the alert as a login alert, it shows that alert instead of
        // starting login; otherwise it goes through checkLogin.
        private fun checkAlert() {
            if (isValidLoginAlert()) {
                // The type name is uppercased with Locale.ROOT and a null description becomes "".
                // Enum valueOf throws IllegalArgumentException for any name that matches no
                // AlertType constant, and that includes "".
                val alertType =
                    AlertManager.AlertType.valueOf(
                        AppInfoDataModel.getInstance().appConfig.alert.alertTypeDesc?.uppercase(
                            Locale.ROOT
                        ).orEmpty()
                    )
                // If AlertManager gives no instance, no alert is shown.
                AlertManager.getInstance(publicInfoActivity)?.let { alertInstance ->
                    val customAlert =
                        alertInstance.getCustomAlert(
                            alertType, object : AppCrueAlert.AppCrueAlertListener {
                                override fun onAccept() {
                                    // Do Nothing
                                }

                                override fun onCancel() {
                                    // Do Nothing
                                }

                                // The custom button opens the configured webLink in a custom tab.
                                override fun onCustomButtonClicked() {
                                    publicInfoActivity?.navigateToCustomTab(
                                        AppInfoDataModel.getInstance().appConfig.alert.webLink
                                    )
                                }
                            }
                        )

                    // The custom button gets its BTN_GO label only when webLink is non-empty and
                    // matches Patterns.WEB_URL.
                    if (!AppInfoDataModel.getInstance().appConfig.alert.webLink.isNullOrEmpty() &&
                        PatternUtils.match(
                            Patterns.WEB_URL,
                            AppInfoDataModel.getInstance().appConfig.alert.webLink
                        )
                    ) {
                        customAlert?.setButtonCustomText(getString(R.string.BTN_GO))
                    }

                    customAlert?.setDescText(AppInfoDataModel.getInstance().appConfig.alert.text)

                    // Each step is a safe call, so a null alert, a null builder result or a
                    // missing activity skips showing the alert.
                    customAlert?.create()?.build()?.showAllowingStateLoss(
                        publicInfoActivity?.supportFragmentManager?.beginTransaction(),
                        AppCrueAlert.TAG
                    )
                }
            } else {
                checkLogin()
            }
        }

        // Checks each level for null in order and returns false at the first null, before
        // isLoginAlert is read.
        private fun isValidLoginAlert() =
            AppInfoDataModel.getInstance() != null &&
                    AppInfoDataModel.getInstance().appConfig != null &&
                    AppInfoDataModel.getInstance().appConfig.alert != null &&
                    AppInfoDataModel.getInstance().appConfig.alert.isLoginAlert

        // Logs login_start first and then branches. An external login config goes through
        // checkExternalLoginType; otherwise the native LoginActivity opens.
        private fun checkLogin() {
            setUpCheckLoginAnalytics()
            val appConfig = AppInfoDataModel.getInstance().appConfig
            if (appConfig != null && appConfig.remoteConfig.isExternalLogin) {
                checkExternalLoginType()
            } else {
                NavigationManager.navigateToActivity(
                    activity,
                    LoginActivity::class.java,
                    null
                )
                // Called right after the activity starts so that the slide-down animation applies
                // to this transition.
                publicInfoActivity?.overridePendingTransition(
                    R.anim.slide_in_down,
                    R.anim.slide_out_down
                )
            }
        }

        private fun openLoginWebview() {
            NavigationManager.navigateToActivity(
                publicInfoActivity,
                LoginWebViewActivity::class.java,
                null
            )
        }

        // If the application has no extLoginUrl, nothing happens.
        private fun openLoginCustomTab() {
            val loginAddress = AppCrueApplication.appInstance.extLoginUrl
            loginAddress?.let {
                publicInfoActivity?.navigateToCustomTab(loginAddress.toString())
            }
        }

        private fun setUpCheckLoginAnalytics() {
            logAnalyticsNew(AnalyticsPublic.getParametersLoginStart(), "login_start")
        }

        // Tries the routes in a fixed order: the webview flag, then the custom-tab flag, then the
        // connect component's goExternalLogin. A flag that is null or false falls through to the
        // next route. If the component is null, the failure is logged and an OTHER_ERROR toast is
        // shown.
        private fun checkExternalLoginType() {
            val connectComponent = AppCrueApplication.appInstance.connectComponent
            val appConfig = AppInfoDataModel.getInstance().appConfig
            appConfig.hasExternalLoginByWebview()?.let {
                if (it) {
                    openLoginWebview()
                    return
                }
            }
            appConfig.hasCustomTabLogin()?.let {
                if (it) {
                    openLoginCustomTab()
                    return
                }
            }
            if (connectComponent != null) {
                connectComponent.exeInterface.goExternalLogin(publicInfoActivity)
            } else {
                AppLog.e(TAG, "checkLogin: Comms component instance is NULL!")
                NavigationManager.showCustomToast(
                    publicInfoActivity,
                    getString(R.string.OTHER_ERROR),
                    Toast.LENGTH_LONG
                )
            }
        }
    }

    /**
     * Returns null while the fragment has no activity. The cast expects the host to be a
     * PublicInfoActivity and throws ClassCastException for any other host.
     */
    internal val publicInfoActivity: PublicInfoActivity?
        get() = if (activity != null) requireActivity() as PublicInfoActivity else null

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        mBinding.txtPublicVersion.text =
            String.format("v%s-%s", "7.20.0", "(180320241300)")

        // The settings button is shown only when a token is stored. Its click logs clickTopBarItem
        // with access and name before it opens SettingsActivity.
        val lastKnownToken = AppCrueCryptedPrefs.getInstance().getLastStoredToken()
        if (!lastKnownToken.isNullOrEmpty()) {
            mBinding.publicSettingsBtn.visibility = View.VISIBLE
            mBinding.publicSettingsBtn.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    val params = Bundle()
                    params.putString("access", "topBarItem")
                    params.putString("name", "settings")
                    logAnalytics(params, "clickTopBarItem")
                    NavigationManager.navigateToActivity(
                        publicInfoActivity,
                        SettingsActivity::class.java,
                        null
                    )
                }
            })
        }

        setUpLoginBtn()

        // The title is set only when both the model and its appConfig are non-null; otherwise the
        // error is logged and the title keeps its layout state.
        if (AppInfoDataModel.getInstance() != null && AppInfoDataModel.getInstance().appConfig != null) {
            setUpUniversityTitle()
        } else {
            AppLog.e(TAG, "setupViews: Error App Data Model IS NULL")
        }
    }

    /**
     * Wires the same handlers that the companion's onPrimaryClick and onSecondaryClick call.
     */
    private fun setupEvents() {
        mBinding.txtPublicVersion.setOnClickListener {
            onVersionTextClicked()
        }
        mBinding.appcrueLogo.setOnClickListener {
            onLogoClicked()
        }
    }

    /**
     * Sends the item's name, its id as a string and the fixed access value "buttonItem" under the
     * clickPublicInfoItem event.
     */
    private fun listItemClickAnalytics(item: BaseItem) {
        val params = Bundle()
        params.putString("name", item.name)
        params.putString("identifier", item.id.toString())
        params.putString("access", "buttonItem")

        logAnalytics(params, "clickPublicInfoItem")
    }

    private fun setupAnalytics() {
        logAnalyticsNew(AnalyticsPublic.getParametersScreenView(), "screen_view")
    }

    /**
     * Only the seventh tap opens the dialog. Taps 1 to 6 just count up, tap 7 shows the dialog and
     * sets the counter back to 0, and the next dialog needs seven more taps.
     */
    private fun onVersionTextClicked() {
        if (!versionsVisible) {
            mVersionsCounter++
            if (mVersionsCounter == 7) {
                showVersionsDialog()
                mVersionsCounter = 0
            }
        }
    }

    private fun onLogoClicked() {
        if ("Preproduccion" == "Produccion") {
            mLogsCounter++
            if (mLogsCounter == 10) {
                AppCrueApplication.appInstance.startLogsService()
                mLogsCounter = 0
            }
        }
    }

    /**
     * Inflates a new binding each time, so the dialog is given a root view that has no parent yet.
     */
    private fun showVersionsDialog() {
        mBindingDialog = ScrollableDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        val messageBoxView = AlertDialog.Builder(requireContext())

        setupDialogData(mBindingDialog)
        //Setting message manually and performing action on button click
        messageBoxView.setView(mBindingDialog.root)
            .setPositiveButton("Aceptar") { d, _ ->
                d.dismiss()
            }
            .setTitle("Versiones Libs")
        //Creating dialog box
        val alert: AlertDialog = messageBoxView.create()
        alert.show()

    }

    private fun setupDialogData(mBindingDialog: ScrollableDialogLayoutBinding) {
        mBindingDialog.txtCoreVersion.text = String.format("libCoreVersion v%s", "7.20.0")
        mBindingDialog.txtConnectVersion.text = String.format("libConnectVersion v%s", "Login")
        mBindingDialog.txtSeldatroCoreVersion.text = String.format("libSeldatroCore v%s", "1.8.0")
        mBindingDialog.txtSeldatroNetworkVersion.text = String.format("libSeldatroNetwork v%s", "1.9.0")
        mBindingDialog.txtSeldatroCommonVersion.text = String.format("libSeldatroCommonUtils v%s", "1.1.0")
        mBindingDialog.txtSeldatroBaseVersion.text = String.format("libSeldatroBase v%s", "1.22.0")
        mBindingDialog.txtSeldatroTuiVirtualVersion.text = String.format("libSeldatroTuiVirtual v%s", "2.25.1")
        mBindingDialog.txtSeldatroHceVersion.text = String.format("libSeldatroHCE v%s", "1.19.0")
        mBindingDialog.txtSeldatroEnrollmentVersion.text = String.format("libSeldatroEnrollment v%s", "1.24.0")
        mBindingDialog.txtSeldatroSaltoVersion.text = String.format("libSeldatroSalto v%s", "3.2.2")
        mBindingDialog.txtSeldatroAttendanceVersion.text = String.format("libSeldatroAttendance v%s", "1.23.1")
        mBindingDialog.txtSeldatroElatecBLEVersion.text = String.format("libSeldatroElatecBLE v%s", "1.15.1")
        mBindingDialog.txtSeldatroQRActivationVersion.text = String.format("libSeldatroQrActivation v%s", "1.14.1")
        mBindingDialog.txtSeldatroIseoVersion.text = String.format("libSeldatroIseo v%s", "1.0.0")
        mBindingDialog.txtSeldatroDNIVersion.text =
            String.format("libSeldatroDNI v%s", 2.3)

        if ("empty" != "empty") {
            mBindingDialog.txtUxxiVersion.text = String.format("libUXXI v%s", "empty")
        } else {
            mBindingDialog.txtUxxiVersion.visibility = View.GONE
        }

        if ("empty" != "empty") {
            mBindingDialog.txtAvanzaVersion.text = String.format("libAvanza v%s", "empty")
        } else {
            mBindingDialog.txtAvanzaVersion.visibility = View.GONE
        }

        mBindingDialog.txtTesaVersion.text = String.format("libTesa v%s", "4.0.2")

        mBindingDialog.txtSigmaCoreVersion.text = String.format("libSigmaCoreVersion v%s", "1.1.0")
        mBindingDialog.txtSigmaSamovVersion.text = String.format("libSigmaSamovVersion v%s", "1.1.0")
        mBindingDialog.txtSigmaEncuestasVersion.text = String.format("libSigmaEncuestasVersion v%s", "1.2.0")
    }

    /**
     * Cancels the repository's in-flight public info request, but only when publicInfoActivity is
     * non-null at this point.
     */
    override fun onDetach() {
        super.onDetach()
        publicInfoActivity?.run {
            mPublicInfoViewModel
                .getPublicInfoRepository()
                .cancelPublicInfoCall()
        }
    }

    /**
     * The logo is set here, before the view model exists, because it depends only on the app
     * config and dark mode.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_public_info,
            container,
            false
        )
        mBindingDialog = DataBindingUtil.inflate(
            inflater,
            R.layout.scrollable_dialog_layout,
            container,
            false
        )

        // Runs while the activity is attached, so the theme and resources that the logo lookup
        // needs are available.
        setUpPublicLogo()

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be assigned before observeViewModels, which reads it straight away.
        mPublicInfoViewModel =
            AppCrueApplication.appInstance.appViewModelFactory.getPublicInfoViewModel()

        val lastKnownToken = AppCrueCryptedPrefs.getInstance().getLastStoredToken()
        // A stored token means the user is signed in, so the toolbar replaces the top margin and
        // the login area is hidden. setUpLoginBtn may also hide that area later from the config.
        if (!lastKnownToken.isNullOrEmpty()) {
            showToolbar()
            mBinding.flBtonLogin.visibility = View.GONE
        }

        observeViewModels()

        setupViews()
        setupEvents()
        setupAnalytics()
        // super.onViewCreated runs last, after the observers, views, events and analytics are all
        // set up.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeViewModels() {
        // Only non-null loading values reach the activity's loader, and only while the activity is
        // reachable.
        mPublicInfoViewModel.getLoading().observe(viewLifecycleOwner, { loading ->
            if (loading != null && publicInfoActivity != null) {
                publicInfoActivity?.showLoader(loading)
            }
        })

        // Any non-null error code shows the no-connection panel with the refresh listener. Code
        // 401 then starts logout with false and code 409 starts a restart. Any other code, for
        // example 500, only shows the panel.
        mPublicInfoViewModel.getError().observe(viewLifecycleOwner, { errorCode ->
            if (errorCode != null && publicInfoActivity != null) {
                mBinding.rlNotFoundLayout.toggleNoConnectionPanel(true, mRefreshListener)
                if (errorCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    publicInfoActivity?.launchLogoutEvent(false)
                } else if (errorCode == HttpURLConnection.HTTP_CONFLICT) {
                    publicInfoActivity?.launchRestartEvent()
                }
            }
        })

        observePublicInfoViewModel()
    }

    private fun observePublicInfoViewModel() {
        // publicinfo must be bound before the video button, subtitle and grid are set up, because
        // all three read mBinding.publicinfo and not the observed value.
        mPublicInfoViewModel.getPublicInfo().observe(viewLifecycleOwner, { publicInfo ->
            if (publicInfo != null && publicInfo.hasPublicItems()) {
                // If getPublicItems returns null, null is written back through setPublicItems.
                val publicInfoItems = publicInfo.getPublicItems()?.let { checkHideUniversitasWidget(it) }
                publicInfo.setPublicItems(publicInfoItems)
                mBinding.rlNotFoundLayout.visibility = View.GONE
                mBinding.publicinfo = publicInfo

                setUpPublicVideoButton()
                setUpUniversitySubtitle()
                showPublicInfoItems()
                publicInfoActivity?.checkNotificationPermissions()
            } else {
                // Reached both for a null emission and for data that has no public items.
                mBinding.rlNotFoundLayout.toggleNoDataPanel(true)
            }
        })
    }

    /**
     * The back arrow is tinted white in dark mode and black otherwise. SRC_ATOP keeps the arrow's
     * shape and replaces its colour.
     */
    private fun showToolbar() {
        mBinding.viewMarginTop.visibility = View.GONE
        publicInfoActivity?.setSupportActionBar(mBinding.tbToolbar)
        publicInfoActivity?.supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            // An empty title leaves only the arrow visible in the toolbar.
            it.title = ""

            val back = ResourcesCompat.getDrawable(
                resources,
                R.drawable.abc_ic_ab_back_material,
                publicInfoActivity?.theme
            )
            back?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                if (Global.isDarkModeEnabled(publicInfoActivity)) android.graphics.Color.WHITE else android.graphics.Color.BLACK,
                BlendModeCompat.SRC_ATOP
            )

            it.setHomeAsUpIndicator(back)
            mBinding.tbToolbar.setNavigationOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    // Back goes through the activity's OnBackPressedDispatcher, so any callbacks
                    // registered on it still run.
                    publicInfoActivity?.onBackPressedDispatcher?.onBackPressed()
                }
            })
        }
        mBinding.tbToolbar.visibility = View.VISIBLE
    }

    /**
     * Builds a new adapter on every emission from the items now bound. The grid has two spans, so
     * each item takes either half or all of a row.
     */
    private fun showPublicInfoItems() {
        mPublicAdapter =
            PublicInfoAdapter().apply {
                setPublicInfoItems(requireContext(), mBinding.publicinfo?.getPublicItems())
                setItemClickListener(this@PublicInfoFragment)
            }

        mBinding.rvPublicItems.adapter = mPublicAdapter
        val manager = GridLayoutManager(publicInfoActivity, 2)
        // For example, view types [1, 2, 3, 2] lay out as one full-width row, then a row with two
        // halves, then a half-width item on a row of its own.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types 2 and 3 take half of the row
                return when (mPublicAdapter.getItemViewType(position)) {
                    2,
                    3,
                    -> 1

                    else -> 2
                }
            }
        }
        mBinding.rvPublicItems.layoutManager = manager
        mBinding.rvPublicItems.isNestedScrollingEnabled = false
    }

    /**
     * Only an exact true attaches the click listener. Both null and false hide the whole login
     * container.
     */
    private fun setUpLoginBtn() {
        val showLoginButton: Boolean? =
            AppInfoDataModel.getInstance().appConfig.showLoginButton
        if (showLoginButton == true) {
            mBinding.accessBtn.setOnClickListener(mClickListener)
        } else {
            mBinding.flBtonLogin.visibility = View.GONE
        }
    }

    private fun setUpPublicLogo() {
        // The dark variant is used whenever Global reports dark mode for the host activity;
        // otherwise the light variant is used.
        if (Global.isDarkModeEnabled(publicInfoActivity)) {
            setUpPublicLogoDark()
        } else {
            setUpPublicLogoClear()
        }
    }

    /**
     * A null or empty publicLogo falls back to the bundled public_logo drawable; any other value
     * is treated as a URL and loaded remotely.
     */
    private fun setUpPublicLogoClear() {
        val publicLogo = AppInfoDataModel.getInstance().appConfig.publicLogo

        if (StringUtils.isEmptyOrNull(publicLogo)) {
            mBinding.publicUniversityLogo.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.public_logo,
                    publicInfoActivity?.theme
                )
            )
        } else {
            setDrawablePublicLogo(publicLogo)
        }
    }

    private fun setUpPublicLogoDark() {
        val publicLogoDark = AppInfoDataModel.getInstance().appConfig.publicLogoDark

        // The drawable is looked up by name at runtime. getIdentifier returns 0 when the package
        // has no public_logo_dark, and in that case the logo keeps its layout default.
        val publicInfoResourceImage =
            publicInfoActivity?.resources?.getIdentifier(
                "public_logo_dark",
                "drawable",
                publicInfoActivity?.packageName
            )
        if (StringUtils.isEmptyOrNull(publicLogoDark)) {
            if (publicInfoResourceImage != 0) {
                mBinding.publicUniversityLogo
                    .setImageDrawable(
                        publicInfoResourceImage?.let {
                            ResourcesCompat.getDrawable(
                                resources,
                                it,
                                publicInfoActivity?.theme
                            )
                        }
                    )
            }
        } else {
            setDrawablePublicLogo(publicLogoDark)
        }
    }

    /**
     * Loads the image asynchronously through a Glide CustomTarget. The logo changes only when the
     * image is ready, and onLoadCleared leaves the current image in place.
     */
    private fun setDrawablePublicLogo(publicLogo: String) {
        DrawableUtils.getDrawableFromUrl(
            publicInfoActivity,
            publicLogo,
            object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?,
                ) {
                    AppLog.d(TAG, "initDrawer: $resource")
                    mBinding.publicUniversityLogo.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Do Nothing
                }
            },
        )
    }

    private fun setUpUniversityTitle() {
        val showTitle = AppInfoDataModel.getInstance().appConfig.universityName
        val nullOrEmpty = showTitle.isNullOrEmpty()
        val hideTitle = AppInfoDataModel.getInstance().appConfig.hideTitle
        // A true value here hides the title. A hideTitle of true always hides it, and a null or
        // empty name hides it in every case. For example, hideTitle null with the name "X" gives
        // false, so the title shows; hideTitle false with "" gives true, so it is GONE.
        val visibleTitle = if (hideTitle != null) hideTitle || nullOrEmpty else nullOrEmpty

        mBinding.txtTitlePublicInfo.visibility = if (visibleTitle) View.GONE else View.VISIBLE
        mBinding.txtTitlePublicInfo.text = showTitle
    }

    private fun setUpUniversitySubtitle() {
        val subtext = mBinding.publicinfo?.subtitle
        val propertyNullOrEmpty = subtext.isNullOrEmpty()
        val subHideTitle = AppInfoDataModel.getInstance().appConfig.subHideTitle
        // Same rule as the title, using subHideTitle and the bound subtitle: an empty subtitle
        // always hides the view, whatever the flag says.
        val hideSubtitle = if (subHideTitle != null) subHideTitle || propertyNullOrEmpty else propertyNullOrEmpty

        mBinding.txtSubPublicInfo.visibility = if (hideSubtitle) View.GONE else View.VISIBLE
        mBinding.txtSubPublicInfo.text = subtext
    }

    /**
     * The button is made visible only when the bound videoLink is non-empty.
     */
    private fun setUpPublicVideoButton() {
        val videoLink = mBinding.publicinfo?.videoLink

        if (!videoLink.isNullOrEmpty()) {
            mBinding.publicVideoBtn.visibility = View.VISIBLE
            mBinding.publicVideoBtn.setOnClickListener(object : OnSafeClickListener() {
                override fun onSafeClick(v: View) {
                    playPublicVideo()
                }

                private fun playPublicVideo() {
                    // The link is read again from the binding at tap time, so the tap uses
                    // whatever public info is bound at that moment.
                    publicInfoActivity?.navigateToCustomTab(mBinding.publicinfo?.videoLink)
                }
            })
        }
    }

    /**
     * Nothing happens unless the activity's allowClick returns true. Navigation is given the item
     * even when it is null, but analytics are logged only for a non-null item.
     */
    override fun onListItemInfoClicked(item: BaseItem?) {
        if (publicInfoActivity?.allowClick() == true) {
            NavigationManager.navigateToDestiny(publicInfoActivity, item)
            item?.run {
                listItemClickAnalytics(this)
            }
        }
    }
}
