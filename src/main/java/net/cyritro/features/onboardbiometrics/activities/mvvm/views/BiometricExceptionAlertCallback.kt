package net.cyritro.features.onboardbiometrics.activities.mvvm.views

import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.utils.logs.AppLog

/**
 * Answer to the error alert of a failed onboarding step. The wizard can't go on without that
 * step's answer, so closing the alert hides the loader and leaves the wizard.
 */
class BiometricExceptionAlertCallback(
    private val endpoint: OnboardTuiActivity.BiometricExceptionOBEndpoints,
    private val activity: OnboardTuiActivity
) : AppCrueAlert.AppCrueAlertListener {

    override fun onAccept() {
        close()
    }

    override fun onCancel() {
        close()
    }

    override fun onCustomButtonClicked() {
        // The error alert has no custom button
    }

    private fun close() {
        AppLog.w("OnboardTuiActivity", "Onboarding stopped at $endpoint")
        activity.showLoader(false)
        activity.finish()
    }
}
