package org.dratalia.mobile.samov.core

import android.content.Context

import com.altevel.core.data.module.PocketModuleConfiguration
import com.altevel.core.util.AppExecutors

import javax.inject.Inject

import org.dratalia.mobile.samov.data.SamovModuleConfiguration
import org.dratalia.mobile.samov.data.db.SamovDao
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.ui.Injectors

/**
 * The app's entry to the marks module: configure() stores what the module needs before its
 * activity starts. The context must be the Application.
 */
class SamovComponentBuilder(context: Context) {

    @Inject
    lateinit var preferences: SamovPreferences

    @Inject
    lateinit var samovDao: SamovDao

    @Inject
    lateinit var appExecutors: AppExecutors

    init {
        Injectors.inject(context, this)
    }

    /**
     * Stores the configuration and the session. Another user's cached marks are dropped first, so
     * they are never shown to this one.
     */
    fun configure(
        configuration: SamovModuleConfiguration,
        pocketConfiguration: PocketModuleConfiguration
    ) {
        if (preferences.userId != pocketConfiguration.userId) {
            val dao = samovDao
            appExecutors.diskIO().execute { dao.removeAll() }
        }
        preferences.saveConfiguration(configuration)
        preferences.saveSession(pocketConfiguration)
        preferences.setCurrentFragmentisHome(true)
    }
}
