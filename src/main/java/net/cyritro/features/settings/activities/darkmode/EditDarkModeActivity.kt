package net.cyritro.features.settings.activities.darkmode

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import net.cyritro.AppCrueApplication
import net.cyritro.R
import net.cyritro.databinding.ActivityEditDarkmodeBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

/**
 * Dark mode settings: follow the system, or force dark mode on or off. The choice is stored and
 * applied to the whole app at once.
 */
class EditDarkModeActivity : BaseActivity() {

    private lateinit var mBinding: ActivityEditDarkmodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_darkmode)

        setSupportActionBar(mBinding.tbToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.tbToolbar.setTitleTextColor(Color.WHITE)
        // Toolbar back arrow, through ClickListenerDispatcher kind 6
        mBinding.tbToolbar.setNavigationOnClickListener(ClickListenerDispatcher(this, 6))

        val prefs = AppCrueCryptedPrefs.getInstance()
        mBinding.switchAutoDarkMode.isChecked = prefs.autoDarkMode
        mBinding.switchDarkMode.isChecked = prefs.manualDarkMode
        // Forcing a mode only makes sense while the system mode is not followed
        mBinding.switchDarkMode.isEnabled = !prefs.autoDarkMode

        mBinding.switchAutoDarkMode.setOnCheckedChangeListener { _, isChecked ->
            prefs.autoDarkMode = isChecked
            if (isChecked) {
                prefs.manualDarkMode = false
                mBinding.switchDarkMode.isChecked = false
            }
            mBinding.switchDarkMode.isEnabled = !isChecked
            applyDarkMode()
        }
        mBinding.switchDarkMode.setOnCheckedChangeListener { _, isChecked ->
            prefs.manualDarkMode = isChecked
            applyDarkMode()
        }

        logAnalytics(Bundle().apply { putString("screenName", "editDarkMode") }, "openScreen")
    }

    private fun applyDarkMode() {
        val prefs = AppCrueCryptedPrefs.getInstance()
        // With neither option the app goes back to light, which changeApplicationDarkModes leaves
        // untouched.
        if (!prefs.autoDarkMode && !prefs.manualDarkMode) {
            AppCrueApplication.getAppInstance().changeDarkMode(false)
        } else {
            AppCrueApplication.getAppInstance().changeApplicationDarkModes()
        }
    }

    companion object {
        const val TAG = "EditDarkModeActivity"

        /**
         * Toolbar back arrow (ClickListenerDispatcher kind 6).
         */
        @JvmStatic
        fun onViewClicked(activity: EditDarkModeActivity, view: View) {
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
