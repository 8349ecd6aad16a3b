package net.cyritro.features.settings.activities.profile.mvvm.utils

import net.cyritro.features.base.BaseActivity
import net.cyritro.libuniversiacore.AppCrueAlert

/**
 * Answer to the sync confirmation alert: accepting starts the profile tags sync, whose result goes
 * on to TwinPush through TagsSyncListener.
 */
class AlertTagsUpdatedListener(
    private val activity: BaseActivity,
    private val manager: ProfilePropertyTagsManager
) : AppCrueAlert.AppCrueAlertListener {

    override fun onAccept() {
        // The loader stays on until TagsSyncListener or TwinPushPropertiesListener hides it.
        activity.showLoader(true)
        manager.profileRepository.syncTags(TagsSyncListener(activity, manager))
    }

    override fun onCancel() {
        // Nothing to undo
    }

    override fun onCustomButtonClicked() {
        // The alert has no custom button
    }
}
