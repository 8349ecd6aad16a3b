/*
 * Sends synced profile properties to TwinPush and shows an info alert that the tags were updated.
 * It holds the settings-screen binding as internal so that TwinPushPropertiesListener can disable
 * the sync row once the update succeeds. clearTagsTwinPush hands the response's twinpushProperties
 * to TwinPushUtils.setProperties together with a TwinPushPropertiesListener, which then reports
 * the result.
 */
package net.cyritro.features.settings.activities.profile.mvvm.utils

import android.annotation.SuppressLint
import net.cyritro.R
import net.cyritro.databinding.ActivitySettingsBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.profile.fragments.profile.mvvm.repository.ProfileRepository
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.network.responses.SyncTagsResponse
import net.cyritro.utils.alerts.AlertManager
import net.cyritro.utils.pushes.twinpush.TwinPushUtils

class ProfilePropertyTagsManager(
    val profileRepository: ProfileRepository,
    internal val mBinding: ActivitySettingsBinding
) {
    companion object {
        const val TAG = "ProfilePropertyTags"
    }

    /**
     * Sends the synced properties to TwinPush
     */
    fun clearTagsTwinPush(act: BaseActivity, resp: SyncTagsResponse?) {
        updatePropTagsTwinPush(act, resp)
    }

    private fun updatePropTagsTwinPush(
        act: BaseActivity,
        resp: SyncTagsResponse?
    ) {
        TwinPushUtils.getInstance(act).setProperties(
            act, resp?.twinpushProperties,
            TwinPushPropertiesListener(
                act,
                this
            )
        )
    }

    /**
     * Show notify confirmation alert
     */
    @SuppressLint("CommitTransaction")
    fun showUpdatedTagsAlert(act: BaseActivity) {
        AlertManager.getInstance(act)?.getCustomAlert(
            AlertManager.AlertType.INFO,
            AlertTagsUpdatedListener(act, this)
        )?.setTitleText(act.getString(R.string.SETTINGS_SYNC_TAGS_TITLE))
            ?.setDescText(act.getString(R.string.SETTINGS_SYNC_TAGS_ALERT_DESC))
            ?.create()?.build()?.let {
                it.setBtnTextCancel(act.getString(R.string.BTN_CANCEL))
                it.setBtnTextOk(act.getString(R.string.BTN_ACCEPT))
                it.showAllowingStateLoss(
                    act.supportFragmentManager.beginTransaction(),
                    AppCrueAlert.TAG
                )
            }
    }
}
