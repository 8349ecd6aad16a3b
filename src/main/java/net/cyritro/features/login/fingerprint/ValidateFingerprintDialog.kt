/*
 * Shows a full-screen dialog with a transparent background and two animation views that display
 * the success or failure of a fingerprint check, and logs screen-view and close analytics. The
 * host must call setCallbacks before the close icon is tapped or an animation is played, because
 * those paths read the listeners stored there. The animation methods touch mBinding, so they work
 * only after onCreateView has run. Tapping close logs an event and calls onCancel; this class does
 * not dismiss itself.
 */
package net.cyritro.features.login.fingerprint

import android.animation.Animator.AnimatorListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.databinding.DataBindingUtil.inflate
import net.cyritro.R
import net.cyritro.databinding.ViewFingerprintValidatorBinding
import net.cyritro.features.base.BaseDialogFragment
import net.cyritro.features.login.analytics.AnalyticsLogin
import net.cyritro.libuniversiacore.OnSafeClickListener

/**
 * Fingerprint authentication.
 */
@Suppress("ViewConstructor")
class ValidateFingerprintDialog : BaseDialogFragment() {

    private lateinit var mBinding: ViewFingerprintValidatorBinding

    /**
     * These are set only by setCallbacks; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSuccessListener: AnimatorListener
    private lateinit var mErrorListener: AnimatorListener
    private lateinit var mCallback: ValidateFingerprintDialogListener

    private val mClickListener: OnSafeClickListener = object : OnSafeClickListener() {
        override fun onSafeClick(v: View) {
            // Only the close icon uses this listener, so every other id falls to the empty branch.
            when (v.id) {
                R.id.imgCloseDialog -> {
                    logCloseAnalytics()
                    mCallback.onCancel()
                }

                else -> {}
            }
        }
    }

    fun interface ValidateFingerprintDialogListener {
        fun onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = inflate(inflater, R.layout.view_fingerprint_validator, container, false)

        setUpViews()

        setupAnalytics()

        return mBinding.root
    }

    private fun setUpViews() {
        // The app name is added after the title text from the layout, so a title "Validate with"
        // becomes "Validate with <name>."
        mBinding.txtTitleValFinger.append(
            String.format(" %s.", resources.getString(R.string.appcrue_name))
        )

        if (dialog != null) {
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(R.layout.view_fingerprint_validator)
            if (dialog?.window != null) {
                val attributes = dialog?.window?.attributes
                // The window was checked for null just above, so its attributes are read, given
                // the dialog theme's window animations and then assigned back.
                attributes!!.windowAnimations = R.style.DialogTheme
                dialog?.window?.attributes = attributes
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }

        // Both views are parked on frame 100, which comes before the 110 to 238 segment that each
        // outcome method plays.
        mBinding.imgVerifyFingerprintSuccess.frame = 100
        mBinding.imgVerifyFingerprintFailed.frame = 100

        mBinding.imgCloseDialog.setOnClickListener(mClickListener)
    }

    private fun setupAnalytics() {
        logAnalyticsNew(AnalyticsLogin.paramsScreenViewValidate, "screen_view")
    }

    fun setCallbacks(
        successListener: AnimatorListener,
        errorListener: AnimatorListener,
        listener: ValidateFingerprintDialogListener
    ) {
        mSuccessListener = successListener
        mErrorListener = errorListener
        mCallback = listener
    }

    fun resetAnimations() {
        // Visibility and any frame range set by an earlier play call are left as they are.
        mBinding.imgVerifyFingerprintSuccess.progress = 0f
        mBinding.imgVerifyFingerprintFailed.progress = 0f
    }

    fun goSuccessFullAnimation() {
        mBinding.imgVerifyFingerprintSuccess.visibility = View.VISIBLE
        mBinding.imgVerifyFingerprintFailed.visibility = View.INVISIBLE
        // Speed 1.5 plays the 128-frame segment in two thirds of its normal time.
        mBinding.imgVerifyFingerprintSuccess.setMinAndMaxFrame(110, 238)
        mBinding.imgVerifyFingerprintSuccess.speed = 1.5f
        mBinding.imgVerifyFingerprintSuccess.addAnimatorListener(mSuccessListener)
        mBinding.imgVerifyFingerprintSuccess.playAnimation()
    }

    /**
     * This mirrors goSuccessFullAnimation on the failure view, with the same frame range and
     * speed, and mErrorListener is told when the animation ends.
     */
    fun goErrorAnimation() {
        mBinding.imgVerifyFingerprintSuccess.visibility = View.INVISIBLE
        mBinding.imgVerifyFingerprintFailed.visibility = View.VISIBLE
        mBinding.imgVerifyFingerprintFailed.setMinAndMaxFrame(110, 238)
        mBinding.imgVerifyFingerprintFailed.speed = 1.5f
        mBinding.imgVerifyFingerprintFailed.addAnimatorListener(mErrorListener)
        mBinding.imgVerifyFingerprintFailed.playAnimation()
    }

    private fun logCloseAnalytics() {
        logAnalyticsNew(
            AnalyticsLogin.paramsCloseValidate,
            "event_click"
        )
    }

    companion object {
        const val VALIDATE_DIALOG_FRAGMENT_TAG = "ValidateFingerprintAuthenticationFragment"
    }
}
