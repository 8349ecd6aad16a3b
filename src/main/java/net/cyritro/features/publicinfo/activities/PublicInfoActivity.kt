/*
 * Hosts the public information screen: onCreate inflates the detail layout and adds
 * PublicInfoFragment into its container, and onResume opens any notification left pending in the
 * database manager. Back navigation ends the whole process when no stored token exists and
 * otherwise goes through the normal back dispatcher. A notification permission launcher, created
 * with the activity, receives the result of checkNotificationPermissions and only logs it.
 */
package net.cyritro.features.publicinfo.activities

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.publicinfo.fragments.mvvm.view.PublicInfoFragment
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.notifications.NotificationUtils
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import kotlin.system.exitProcess

class PublicInfoActivity : BaseActivity() {
    /**
     * Registered as a field initializer so that it exists before the activity starts, as the
     * activity result API requires. The callback gets one entry per requested permission and logs
     * granted or denied for each one without changing any state.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        for (key in result.keys) {
            if (result[key] == true) {
                AppLog.d(TAG, "Permisos concedidos")
            } else {
                AppLog.d(TAG, "Permisos denegados")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_info_detail)
        showPublicInfoFragment()
    }

    /**
     * Opens the [PublicInfoFragment.newInstance]
     */
    private fun showPublicInfoFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.publicInfoDetailContainer,
                PublicInfoFragment.newInstance(),
                "PublicInfoFragment"
            )
            .commit()
    }

    override fun onBackPressed() {
        // Check if user is logged.
        if (AppCrueCryptedPrefs.getInstance().lastStoredToken == null) {
            // Close app
            exitProcess(0)
        } else {
            // User logged, default behavior.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    fun checkNotificationPermissions() {
        // Permission required since Android 13
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The answer comes back in the requestPermissionLauncher callback, which only logs it.
            // Below API 33 this method does nothing.
            requestPermissionLauncher.launch(arrayOf(Manifest.permission.POST_NOTIFICATIONS))
        }
    }

    override fun onResume() {
        super.onResume()
        checkPendingNotif()
    }

    /**
     * Check if there is a notification pending, and open it.
     */
    private fun checkPendingNotif() {
        AppCrueApplication.appInstance.getDBManager().pendingNotification?.let { data ->
            data.notifPendingInfo?.let { notifInfo ->
                if (notifInfo.hasPendingNotification()) {
                    // Cleared before the notification is handled so that a later onResume does not
                    // open the same notification again.
                    AppCrueApplication.appInstance.getDBManager().pendingNotification = null
                    NotificationUtils.getInstance().checkNotification(notifInfo, this)
                }
            }
        }
    }

    companion object {
        const val TAG = "PublicInfoActivity"

        /**
         * Key to store the base info item
         */
        const val BASE_INFO_ITEM = "mBaseInfoItem"
    }
}
