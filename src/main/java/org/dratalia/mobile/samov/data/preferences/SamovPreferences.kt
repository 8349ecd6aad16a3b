package org.dratalia.mobile.samov.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.SigmaModulePreferences

import org.dratalia.mobile.samov.data.SamovModuleConfiguration

/**
 * The marks module's stored configuration. Pass the configuration to store it (when the app opens
 * the module), or null to read the stored one.
 */
class SamovPreferences(
    context: Context,
    configuration: SamovModuleConfiguration?
) : SigmaModulePreferences<SamovModuleConfiguration>(context, PREFERENCES_NAME, configuration) {

    companion object {
        private const val PREFERENCES_NAME = "samov_preferences"
    }
}
