/*
 * Profile screen. onCreate binds the layout, logs an analytics event when the launching intent
 * carries extras, sets up a toolbar with a white back arrow and title, and then fills the header
 * from the shared UserInfoDataModel. The options menu adds a white-tinted settings item. Selecting
 * it logs a click event through the same logAnalytics override, which stamps every bundle with
 * screenName, and then opens SettingsActivity. mBinding must be assigned before any other step
 * runs, because each later step reads it.
 */
package net.cyritro.features.profile.fragments.profile.mvvm.view.activities

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.DataBindingUtil
import net.cyritro.R
import net.cyritro.databinding.ActivityProfileBinding
import net.cyritro.features.base.BaseActivity
import net.cyritro.features.settings.activities.SettingsActivity
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.libuniversiacore.BitmapsUtils
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.global.Analytics
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

class ProfileActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding : ActivityProfileBinding

    companion object {
        const val TAG = "ProfileActivity"
        const val BASE_INFO_ITEM = "mBaseInfoItem"
    }

    private fun setHeader() {
        // Any exception while loading the header is only logged, so the screen still opens, with
        // the header fields left as the layout defines them.
        try {
            val userInfo = UserInfoDataModel.getInstance().getUserInfo()
            if (userInfo != null) {
                BitmapsUtils.GlideLoadImage(applicationContext, userInfo.avatar, R.drawable.ic_user, mBinding.imgProfile, null, null, true, true, null, true)
                // Null name parts become empty strings, so firstName "X" with a null lastName
                // shows "X " with a trailing space.
                mBinding.txtProfileName.text = String.format("%s %s", userInfo.firstName ?: "", userInfo.lastName ?: "")
                mBinding.txtProfileRol.text = userInfo.roleName
            }
        } catch (e: Exception) {
            AppLog.e(TAG, "setHeader: " + e.message)
        }
    }

    private fun setViews() {
        setHeader()
    }

    private fun setupProfileToolbar() {
        setSupportActionBar(mBinding.tbProfile)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.title = resources.getString(R.string.MY_PROFILE_TITLE)
            // Also sets the activity title, not only the action bar's title.
            title = resources.getString(R.string.MY_PROFILE_TITLE)
            val backArrow = ResourcesCompat.getDrawable(resources, R.drawable.abc_ic_ab_back_material, theme)
            if (backArrow != null) {
                val pushedColor = Color.WHITE
                // SRC_ATOP with white recolors every opaque pixel of the arrow white and keeps its
                // transparency.
                backArrow.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(pushedColor, BlendModeCompat.SRC_ATOP)
            }
            supportActionBar?.setHomeAsUpIndicator(backArrow)
            mBinding.tbProfile.setTitleTextColor(Color.WHITE)
        }

        // The navigation icon goes through the back dispatcher, so any registered back callbacks
        // run before the default finish.
        mBinding.tbProfile.setNavigationOnClickListener(object : OnSafeClickListener() {
            override fun onSafeClick(v: View) {
                onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    private fun showSettingsActivity() {
        val params = Bundle()
        // These parameters describe the click; logAnalytics adds screenName before sending.
        params.putString("access", "topBarItem")
        params.putString("name", resources.getString(R.string.SETTINGS_TITLE))
        logAnalytics(params, "clickTopBarItem")
        NavigationManager.navigateToActivity(this@ProfileActivity, SettingsActivity::class.java, null)
    }

    /**
     * Logs the first event name passed in, or "openScreen" when none is given. It also writes
     * screenName into the caller's bundle.
     */
    override fun logAnalytics(parameters: Bundle, vararg events: String) {
        parameters.putString("screenName", "profile")
        Analytics.getInstance(this).logEvent(events.firstOrNull() ?: "openScreen", parameters, "Produccion")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        // No event is logged when the intent has no extras. With no event names passed, the event
        // is "openScreen".
        intent.extras?.let {
            logAnalytics(it)
        }
        setupProfileToolbar()
        setViews()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_perfil, menu)
        val settingsMenuItem = menu.findItem(R.id.menu_settings)
        val settingsIcon = settingsMenuItem.icon
        // Wrapping before setTint lets the tint apply on all API levels. If the item has no icon,
        // both values stay null and the icon is cleared.
        val shadowSettingsIcon = settingsIcon?.let { settingsIcon -> DrawableCompat.wrap(settingsIcon) }
        shadowSettingsIcon?.let { shadowSettingsIcon -> DrawableCompat.setTint(shadowSettingsIcon, Color.WHITE) }
        settingsMenuItem.icon = shadowSettingsIcon
        // Forces the item visible regardless of how the menu resource sets it.
        settingsMenuItem.isVisible = true
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_settings) {
            showSettingsActivity()
            // Returning true consumes the selection. Every other item, including the toolbar's
            // home button, falls through to the superclass.
            return true
        }
        return super.onOptionsItemSelected(item)
    }

}
