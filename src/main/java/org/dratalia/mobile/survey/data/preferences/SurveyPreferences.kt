package org.dratalia.mobile.survey.data.preferences

import android.content.Context

import com.altevel.core.data.preferences.SigmaModulePreferences

import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.ui.SurveyActivity

/**
 * The surveys module's stored configuration, in the file SurveyActivity reads too. Pass the
 * configuration to store it (when the app opens the module), or null to read the stored one.
 */
class SurveyPreferences(
    context: Context,
    configuration: SurveyModuleConfiguration?
) : SigmaModulePreferences<SurveyModuleConfiguration>(
    context, SurveyActivity.PREFERENCES_NAME, configuration
)
