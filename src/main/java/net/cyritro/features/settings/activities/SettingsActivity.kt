/*
 * Builds the settings screen. onCreate binds the layout and creates the tag manager, then
 * setupViews decides which rows are visible from the stored session token and the app
 * configuration before setupViewsActions attaches a click handler to each row. A stored token
 * unlocks the privacy, fingerprint, subscribe, sync and close-session rows and also switches the
 * toolbar title. Logging out runs as a chain: the close-controls click plays a reveal animation,
 * the end of that animation opens the logout alert, and accepting posts a delayed runnable that
 * leads to runPostedAction. Tapping the version label seven times opens a dialog listing library
 * versions.
 */
package net.cyritro.features.settings.activities

import android.animation.Animator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil

import net.cyritro.R
import net.cyritro.databinding.ActivitySettingsBinding
import net.cyritro.databinding.ScrollableDialogLayoutBinding
import net.cyritro.di.factories.RepositoryFactoryEvolution
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment
import net.cyritro.features.navlist.fragments.mvvm.view.NavListActionRunnable
import net.cyritro.features.profile.fragments.profile.mvvm.repository.ProfileRepository
import net.cyritro.features.settings.activities.fingerprint.EditFingerprintActivity
import net.cyritro.features.settings.activities.profile.mvvm.utils.ProfilePropertyTagsManager
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.Global
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.alerts.AlertManager
import net.cyritro.utils.fingerprint.encryption.FingerPrintEncryptionManager
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

/**
 * Actividad de perfil de usuario
 */
class SettingsActivity : BaseActivity() {
    /**
     * Vista padre en XML para les compoentes del view
     */
    lateinit var mBinding: ActivitySettingsBinding

    /**
     * Modelo para reglas asosiadas a las tags del twinpush
     */
    private lateinit var mPropsTagMan: ProfilePropertyTagsManager

    /**
     * Vista de disclamer
     */
    var mDisclaimerView: AlertDisclaimerFragment = AlertDisclaimerFragment()


    /**
     * Inicia la accebilidad solo si hay texto o url de accebilidad
     */
    private fun setUpProfileAccessibility(bundle: Bundle) {
        // Returns early when the configuration has no accessibility statement, leaving the row at
        // its layout visibility with no listener; this null check must come before its fields are
        // read below.
        val appInfo = AppInfoDataModel.getInstance()
        if (appInfo.appConfig.accessibilityStatement == null) {
            return
        }
        val msg: String? = appInfo.appConfig.accessibilityStatement.textField
        val webUrl: String? = appInfo.appConfig.accessibilityStatement.webUrl

        // Either the text or the URL is enough to enable the row; only when both are null or empty
        // is it left untouched.
        if (msg.isNullOrEmpty() && webUrl.isNullOrEmpty()) {
            return
        }

        mBinding.rlEditPerfilAccessibility.visibility = View.VISIBLE

        mBinding.rlEditPerfilAccessibility.setOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(clickedView: View) {
                // The text takes precedence: when both text and URL are set, the message is shown
                // and the URL is never opened.
                if (msg?.isNotEmpty() == true) {
                    // mostramos mensaje de ACCEBILIDAD
                    mDisclaimerView.mode = AlertDisclaimerFragment.DisclaimerMode.INFO
                    // The same fragment instance is reused for every click, so it is only shown
                    // when it is not already attached; showing an added fragment a second time
                    // would fail.
                    if (!mDisclaimerView.isAdded) {
                        showDisclaimerView()
                    }
                } else if (webUrl?.isNotEmpty() == true) {
                    // Navegamos a la web del dics
                    val baseInfoItem = BaseItem()
                    baseInfoItem.url = webUrl
                    baseInfoItem.destinyType = "webview"
                    baseInfoItem.method = "GET"
                    // These keys are written into the Bundle created in setupViewsActions, and
                    // that same instance was also handed to the other row listeners, so the keys
                    // stay in it after this click.
                    bundle.putParcelable("mBaseInfoItem", baseInfoItem)
                    bundle.putString("urlKey", webUrl)
                    bundle.putString("nameKey", resources.getString(R.string.SETTINGS_ACCESSIBILITY))
                    bundle.putBoolean("animationKey", true)
                    // The URL is routed as a GET web view item, with the URL and the translated
                    // accessibility title passed both inside the item and as plain Bundle keys.
                    NavigationManager.navigateToDestiny(this@SettingsActivity, baseInfoItem, bundle)
                }
            }
        })
    }

    private fun setUpProfileCloseControlsClicks() {
        mBinding.lyCloseControls.setOnClickListener( object: OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // The layout is made invisible before the reveal animation runs; the logout alert
                // only appears once the animation ends.
                mBinding.lyRevealSettings.visibility = View.INVISIBLE
                showLogoutRevealView(mBinding.lyRevealSettings, mBinding.icLogout,
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animator: Animator) {
                        }
                        override fun onAnimationEnd(animator: Animator) {
                            showLogoutAlert()
                        }
                        override fun onAnimationCancel(animator: Animator) {
                        }
                        override fun onAnimationRepeat(animator: Animator) {
                        }
                    })
            }
        })
    }

    private fun setUpProfileDarkModeClicks(bundle: Bundle) {
        // The dark mode, language, privacy and subscribe rows each get a listener object built
        // from the shared Bundle and this activity.
        mBinding.rlEditPerfiLDarkMode.setOnClickListener(DarkModeClickListener(bundle, this))
    }


    private fun setUpProfileLangsClicks(bundle: Bundle) {
        mBinding.rlEditPerfilLangs.setOnClickListener(LangsClickListener(bundle, this))
    }


    private fun setUpProfilePrivacyClicks(bundle: Bundle) {
        mBinding.rlEditPerfilPrivacy.setOnClickListener(PrivacyClickListener(bundle, this))
    }

    private fun setUpProfileSubsClicks(bundle: Bundle) {
        mBinding.rlEditPerfilSubscribe.setOnClickListener(SubsClickListener(bundle, this))
    }

    private fun setUpProfileSynchroClicks() {
        mBinding.rlSyncProfile.setOnClickListener( object: OnSafeClickListener() {
            // Delegates to the tag manager, which onCreate built from the profile repository and
            // this binding.
            override fun onSafeClick(v: View) { mPropsTagMan.showUpdatedTagsAlert(this@SettingsActivity) }
        })
    }

    private fun setUpProfileVersionsClicks() {
        // The counter is a local captured by the lambda, so it keeps its value between taps for
        // the life of this listener. Taps 1 to 6 do nothing, tap 7 opens the dialog and resets the
        // counter to 0, and tap 14 opens it again.
        var versionsCounter = 0
        mBinding.txtVersionCode.setOnClickListener {
            versionsCounter++

            if (versionsCounter == 7){
                showVersionsDialog()
                versionsCounter = 0
            }

        }
    }

    private fun setupAnalytics() {
        // Logs an "openScreen" event with the screen name "editProfile" once per onCreate.
        logAnalytics(bundleOf("screenName" to "editProfile"),  "openScreen")
    }

    private fun setupDialogData(mBindingDialog: ScrollableDialogLayoutBinding) {
        // Each label is the library name followed by " v" and a version inserted through %s. The
        // DNI entry passes a Double, so it renders as "libSeldatroDNI v2.3".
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
        mBindingDialog.txtSeldatroDNIVersion.text = String.format("libSeldatroDNI v%s", 2.3)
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

    private fun setupFingerprintConfigView() {
        // Only reached when a session token exists. The row keeps its layout visibility unless the
        // manager reports fingerprint support for the current configuration.
        val fpManager = FingerPrintEncryptionManager(this)
        if(fpManager.checkFingerPrintAvailable(this, AppInfoDataModel.getInstance().appConfig)){
            mBinding.rlEditPerfilFingerprint.visibility = View.VISIBLE
            mBinding.rlEditPerfilFingerprint.setOnClickListener(
                object : OnSafeClickListener() {
                    override fun onSafeClick(v: View) {
                        val bundle = Bundle()
                        // Opens the fingerprint screen with the same animation flag that the
                        // accessibility web view route sets.
                        bundle.putBoolean("animationKey", true)
                        NavigationManager.navigateToActivity(this@SettingsActivity, EditFingerprintActivity::class.java, bundle)
                    }
                })
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(mBinding.tbToolbar)
        // The title, up arrow and title colour are only set when setSupportActionBar produced an
        // action bar; the navigation click below is attached either way.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)

            val lastToken = AppCrueCryptedPrefs.getInstance().lastStoredToken
            // Uses the same token test as setupViews: no token gives the configuration title, and
            // a token gives the settings title. Both the action bar title and the activity title
            // are set.
            if (lastToken.isNullOrEmpty()) {
                supportActionBar?.title = resources.getString(R.string.SETTINGS_CONFIGURATION)
                title = resources.getString(R.string.SETTINGS_CONFIGURATION)
            } else {
                supportActionBar?.title = resources.getString(R.string.SETTINGS_TITLE)
                title = resources.getString(R.string.SETTINGS_TITLE)
            }

            val colorOrange = Color.WHITE
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            // Tints the default back arrow white with SRC_ATOP so only its drawn pixels change
            // colour. If the drawable cannot be loaded, the safe call skips the tint and a null
            // indicator is passed on.
            upArrow?.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(colorOrange, BlendModeCompat.SRC_ATOP)
            supportActionBar?.setHomeAsUpIndicator(upArrow)

            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        }

        mBinding.tbToolbar.setNavigationOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                // This navigation click and the home menu item in onOptionsItemSelected both go
                // through the back dispatcher, so either path gets the same back handling.
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    private fun setupViews() {
        // Shows the current locale's language name in brackets, for example "[name]", in white
        // text in dark mode and black otherwise.
        mBinding.txtSelectedLang.text = String.format(
            "[%s]", AppInfoDataModel.getInstance().getLanguageName(LocaleHelper.getInstance(this).language)
        )

        if (Global.isDarkModeEnabled(this)) {
            mBinding.txtSelectedLang.setTextColor(Color.WHITE)
        } else {
            mBinding.txtSelectedLang.setTextColor(Color.BLACK)
        }

        mBinding.txtVersionCode.text = String.format("v%s-%s", "7.20.0", "(180320241300)")

        val lastToken = AppCrueCryptedPrefs.getInstance().lastStoredToken
        // With no token, the session-only rows are hidden and the fingerprint setup is skipped
        // entirely.
        if (lastToken.isNullOrEmpty()) {
            mBinding.rlEditPerfilPrivacy.visibility = View.GONE
            mBinding.rlEditPerfilFingerprint.visibility = View.GONE
            mBinding.rlEditPerfilSubscribe.visibility = View.GONE
            mBinding.rlSyncProfile.visibility = View.GONE
            mBinding.rlCloseSession.visibility = View.GONE
        } else {
            setupFingerprintConfigView()
        }

        // The configuration checks below run whatever the token state, so a row can be hidden by
        // either rule; these checks only ever hide rows and never show them.
        if (!AppInfoDataModel.getInstance().appConfig.thirdPartyServices.isTwinpushActive) {
            mBinding.rlEditPerfilSubscribe.visibility = View.GONE
        }

        // The comparison with true means a null setting also hides the sync row.
        if (AppInfoDataModel.getInstance().appConfig.updateTagsButton != true) {
            mBinding.rlSyncProfile.visibility = View.GONE
        }

        if (!AppInfoDataModel.getInstance().appConfig.darkMode) {
            mBinding.rlEditPerfiLDarkMode.visibility = View.GONE
        }

        // Listeners are attached to every row, hidden or not, once visibility has been decided.
        setupViewsActions()
    }

    private fun setupViewsActions() {
        // One Bundle instance is created here and passed to every setup method that takes one.
        val bundle = Bundle()
        setUpProfileLangsClicks(bundle)
        setUpProfilePrivacyClicks(bundle)
        setUpProfileDarkModeClicks(bundle)
        setUpProfileAccessibility(bundle)
        setUpProfileSubsClicks(bundle)
        setUpProfileCloseControlsClicks()
        setUpProfileSynchroClicks()
        setUpProfileVersionsClicks()
    }

    /**
     * Muestra la vista del mensaje de accebilidad
     */
    fun showDisclaimerView() {
        mDisclaimerView.setMainTitle(resources.getString(R.string.SETTINGS_ACCESSIBILITY))
        // Reads the statement text from the configuration again rather than reusing the value
        // captured when the listener was set up.
        mDisclaimerView.setContent(AppInfoDataModel.getInstance().appConfig.accessibilityStatement.textField)
        mDisclaimerView.showAllowingStateLoss(
            supportFragmentManager,
            "AlertDisclaimerFragment"
        )
    }

    private fun showVersionsDialog() {
        // A new binding and dialog are built each time the seventh tap is reached, and the accept
        // button only dismisses the dialog.
        val mBindingDialog: ScrollableDialogLayoutBinding = ScrollableDialogLayoutBinding.inflate(LayoutInflater.from(this))
        val alertDialogBuilder = AlertDialog.Builder(this)
        setupDialogData(mBindingDialog)
        alertDialogBuilder.setView(mBindingDialog.root)
            .setPositiveButton(
                    getString(R.string.BTN_ACCEPT)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .setTitle("Versiones Libs")

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the tag manager and setupViews use it, because mBinding
        // is lateinit and reading it earlier throws.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        mPropsTagMan = ProfilePropertyTagsManager(
                RepositoryFactoryEvolution.getInstance()
                        .getRepository(ProfileRepository::class.java),
                mBinding)
        setupViews()
        setupToolbar()
        setupAnalytics()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()
        // Asks the repository to cancel the tag sync call on every stop, not only when the screen
        // is being closed.
        mPropsTagMan.profileRepository.cancelSyncTagsCall()
    }

    @SuppressLint("CommitTransaction")
    @Suppress("DEPRECATION")
    fun showLogoutAlert() {
        val alertManager = AlertManager.getInstance(this@SettingsActivity)
        // Both the manager and the alert may be null. In that case nothing is shown, and the
        // reveal layout stays as the animation left it.
        val alert = alertManager?.getCustomAlert(AlertManager.AlertType.LOGOUT, object :
            AppCrueAlert.AppCrueAlertListener {
            override fun onAccept() {
                val activity: BaseActivity = this@SettingsActivity
                // Shows the loader, then waits one second before the runnable with code 8 runs on
                // the main looper.
                activity.showLoader(true)
                Handler(Looper.getMainLooper()).postDelayed(NavListActionRunnable(this@SettingsActivity, 8), 1000)
            }

            override fun onCancel() {
                // On cancel, the reveal layout is removed from view entirely (GONE), not just made
                // invisible as before the animation.
                mBinding.lyRevealSettings.visibility = View.GONE
            }

            override fun onCustomButtonClicked() {}
        })
        val dialog = alert?.create()
        dialog?.build()?.showAllowingStateLoss(supportFragmentManager.beginTransaction(), AppCrueAlert.TAG)
    }

    companion object {
        const val TAG = "SettingsActivity"

        /**
         * Posted by the logout alert (NavListActionRunnable code 8): logs the logout click, then
         * logs the user out.
         */
        @JvmStatic
        fun runPostedAction(activity: SettingsActivity) {
            // Records the logout click as a "clickButton" event before the logout itself is
            // started.
            val bundle = Bundle()
            bundle.putString("screenName", "editProfile")
            bundle.putString("access", "buttonItem")
            bundle.putString("name", "logout")
            activity.logAnalytics(bundle, "clickButton")
            activity.launchLogoutEvent(false)
        }
    }
}
