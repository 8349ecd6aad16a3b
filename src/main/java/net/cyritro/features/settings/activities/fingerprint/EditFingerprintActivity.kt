/*
 * Runs the settings screen where the user turns fingerprint login on or off, with the saved choice
 * kept in the encrypted preferences. Turning the switch on checks that a fingerprint is available,
 * asks for the password in one dialog, then opens a second dialog that scans a finger. A
 * successful scan encrypts the password through the fingerprint manager, and only then is the
 * enrolled flag saved as true. The switch, both dialogs and the lifecycle callbacks share the
 * nullable fingerprint manager. Scanning is stopped on pause and restarted on resume while the
 * scan dialog is shown.
 */
package net.cyritro.features.settings.activities.fingerprint

import android.animation.Animator
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ActivityEditFingerprintBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.login.fingerprint.PasswordFingerprintDialog
import net.cyritro.features.login.fingerprint.ValidateFingerprintDialog
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger
import net.cyritro.utils.fingerprint.encryption.FingerPrintEncryptionManager
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.views.Loader

class EditFingerprintActivity : BaseActivity() {
    private lateinit var mBinding: ActivityEditFingerprintBinding

    // Dialogs
    private lateinit var passFingerprintDialog: PasswordFingerprintDialog
    /**
     * Created fresh by each call to showValidateFingerprintDialog, so code that may run before the
     * first call must check isInitialized.
     */
    private lateinit var mValidateFingerprintDialog: ValidateFingerprintDialog
    private lateinit var mLoader: Loader
    /**
     * Replaced by initFingerprintManager after a cancelled scan; every use goes through safe
     * calls, so a null manager turns each step into a no-op.
     */
    private var mFPManager: FingerPrintEncryptionManager? = null

    /**
     * Always stops the current scan first, so no scan keeps running in the background once the
     * scan dialog has closed.
     */
    private fun checkAuthentication() {
        mFPManager?.stopAuthentication()
        if (::mValidateFingerprintDialog.isInitialized && mValidateFingerprintDialog.isAdded) {
            mFPManager?.startAuthenticationForEncoding()
        }
    }

    /**
     * Rebuilding also calls setUpSwitch, which re-reads the saved flag and attaches the switch
     * listener again.
     */
    private fun initFingerprintManager() {
        mFPManager = FingerPrintEncryptionManager(this@EditFingerprintActivity)
        setUpSwitch()
    }

    private fun initFingerprintToolbar() {
        setSupportActionBar(mBinding.tbToolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)

            val title = resources.getString(R.string.SETTINGS_FINGERPRINT)

            setTitle(
                title
            )

            this@EditFingerprintActivity.setTitle(
                title
            )
            // The platform back arrow is tinted white with SRC_ATOP, so its shape is kept and only
            // its colour is replaced.
            val upArrow =
                ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            upArrow?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.WHITE, BlendModeCompat.SRC_ATOP
            )

            supportActionBar?.setHomeAsUpIndicator(upArrow)
            mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        }

        mBinding.tbToolbar.setNavigationOnClickListener {
            onToolbarNavigationClick(it)
        }
    }

    private fun onToolbarNavigationClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Unchecking the switch here runs onFingerprintSwitchChanged with false, which clears the
     * saved flag before the manager is rebuilt.
     */
    private fun cancelValidateFingerprint() {
        mFPManager?.stopAuthentication()
        mBinding.switchFingerprint.isChecked = false
        mValidateFingerprintDialog.dismissAllowingStateLoss()
        initFingerprintManager()
    }

    /**
     * Enrolment is not saved here; the flag becomes true only after a successful scan in
     * showValidateFingerprintDialog.
     */
    private fun onFingerprintSwitchChanged(button: CompoundButton?, check: Boolean) {
        // With no user info the method logs out and returns early, and no preference or label is
        // changed.
        if (null == getAppUserInfo()) {
            launchLogoutEvent()
            return
        }

        if (check) {
            // A true result only means the password dialog was shown; the label reads as active
            // while the password and the scan are still pending.
            if (showGetPassDialog()) {
                mBinding.txtSwitchFingerprint.text =
                    resources.getString(R.string.SETTINGS_TOUCH_ITEM_ACTIVATE)
            } else {
                mBinding.txtSwitchFingerprint.text =
                    resources.getString(R.string.FINGERPRINT_NOT_ENROLLED)
                // Unchecking from inside the listener calls this method again with check false.
                mBinding.switchFingerprint.isChecked = false
                AppCrueCryptedPrefs.getInstance().saveFingerprintEnrolled(false)
            }
        } else {
            AppCrueCryptedPrefs.getInstance().saveFingerprintEnrolled(false)
            mBinding.txtSwitchFingerprint.text =
                resources.getString(R.string.SETTINGS_TOUCH_ITEM_DEACTIVATE)
        }
    }

    /**
     * The switch state is set before the listener is attached, so restoring the saved value never
     * starts the enrolment dialogs.
     */
    private fun setUpSwitch() {
        val hasFingerprintEnrolled: Boolean =
            AppCrueCryptedPrefs.getInstance().fingerprintEnrolled
        mBinding.switchFingerprint.isChecked = hasFingerprintEnrolled
        mBinding.txtSwitchFingerprint.text =
            if (hasFingerprintEnrolled) getString(R.string.SETTINGS_TOUCH_ITEM_ACTIVATE) else getString(
                R.string.SETTINGS_TOUCH_ITEM_DEACTIVATE
            )
        // Update Fingerprint switch setting depending on checked status
        mBinding.switchFingerprint.setOnCheckedChangeListener { button, check ->
            onFingerprintSwitchChanged(
                button, check
            )
        }
    }

    private fun setUpViews() {
        mLoader = Loader(this)
        passFingerprintDialog = PasswordFingerprintDialog()
    }

    /**
     * Returns true only when the manager reports a fingerprint as available and the password
     * dialog has been shown. It returns false for a null manager, a false result or any exception,
     * which is logged under TAG.
     */
    private fun showGetPassDialog(): Boolean {
        try {
            val fingerPrintEncryptedPassword =
                mFPManager?.checkFingerPrintAvailable(this, AppInfoDataModel.getInstance().appConfig)
            if (fingerPrintEncryptedPassword == true) {
                passFingerprintDialog.setListener(object :
                    PasswordFingerprintDialog.PasswordDialogListener {
                    override fun onPasswordCancelled() {
                        // Unchecking the switch re-enters onFingerprintSwitchChanged with false,
                        // which saves the flag as not enrolled.
                        mBinding.switchFingerprint.isChecked = false
                        passFingerprintDialog.dismissAllowingStateLoss()
                    }

                    override fun onPasswordResultFailed(code: Int?) {
                        AppLog.e("EditFingerprintActivity", "onPasswordResultFailed: Code->$code")

                        NavigationManager.showCustomToast(
                            this@EditFingerprintActivity,
                            getString(R.string.FINGERPRINT_PASSWORD_ERROR),
                            1
                        )
                        mBinding.switchFingerprint.isChecked = false
                        passFingerprintDialog.dismissAllowingStateLoss()
                    }

                    // The entered password is passed on as the text that the scan dialog will
                    // encrypt.
                    override fun onPasswordResultOk(password: String?) {
                        AppLog.d("EditFingerprintActivity", "onPasswordResultOk: Password is valid!")
                        showValidateFingerprintDialog(password)
                        passFingerprintDialog.dismissAllowingStateLoss()
                    }
                })
                passFingerprintDialog.showAllowingStateLoss(
                    supportFragmentManager,
                    "PwdFingerprintDialog"
                )
                return true
            } else {
                return false
            }
        } catch (e: Exception) {
            AppCrueFirebaseCrashlyticsLogger.getInstance().logException(
                TAG,
                e.message
            )
            return false

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because the later setup steps read views from mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_fingerprint)
        setUpViews()
        initFingerprintManager()
        initFingerprintToolbar()
        setupAnalytics()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Stops scanning while the screen is hidden; onResume restarts it if the scan dialog is still
     * open.
     */
    public override fun onPause() {
        super.onPause()
        mFPManager?.stopAuthentication()
    }

    override fun onResume() {
        super.onResume()
        // Stops any scan still running, and starts a new one if the validate dialog is open.
        checkAuthentication()
    }

    fun setupAnalytics() {
        logAnalytics(
            bundleOf("screenName" to "editFingerprint"),
            "openScreen"
        )
    }

    override fun showLoader(show: Boolean) {
        if (show) {
            mLoader.show()
        } else {
            mLoader.cancel()
        }
    }

    /**
     * The code argument is the password from the password dialog, and a successful scan encrypts
     * it through encryptMessage.
     */
    fun showValidateFingerprintDialog(code: String?) {
        mValidateFingerprintDialog = ValidateFingerprintDialog()
        // The first listener dismisses and resets the dialog when its animation ends. The second
        // only resets it, so that dialog stays open for another try.
        mValidateFingerprintDialog.setCallbacks(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                mValidateFingerprintDialog.dismissAllowingStateLoss()
                mValidateFingerprintDialog.resetAnimations()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        }, object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    mValidateFingerprintDialog.resetAnimations()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            }
        ) {
            // The trailing lambda is the dialog's cancel action: it stops the scan, unchecks the
            // switch and rebuilds the manager.
            cancelValidateFingerprint()
        }
        // If the manager is null, no dialog is shown and the switch stays checked.
        if (mFPManager != null) {
            // The result listener is set before the dialog opens and scanning starts, so no scan
            // result can arrive without a handler.
            mFPManager?.setAuthenticationForEncResultListener(object :
                FingerPrintEncryptionManager.AuthenticationResultListener {
                override fun onSucceded(result: FingerprintManager.AuthenticationResult) {
                    mFPManager?.encryptMessage(code)
                    // This is the only place the enrolled flag is saved as true, after the
                    // password has been encrypted.
                    AppCrueCryptedPrefs.getInstance().saveFingerprintEnrolled(true)
                    mValidateFingerprintDialog.goSuccessFullAnimation()
                }

                // Only the first message is shown, and an error with no message shows nothing.
                override fun onError(errorCode: Int, vararg errorMessage: String) {
                    if (errorMessage.isNotEmpty()) {
                        NavigationManager.showCustomToast(
                            this@EditFingerprintActivity,
                            errorMessage[0],
                            1
                        )
                    }
                }

                // A failed match only plays the error animation, and the scan dialog stays open
                // for the next attempt.
                override fun onFailed(errorCode: Int, errorMessage: String) {
                    mValidateFingerprintDialog.goErrorAnimation()
                }
            })

            // When authentication is not possible, the dialog is never shown. The switch is
            // unchecked instead, which also clears the saved flag.
            if (mFPManager?.checkAuthenticationPossible(applicationContext) == true) {
                mValidateFingerprintDialog.showAllowingStateLoss(
                    supportFragmentManager, "ValidateFingerprintAuthenticationFragment"
                )
                mFPManager?.startAuthenticationForEncoding()
            } else {
                NavigationManager.showCustomToast(
                    this@EditFingerprintActivity, "Fingerprints changed, retry", 1
                )
                mFPManager?.stopAuthentication()
                mBinding.switchFingerprint.isChecked = false
            }
        }
    }

    companion object {
        /**
         * Tag used by the crash logger when showGetPassDialog catches an exception.
         */
        const val TAG: String = "EditFingerprintActivity"

        // Toolbar back arrow, reached through ClickListenerDispatcher kind 7
        @JvmStatic
        fun onToolbarNavigationClick(activity: EditFingerprintActivity, view: View) {
            // Static entry point that forwards to the private instance method, so callers outside
            // the class can reach it.
            activity.onToolbarNavigationClick(view)
        }
    }
}
