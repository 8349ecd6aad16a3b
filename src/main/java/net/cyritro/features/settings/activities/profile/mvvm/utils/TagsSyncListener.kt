/*
 * Receives the outcome of a ProfileRepository sync. On success it hands the response to the
 * manager, which starts the TwinPush property update. On error it shows a failure toast and hides
 * the loader.
 */
package net.cyritro.features.settings.activities.profile.mvvm.utils

import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.profile.fragments.profile.mvvm.repository.ProfileRepository
import net.cyritro.network.responses.SyncTagsResponse
import net.cyritro.utils.navigation.NavigationManager

class TagsSyncListener(
    private val activity: BaseActivity,
    private val manager: ProfilePropertyTagsManager,
) : ProfileRepository.ProfileSyncListener {

    override fun onProfileUpdated(resp: SyncTagsResponse?) {
        manager.clearTagsTwinPush(
            activity, resp
        )
    }

    /**
     * The error code is ignored. The loader is hidden here because on success it stays on until
     * TwinPushPropertiesListener hides it.
     */
    override fun onProfileError(error: Int?) {
        NavigationManager.showCustomToast(
            activity, activity.getString(R.string.SETTINGS_SYNC_FAILED),
            1000
        )
        activity.showLoader(false)
    }
}
