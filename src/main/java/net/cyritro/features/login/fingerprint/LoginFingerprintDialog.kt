/*
 * Shows a bottom-anchored, non-cancelable dialog for fingerprint login. onCreateView inflates the
 * binding and styles the dialog window. When a dialog exists, it also sets the title and the
 * cancel listener, and every call then logs a screen view. The cancel button logs a click and
 * shows a warning alert, using the host LoginActivity cached in onAttach for the fragment
 * transaction. Callers drive the result animations through goErrorAnimation, goSuccessFulAnimation
 * and resetAnimation, all of which require onCreateView to have run first.
 */
package net.cyritro.features.login.fingerprint

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ViewFingerprintLoginBinding
import net.cyritro.features.base.BaseDialogFragment
import net.cyritro.features.login.activities.mvvm.view.LoginActivity
import net.cyritro.features.login.analytics.AnalyticsLogin
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.alerts.AlertManager

class LoginFingerprintDialog : BaseDialogFragment() {
    private lateinit var mBinding: ViewFingerprintLoginBinding
    /**
     * Assigned each time the cancel alert is built; being lateinit, reading it before the first
     * cancel tap throws.
     */
    lateinit var mAlertLogoutUser: AppCrueAlert
  var mAlertDialogListener : AppCrueAlert.AppCrueAlertListener? = null

    /**
     * Cached in onAttach; the cast there requires the host to be a LoginActivity.
     */
    private var mActivity: LoginActivity? = null

    // VARS
    private val mClickListener: OnSafeClickListener = object : OnSafeClickListener() {

      // Only the cancel button id is matched; clicks from any other view are ignored.
      override fun onSafeClick(v: View) {
        when (v.id) {
          R.id.btnFingerprintDialogCancel -> {
            showCancelFingerPrintAlert()
            logCancelAnalytics()
          }
        }
      }

      private fun logCancelAnalytics() {
        logAnalyticsNew(AnalyticsLogin.paramsCancelLoginFinger, "event_click")
      }

      private fun showCancelFingerPrintAlert() {
        // Returns without showing anything when AlertManager provides no instance for the
        // activity.
        val instance = AlertManager.getInstance(activity) ?: return

        // The alert's button events go to a CancelFingerprintAlertListener built around this
        // dialog.
        mAlertLogoutUser = instance
                .getCustomAlert(AlertManager.AlertType.WARNING,
                        CancelFingerprintAlertListener(this@LoginFingerprintDialog))
                .setButtonOkText(getString(R.string.BTN_ACCEPT))
                .setButtonCancelText(getString(R.string.BTN_CANCEL))
                .setDescText(getString(R.string.FINGERPRINT_DISSASOC))
                .create()
                .build()

        // The transaction comes from the cached host activity, so it is null when mActivity is
        // null.
        mAlertLogoutUser.showAllowingStateLoss(mActivity?.supportFragmentManager?.beginTransaction(), AppCrueAlert.TAG)
      }
    }

    private fun setupAnalytics() {
        logAnalyticsNew(AnalyticsLogin.paramsScreenViewLoginFinger, "screen_view")
    }

    /**
     * At least one listener must be passed, since listener[0] is read unconditionally; it replaces
     * any listeners attached before, and extra listeners are ignored.
     */
    fun goErrorAnimation(vararg listener: Animator.AnimatorListener) {
        // The success image is hidden first, so only the error image is visible while this runs.
        mBinding.imgVerifyFingerprintSuccess.visibility = View.INVISIBLE
        mBinding.imgVerifyFingerprintError.visibility = View.VISIBLE
        mBinding.imgVerifyFingerprintError.setMinAndMaxFrame(110, 238)
        mBinding.imgVerifyFingerprintError.speed = 1.5f
        mBinding.imgVerifyFingerprintError.removeAllAnimatorListeners()
        mBinding.imgVerifyFingerprintError.addAnimatorListener(listener[0])
        mBinding.imgVerifyFingerprintError.playAnimation()
    }

    /**
     * Mirrors goErrorAnimation for the success image, with the same frame range, speed and
     * single-listener rule.
     */
    fun goSuccessFulAnimation(vararg listener: Animator.AnimatorListener) {
        mBinding.imgVerifyFingerprintSuccess.visibility = View.VISIBLE
        mBinding.imgVerifyFingerprintError.visibility = View.INVISIBLE
        mBinding.imgVerifyFingerprintSuccess.setMinAndMaxFrame(110, 238)
        mBinding.imgVerifyFingerprintSuccess.speed = 1.5f
        mBinding.imgVerifyFingerprintSuccess.removeAllAnimatorListeners()
        mBinding.imgVerifyFingerprintSuccess.addAnimatorListener(listener[0])
        mBinding.imgVerifyFingerprintSuccess.playAnimation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as LoginActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With isCancelable false, back presses and taps outside do not dismiss the dialog.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreate(savedInstanceState)

        // Eliminamos el Titulo Dialog padre
        if (dialog != null && dialog != null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.view_fingerprint_login, container, false)

        // Becomes true only when a dialog exists; the title and cancel listener are set only in
        // that case.
        var isOnePixel = false

        if (dialog != null) {
            isOnePixel = true
            dialog?.setContentView(R.layout.view_fingerprint_login)
            if (dialog?.window != null) {
                val layoutParams = dialog!!.window!!.attributes
                // Anchors the window at the bottom, full width and content height, over a
                // transparent background.
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.windowAnimations = R.style.DialogTheme
                dialog!!.window!!.attributes = layoutParams
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog!!.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        if (isOnePixel) {
            // Joins the two strings with a space, e.g. "A" and "B" give "A B"; if mActivity is
            // null, each part is formatted as the text "null".
            mBinding.fingerprintDialogTitle.text =
                    String.format("%s%s%s", mActivity?.resources?.getString(R.string.LOGIN_TOUCH_AUTHENTICATION_LOGIN), " ", mActivity?.resources?.getString(R.string.appcrue_name))
            mBinding.btnFingerprintDialogCancel.setOnClickListener(mClickListener)
        }

        // Both images start at frame 100, just below the 110 to 238 range that the result
        // animations play.
        mBinding.imgVerifyFingerprintSuccess.frame = 100
        mBinding.imgVerifyFingerprintError.frame = 100

        setupAnalytics()

        return mBinding.root

    }

    /**
     * Progress 0 rewinds both images to their start; visibility stays as the last animation left
     * it.
     */
    fun resetAnimation() {
        mBinding.imgVerifyFingerprintError.progress = 0f
        mBinding.imgVerifyFingerprintSuccess.progress = 0f
    }

  fun setLoginCancelAlertCallbacks(alertListener: AppCrueAlert.AppCrueAlertListener) {
    mAlertDialogListener = alertListener
  }

  companion object {
    const val LOGIN_DIALOG_FRAGMENT_TAG = "LoginFingerprintAuthenticationFragment"
  }
}
