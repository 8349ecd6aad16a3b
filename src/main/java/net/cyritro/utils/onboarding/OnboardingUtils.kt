package net.cyritro.utils.onboarding

import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.utils.logs.AppLog

/**
 * Decides when home launches the digital onboarding of the university card (OnboardTuiActivity)
 * instead of opening the card: the signed-in user has no photo for it yet. It is offered once per
 * home screen and once per run, so coming back from it does not start it again.
 */
class OnboardingUtils private constructor() {

    companion object {
        const val TAG = "OnboardingUtils"
        private var mInstance: OnboardingUtils? = null

        @JvmStatic
        fun getInstance(): OnboardingUtils {
            if (mInstance == null) {
                mInstance = OnboardingUtils()
            }
            return mInstance as OnboardingUtils
        }
    }

    private var mOnboardingShown = false
    private var mLaunchedThisRun = false

    fun setOnboardingAsShown(shown: Boolean) {
        mOnboardingShown = shown
    }

    /**
     * True when the onboarding must open now; the call then counts as the launch.
     */
    fun verifyLaunchDigitalOnboarding(): Boolean {
        if (mOnboardingShown || mLaunchedThisRun) return false
        val userInfo = UserInfoDataModel.getInstance()?.userInfo ?: return false
        val mustLaunch = userInfo.avatar.isNullOrEmpty()
        if (mustLaunch) {
            AppLog.d(TAG, "verifyLaunchDigitalOnboarding: user without card photo")
            mOnboardingShown = true
            mLaunchedThisRun = true
        }
        return mustLaunch
    }
}
