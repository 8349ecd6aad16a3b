/*
 * Shows the privacy settings screen, where three info links open a disclaimer dialog filled from
 * the disclaimers view model, and switches for promotions, commercial push and QR privacy send
 * consent updates through the user-info singleton. onCreate binds the layout, fetches the view
 * model, then sets up the toolbar, switch state, click handlers and an open-screen analytics
 * event. Switch state is read from flags in the prefs singleton at start, and the update success
 * callbacks rewrite those flags together with the switches and labels. Error callbacks hide the
 * loader and route the status code to restart, logout or a toast, while a success response with an
 * empty access token resets user info and launches logout.
 */
package net.cyritro.features.settings.activities.privacy

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityPrivacySettingsBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment
import net.cyritro.features.disclaimer.fragments.mvvm.view.AlertDisclaimerFragment.DisclaimerMode
import net.cyritro.features.disclaimer.fragments.mvvm.viewmodel.DisclaimersViewModel
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.global.datamodels.UserInfoDataModel.UpdateDisclaimerListener
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse.DisclaimerType
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersInfoResponse.InformationLocale.Value
import net.cyritro.libuniversiaconnect.LibConnectDisclaimersUpdateResponse
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

/**
 * Activity for disclaimers promos and commercials configuration.
 */

class PrivacySettingsActivity : BaseActivity() {
    /**
     * One dialog fragment instance is shared by all three info links, and every update callback
     * may change its accept button text or dismiss it while it is showing.
     */
    val mDisclaimerView: AlertDisclaimerFragment = AlertDisclaimerFragment()
    private lateinit var mBinding: ActivityPrivacySettingsBinding
    private lateinit var mDisclaimersViewModel: DisclaimersViewModel

    //ACCESOS INFORMACION DISCLAIMERS ************************************************************//
    private val mClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        // Each tap first removes every observer this activity holds on the disclaimer LiveData, so
        // only the observer for the most recently tapped view remains; LiveData hands a new
        // observer its current value at once, so the dialog opens immediately when data is already
        // loaded.
        override fun onSafeClick(v: View) {
            mDisclaimersViewModel.disclaimer.removeObservers(this@PrivacySettingsActivity)
            mDisclaimersViewModel.disclaimer.observe(this@PrivacySettingsActivity,
                    object : Observer<LibConnectDisclaimersInfoResponse> {
                        override fun onChanged(value: LibConnectDisclaimersInfoResponse) {
                            showDisclaimer(v, value)
                        }

                        private fun showDisclaimer(v: View, data: LibConnectDisclaimersInfoResponse) {
                            // Mode, top title and content are reset on the shared fragment before
                            // each show, so text from an earlier tap does not carry over.
                            mDisclaimerView.mode = DisclaimerMode.INFO
                            //En esta cadena debe estar el idioma aplicado en la app,
                            //asegurar que la funcionalidad de cambio de idioma esta implementada
                            val lang = LocaleHelper.getInstance(this@PrivacySettingsActivity)
                                    .language
                            var value: Value? = null
                            // The view id picks both the disclaimer type and the main title; an id
                            // outside these three leaves value null and keeps whatever main title
                            // the fragment last had.
                            when (v.id) {
                                R.id.txtViewPolicyLoginLegalInfo -> {
                                    value = data.getDisclaimer(lang, DisclaimerType.LOGIN_LEGAL)
                                    mDisclaimerView.setMainTitle(resources.getString(R.string.DISCLAIMER_LEGAL_TITLE))
                                }
                                R.id.txtViewPolicyLoginPrivacyInfo -> {
                                    value = data.getDisclaimer(lang, DisclaimerType.LOGIN_PRIVACY)
                                    mDisclaimerView.setMainTitle(resources.getString(R.string.DISCLAIMER_PRIVACY_TITLE))
                                }
                                R.id.txtViewPrivacyPromotionsInfo -> {
                                    value = data.getDisclaimer(lang, DisclaimerType.PROMOTION_PRIVACY)
                                    mDisclaimerView.setMainTitle(resources.getString(R.string.DISCLAIMER_PROMOTIONS_TITLE))
                                }
                            }
                            // A null value, from an unmatched id or a null result from
                            // getDisclaimer, shows the literal NO DATA in both title and content
                            // instead of failing.
                            mDisclaimerView.setTitleTop(if (value != null) value.discTitle else "NO DATA")
                            mDisclaimerView.setContent(if (value != null) value.discDescription else "NO DATA")
                            // The allowing-state-loss variant lets the show go through even after
                            // the activity has saved its state, with the risk that the transaction
                            // is not restored.
                            mDisclaimerView.showAllowingStateLoss(supportFragmentManager, "AlertDisclaimerFragment")
                        }
                    })
        }
    }

    //******************************************* FIN *********************************************//
    @SuppressLint("ClickableViewAccessibility")
    private fun setUpCommercialSwitch() {
        // hasCommercial stays false when userInfo or its commercial flag is null; a true flag is
        // also written into prefs so the stored flag matches the account.
        var hasCommercial = false
        if (UserInfoDataModel.getInstance().userInfo != null
                && UserInfoDataModel.getInstance().userInfo.getAcceptCommercialMessage() != null) {
            hasCommercial = UserInfoDataModel.getInstance().userInfo.getAcceptCommercialMessage()
        }

        if (hasCommercial) {
            AppCrueCryptedPrefs
                    .getInstance()
                    .setCommercialPushDisclaimer()
        }
        // Because the switch is not clickable, a tap does not toggle it; the touch listener starts
        // the update, and the switch moves only through checkSwitch or uncheckSwitch after
        // success.
        mBinding.switchCommercial.isClickable = false
        // This value is later overwritten by checkVentajasDisk in initViews, which reads prefs or
        // forces the switch off, so that call order decides the state shown.
        mBinding.switchCommercial.isChecked = hasCommercial
        mBinding.switchCommercial.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Reacting only to ACTION_DOWN sends one request per tap, and returning false
                // leaves the event unconsumed; for example, a checked switch sends
                // observeCommercialPushUpdateDisclaimer(false).
                observeCommercialPushUpdateDisclaimer(!mBinding.switchCommercial.isChecked)
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpQrSwitch() {
        // Unlike the other two switches, isClickable is not cleared here, so the tap also reaches
        // the switch's own click handling; the error path in observeQrUpdateDisclaimer sets
        // isChecked back to its state before the tap.
        mBinding.switchQR.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                observeQrUpdateDisclaimer(!mBinding.switchQR.isChecked)
            }
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpPrivacySwitch() {
        mBinding.switchPrivacy.isClickable = false
        mBinding.switchPrivacy.setOnTouchListener { _: View?, motionEvent: MotionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                // Only withdrawing the promotions consent is handled: a tap on a checked switch
                // sends the update, and a tap on an unchecked one does nothing.
                if (mBinding.switchPrivacy.isChecked) {
                    observePromoUpdateDisclaimer()
                }
            }
            false
        }
    }

    private fun initPrivacyToolbar() {
        // The toolbar must be installed as the action bar before supportActionBar is read; if that
        // is null, title and arrow styling are skipped but the navigation listener below is still
        // set.
        setSupportActionBar(mBinding.tbToolbar)
        val toolbar = supportActionBar
        if (toolbar != null) {
            toolbar.setDisplayHomeAsUpEnabled(true)
            toolbar.setDisplayShowHomeEnabled(true)
            val title = resources.getString(R.string.SETTINGS_PRIVACY_SETTINGS)
            toolbar.title = title
            setTitle(title)
            // The appcompat back arrow is tinted white with SRC_ATOP; if the drawable is null,
            // setHomeAsUpIndicator receives null and the theme's default indicator is used.
            val upArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            if (upArrow != null) {
                upArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.WHITE, BlendModeCompat.SRC_ATOP)
            }
            getSupportActionBar()?.setHomeAsUpIndicator(upArrow)
            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        }
        // Toolbar navigation and the home menu item in onOptionsItemSelected both call the back
        // dispatcher, so either path acts like system back.
        mBinding.tbToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // The promotions block and all three touch listeners are set up only when the app config
        // allows promotions; otherwise rlPromoPrivContent keeps its layout visibility and the QR
        // switch gets no listener, though checkQrSwitch still runs.
        if (AppInfoDataModel.getInstance().appConfig.mustShowPromotions()) {
            mBinding.rlPromoPrivContent.visibility = View.VISIBLE
            setUpPrivacySwitch()
            setUpCommercialSwitch()
            setUpQrSwitch()
            checkVentajasDisk()
        }
        checkQrSwitch()
    }

    private fun setupActions() {
        mBinding.txtViewPolicyLoginLegalInfo.setOnClickListener(mClickListener)
        mBinding.txtViewPolicyLoginPrivacyInfo.setOnClickListener(mClickListener)
        mBinding.txtViewPrivacyPromotionsInfo.setOnClickListener(mClickListener)
    }

    /**
     * uncheckSwitch and checkSwitch keep the commercial switch and its label in step and are the
     * only places the success path moves that switch.
     */
    private fun uncheckSwitch() {
        mBinding.switchCommercial.isChecked = false
        mBinding.txtSwitchCommercial.text = getString(R.string.SETTINGS_PUSH_COMMERCIAL_NO)
    }

    private fun checkSwitch() {
        mBinding.switchCommercial.isChecked = true
        mBinding.txtSwitchCommercial.text = getString(R.string.SETTINGS_PUSH_COMMERCIAL_YES)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun checkQrSwitch() {
        // The QR row appears only when user info reports QR privacy; inside it, the stored
        // qrDisclaimer flag either shows the switch checked with the YES text or hides it and
        // shows the NO text.
        val userInfo = UserInfoDataModel.getInstance().userInfo
        if (!userInfo.existQRPrivacy()) {
            mBinding.rlQr.visibility = View.GONE
        } else {
            mBinding.rlQr.visibility = View.VISIBLE
            if (AppCrueCryptedPrefs.getInstance().qrDisclaimer) {
                mBinding.switchQR.visibility = View.VISIBLE
                mBinding.switchQR.isChecked = true
                mBinding.switchQR.isClickable = true
                mBinding.txtSwitchQr.text = resources.getString(R.string.SETTINGS_QR_YES)
            } else {
                mBinding.switchQR.visibility = View.GONE
                mBinding.txtSwitchQr.text = resources.getString(R.string.SETTINGS_QR_NO)
            }
        }
    }

    private fun checkCommercialsDisk() {
        // The stored commercial flag drives the switch and label; the false branch unchecks the
        // switch but leaves its visibility as it was.
        val comercial = AppCrueCryptedPrefs.getInstance().commercialPushDisclaimer
        if (comercial) {
            mBinding.switchCommercial.visibility = View.VISIBLE
            mBinding.switchCommercial.isChecked = true
            mBinding.txtSwitchCommercial.text = getString(R.string.SETTINGS_PUSH_COMMERCIAL_YES)
        } else {
            mBinding.switchCommercial.isChecked = false
            mBinding.txtSwitchCommercial.text = getString(R.string.SETTINGS_PUSH_COMMERCIAL_NO)
        }
    }

    private fun checkVentajasDisk() {
        // The ventajas flag gates the commercial row: when true, the privacy switch shows checked,
        // commercial state loads from prefs and rlCommercial becomes visible; when false, the
        // privacy switch hides and commercial is forced off while rlCommercial visibility is left
        // unchanged.
        val ventajas = AppCrueCryptedPrefs.getInstance().ventajasDisclaimer
        if (ventajas) {
            mBinding.switchPrivacy.visibility = View.VISIBLE
            mBinding.switchPrivacy.isChecked = true
            mBinding.txtSwitchPrivacy.text = getString(R.string.SETTINGS_PROMOTIONS_DESCRIPTION_YES)
            checkCommercialsDisk()
            mBinding.rlCommercial.visibility = View.VISIBLE
        } else {
            mBinding.switchPrivacy.visibility = View.GONE
            mBinding.txtSwitchPrivacy.text = getString(R.string.SETTINGS_PROMOTIONS_DESCRIPTION_NO)
            uncheckSwitch()
        }
    }

    private fun manageDisclaimerError(errorService: Int, disclaimerType: DisclaimerType) {
        // The loader is hidden before the code is routed, so the spinner started by an update call
        // is cleared even when the error leads to restart or logout.
        showLoader(false)
        checkErrorResponse(errorService, disclaimerType)
    }

    // 409 reinicia la app, 401 cierra la sesion y cualquier otro codigo muestra un error generico
    private fun checkErrorResponse(errorService: Int?, disclaimerType: DisclaimerType) {
        // The log line concatenates with no separator between the type value and the error tag,
        // for example onDisclaimerError: followed by the value, then Error: 401.
        AppLog.e("PrivacySettingsActivity", DISCLAIMER_ERROR_TAG + disclaimerType.value + ERROR_TAG + errorService)
        when (errorService) {
            409 -> launchRestartEvent()
            401 -> launchLogoutEvent(true)
            // A null code only produces the log line above, with no toast, restart or logout.
            null -> {
            }
            else ->
                //Lanzar mensaje de error generico
                NavigationManager.showCustomToast(this,
                        resources.getString(R.string.NO_INTERNET_BODY),
                        Toast.LENGTH_LONG)
        }
    }

    ///**
    //* Hacer logica de update de disclaimer
    //*/
    private fun observeCommercialPushUpdateDisclaimer(isAccepted: Boolean) {
        // The loader is shown before the asynchronous request, and every callback path hides it
        // again, either directly or through manageDisclaimerError.
        showLoader(true)
        // The request carries the last stored token from prefs and the requested isAccepted value.
        UserInfoDataModel.getInstance().updateUserDisclaimers(object : UpdateDisclaimerListener {
            override fun onDisclaimerUpdated(response: LibConnectDisclaimersUpdateResponse) {
                showLoader(false)
                // An empty access token in a success response is handled as a lost session: a
                // toast, a user-info reset and logout, with the switch left as it was.
                if (TextUtils.isEmpty(response.getAccessToken())) {
                    //Cerrar sesion
                    NavigationManager.showCustomToast(this@PrivacySettingsActivity, resources.getString(R.string.NO_INTERNET_ERROR), Toast.LENGTH_LONG)
                    UserInfoDataModel.getInstance().resetUserInfo()
                    launchLogoutEvent(true)
                } else {
                    // The in-memory flag, the prefs flag and the switch are updated together, so
                    // setUpCommercialSwitch and checkCommercialsDisk agree on the next open; for
                    // example, isAccepted false removes the prefs flag, unchecks the switch and
                    // sends the disabled click event.
                    UserInfoDataModel.getInstance().userInfo.setAcceptCommercialMessage(isAccepted)
                    if (isAccepted) {
                        AppCrueCryptedPrefs
                                .getInstance()
                                .setCommercialPushDisclaimer()
                        checkSwitch()
                    } else {
                        AppCrueCryptedPrefs
                                .getInstance()
                                .removeCommercialPushDisclaimer()
                        uncheckSwitch()
                        logDisclaimerResponse()
                    }
                    // The dialog's accept text is reset to the login button text here, while the
                    // QR path sets BTN_ACCEPT, so the text depends on which update last succeeded.
                    setDisclaimerButtonsText()
                    if (mDisclaimerView.isVisible) {
                        mDisclaimerView.dismissAllowingStateLoss()
                    }
                }
            }

            override fun onDisclaimerError(integer: Int?, disclaimerType: DisclaimerType) {
                manageDisclaimerError(integer!!, disclaimerType)
            }
        }, AppCrueCryptedPrefs
                .getInstance()
                .lastStoredToken,
                isAccepted,
                null)
    }

    ///**
    //* Hacer logica de update de disclaimer
    //*/
    private fun observePromoUpdateDisclaimer() {
        showLoader(true)
        // The promotions update always sends false, so this screen can only withdraw that consent.
        val disclaimerTypePromo = DisclaimerType.PROMOTION_PRIVACY
        UserInfoDataModel.getInstance().updateDisclaimerByUser(object : UpdateDisclaimerListener {
            override fun onDisclaimerUpdated(response: LibConnectDisclaimersUpdateResponse) {
                showLoader(false)
                if (TextUtils.isEmpty(response.getAccessToken())) {
                    UserInfoDataModel.getInstance().resetUserInfo()
                    AppLog.w("PrivacySettingsActivity", "goToLogin: SENDING EVENT LOGOUT!")
                    launchLogoutEvent(true)
                } else {
                    // This mirrors the false branch of checkVentajasDisk, except that rlCommercial
                    // is hidden and the commercial switch is not unchecked or written to prefs.
                    mBinding.rlCommercial.visibility = View.GONE
                    mBinding.switchPrivacy.visibility = View.GONE
                    mBinding.switchPrivacy.isChecked = false
                    mBinding.txtSwitchPrivacy.text = getString(R.string.SETTINGS_PROMOTIONS_DESCRIPTION_NO)

                    AppCrueCryptedPrefs
                            .getInstance()
                            .removeVentajasDisclaimer()
                    logDisclaimerResponse()
                    setDisclaimerButtonsText()
                    if (mDisclaimerView.isVisible) {
                        mDisclaimerView.dismissAllowingStateLoss()
                    }
                }
            }

            override fun onDisclaimerError(integer: Int?, disclaimerType: DisclaimerType) {
                manageDisclaimerError(integer!!, disclaimerType)
            }
        }, disclaimerTypePromo, false)
    }

    private fun observeQrUpdateDisclaimer(isAccepted: Boolean) {
        showLoader(true)
        val disclaimerTypePromo = DisclaimerType.QR_PRIVACY
        UserInfoDataModel.getInstance().updateDisclaimerByUser(object : UpdateDisclaimerListener {
            override fun onDisclaimerUpdated(response: LibConnectDisclaimersUpdateResponse) {
                showLoader(false)
                if (TextUtils.isEmpty(response.getAccessToken())) {
                    UserInfoDataModel.getInstance().resetUserInfo()
                    AppLog.w("PrivacySettingsActivity", "goToLogin: SENDING EVENT LOGOUT!")
                    launchLogoutEvent(true)
                } else {
                    // On acceptance, the switch is shown checked and its label is untouched; on
                    // refusal, it is hidden with the NO label and logs a click event with the same
                    // keys as logDisclaimerResponse.
                    if (isAccepted) {
                        mBinding.switchQR.isChecked = true
                        mBinding.switchQR.visibility = View.VISIBLE
                    } else {
                        mBinding.switchQR.visibility = View.GONE
                        mBinding.switchQR.isChecked = false
                        mBinding.txtSwitchQr.text = resources.getString(R.string.SETTINGS_QR_NO)
                        val bundle = Bundle()
                        bundle.putString("state", "disabled")
                        bundle.putString("screenName", "editPrivacy")
                        logAnalytics(bundle, "clickButton")
                    }

                    // The prefs flag is written with isAccepted on both branches, so checkQrSwitch
                    // shows the same state on the next open.
                    AppCrueCryptedPrefs
                            .getInstance()
                            .setQrDisclaimer(isAccepted)
                    mDisclaimerView.setAcceptTextButton(getString(R.string.BTN_ACCEPT))
                    if (mDisclaimerView.isVisible) {
                        mDisclaimerView.dismissAllowingStateLoss()
                    }
                }
            }

            override fun onDisclaimerError(integer: Int?, disclaimerType: DisclaimerType) {
                // The switch rolls back to its pre-tap state before error routing; for example, a
                // tap on a checked switch sends false, and the error sets isChecked back to true.
                mBinding.switchQR.isChecked = !isAccepted
                manageDisclaimerError(integer!!, disclaimerType)
            }
        }, disclaimerTypePromo, isAccepted)
    }

    private fun setDisclaimerButtonsText() {
        mDisclaimerView.setAcceptTextButton(getString(R.string.ACCEPT_LOGIN_BUTTON_TEXT))
    }

    private fun setupAnalytics() {
        // The open-screen event is sent on each onCreate, so a recreated activity logs it again.
        val bundle = Bundle()
        bundle.putString("screenName", "editPrivacy")
        logAnalytics(bundle, "openScreen")
    }

    private fun logDisclaimerResponse() {
        val bundle = Bundle()
        bundle.putString("screenName", "editPrivacy")
        bundle.putString("state", "disabled")
        logAnalytics(bundle, "clickButton")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mBinding is assigned here and every later helper reads it, so none of them may run
        // before this line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_settings)
        mDisclaimersViewModel = AppCrueApplication.getAppInstance().getAppViewModelFactory().disclaimersViewModel
        // The toolbar is set up before initViews and setupActions, and the analytics event comes
        // last, after all views are configured.
        initPrivacyToolbar()
        initViews()
        setupActions()
        setupAnalytics()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item goes to the back dispatcher, the same as the toolbar navigation listener,
        // and returning true marks it as handled.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val TAG = "PrivacySettingsActivity"
        const val DISCLAIMER_ERROR_TAG = "onDisclaimerError: "
        const val ERROR_TAG = "Error: "

        // Toolbar back arrow, reached through ClickListenerDispatcher kind 9
        @JvmStatic
        fun onToolbarNavigationClick(activity: PrivacySettingsActivity, view: View) {
            // This performs the same back dispatch as the toolbar listener in initPrivacyToolbar,
            // and the view argument is not read.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
