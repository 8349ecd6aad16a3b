package net.cyritro.features.settings.activities

import android.os.Bundle
import android.view.View

import net.cyritro.features.settings.activities.privacy.PrivacySettingsActivity
import net.cyritro.libuniversiacore.OnSafeClickListener
import net.cyritro.utils.navigation.NavigationManager

/**
 * Opens the privacy settings screen from its row, with the settings bundle as extras.
 */
class PrivacyClickListener(private val bundle: Bundle, private val activity: SettingsActivity) : OnSafeClickListener() {

    override fun onSafeClick(v: View) {
        bundle.putBoolean("animationKey", true)
        NavigationManager.navigateToActivity(activity, PrivacySettingsActivity::class.java, bundle)
    }
}
