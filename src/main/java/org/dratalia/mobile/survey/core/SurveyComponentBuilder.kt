package org.dratalia.mobile.survey.core

import android.content.Context

import com.altevel.core.data.module.PocketModuleConfiguration
import com.altevel.core.util.AppExecutors

import javax.inject.Inject

import org.dratalia.mobile.survey.data.SurveyModuleConfiguration
import org.dratalia.mobile.survey.data.db.SurveyDao
import org.dratalia.mobile.survey.data.db.SurveyDetailDao
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences
import org.dratalia.mobile.survey.ui.Injectors

/**
 * The app's entry to the surveys module: configure() stores what the module needs before its
 * activity starts. The context must be the Application.
 */
class SurveyComponentBuilder(context: Context) {

    @Inject
    lateinit var preferences: SurveyPreferences

    @Inject
    lateinit var surveyDao: SurveyDao

    @Inject
    lateinit var surveyDetailDao: SurveyDetailDao

    @Inject
    lateinit var appExecutors: AppExecutors

    init {
        Injectors.inject(context, this)
    }

    /**
     * Stores the configuration and the session. Another user's cached surveys and saved answers
     * are dropped first, so they are never shown to this one.
     */
    fun configure(
        configuration: SurveyModuleConfiguration,
        pocketConfiguration: PocketModuleConfiguration
    ) {
        if (preferences.userId != pocketConfiguration.userId) {
            val dao = surveyDao
            val detailDao = surveyDetailDao
            appExecutors.diskIO().execute {
                dao.removeAll()
                detailDao.removeAll()
            }
        }
        preferences.saveConfiguration(configuration)
        preferences.saveSession(pocketConfiguration)
        preferences.setCurrentFragmentisHome(true)
    }
}
