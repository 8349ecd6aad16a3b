/*
 * Declares the survey bindings. Two @Binds entries put SurveyViewModel in the view model map and
 * expose ViewModelFactory as ViewModelProvider.Factory. Four scoped providers sit in the companion
 * object. The service API takes the preferences, so asking for it creates the preferences first.
 * Both DAOs take the Context and the core's executors.
 */
package org.dratalia.mobile.survey.di

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.altevel.core.data.api.ServiceGenerator
import com.altevel.core.di.ViewModelFactory
import com.altevel.core.util.AppExecutors

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

import org.dratalia.mobile.survey.data.api.SurveyServiceApi
import org.dratalia.mobile.survey.data.db.SurveyDao
import org.dratalia.mobile.survey.data.db.SurveyDatabase
import org.dratalia.mobile.survey.data.db.SurveyDetailDao
import org.dratalia.mobile.survey.data.preferences.SurveyPreferences
import org.dratalia.mobile.survey.ui.home.SurveyViewModel

/**
 * How the surveys module's pieces are made. The preferences are read from what the app stored
 * through SurveyComponentBuilder.
 */
@Module
abstract class SurveyModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * The class key is what the factory's map lookup uses; DaggerSurveyComponent builds the same
     * one-entry map.
     */
    @Binds
    @IntoMap
    @ClassKey(SurveyViewModel::class)
    abstract fun bindSurveyViewModel(viewModel: SurveyViewModel): ViewModel

    companion object {
        @Provides
        @SurveyScope
        fun provideSurveyPreferences(context: Context): SurveyPreferences =
            SurveyPreferences(context, null)

        @Provides
        @SurveyScope
        fun provideSurveyServiceApi(preferences: SurveyPreferences): SurveyServiceApi =
            ServiceGenerator.createService(SurveyServiceApi::class.java, preferences)

        /**
         * Both DAOs are built over SurveyDatabase.getInstance with the same Context, each as its
         * own wrapper object.
         */
        @Provides
        @SurveyScope
        fun provideSurveyDao(context: Context, appExecutors: AppExecutors): SurveyDao =
            SurveyDao(SurveyDatabase.getInstance(context), appExecutors)

        @Provides
        @SurveyScope
        fun provideSurveyDetailDao(context: Context, appExecutors: AppExecutors): SurveyDetailDao =
            SurveyDetailDao(SurveyDatabase.getInstance(context), appExecutors)
    }
}
