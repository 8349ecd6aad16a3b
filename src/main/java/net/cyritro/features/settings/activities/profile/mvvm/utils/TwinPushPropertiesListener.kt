/*
 * Handles the result of setting TwinPush properties. On main-thread success it hides the loader,
 * disables and dims the sync row through the manager's binding, and shows a success toast. On
 * failure it hides the loader, logs the error under the manager's TAG and shows a failure toast.
 */
package net.cyritro.features.settings.activities.profile.mvvm.utils

import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.pushes.twinpush.SetPropertiesThread

class TwinPushPropertiesListener(
    private val activity: BaseActivity,
    private val manager: ProfilePropertyTagsManager
) : SetPropertiesThread.PropertiesListener {

    override fun onSuccessBackground() {
        // Nothing to do off the main thread
    }

    override fun onSuccessMainThread() {
        activity.showLoader(false)
        // Disabling the row blocks a repeat sync, and the 0.6 alpha shows that it is inactive.
        // Nothing in this class turns it back on.
        manager.mBinding.rlSyncProfile.isEnabled = false
        manager.mBinding.rlSyncProfile.alpha = .6f
        NavigationManager.showCustomToast(
            activity, activity.getString(R.string.SETTINGS_SYNC_SUCCESS),
            1000
        )
    }

    /**
     * Leaves the sync row enabled, so the user can try again.
     */
    override fun onFailed(error: String) {
        activity.showLoader(false)
        AppLog.e(ProfilePropertyTagsManager.TAG, "onFailed: $error")
        NavigationManager.showCustomToast(
            activity, activity.getString(R.string.SETTINGS_SYNC_FAILED),
            1000
        )
    }
}
