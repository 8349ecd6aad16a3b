/*
 * Tells Dagger how to make the marks module's objects. The two @Binds expose the core
 * ViewModelFactory as ViewModelProvider.Factory and add HomeSamovViewModel to the view model map
 * under its class. The companion's @Provides functions make the preferences, service API and DAO,
 * and @SamovScope limits each of them to one instance per component. The service API is built from
 * the preferences; the DAO is built from the context and the core's AppExecutors.
 */
package org.dratalia.mobile.samov.di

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

import org.dratalia.mobile.samov.data.api.SamovServiceApi
import org.dratalia.mobile.samov.data.db.SamovDao
import org.dratalia.mobile.samov.data.db.SamovDatabase
import org.dratalia.mobile.samov.data.preferences.SamovPreferences
import org.dratalia.mobile.samov.ui.home.HomeSamovViewModel

/**
 * How the marks module's pieces are made. The preferences are read from what the app stored
 * through SamovComponentBuilder.
 */
@Module
abstract class SamovModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ClassKey(HomeSamovViewModel::class)
    abstract fun bindHomeSamovViewModel(viewModel: HomeSamovViewModel): ViewModel

    companion object {
        @Provides
        @SamovScope
        fun provideSamovPreferences(context: Context): SamovPreferences =
            SamovPreferences(context, null)

        /**
         * Because this takes the scoped preferences, the service API uses the same preferences
         * instance as every other consumer in the component.
         */
        @Provides
        @SamovScope
        fun provideSamovServiceApi(preferences: SamovPreferences): SamovServiceApi =
            ServiceGenerator.createService(SamovServiceApi::class.java, preferences)

        /**
         * The DAO is scoped, so every class that receives it from one component shares the same
         * instance.
         */
        @Provides
        @SamovScope
        fun provideSamovDao(context: Context, appExecutors: AppExecutors): SamovDao =
            SamovDao(SamovDatabase.getInstance(context), appExecutors)
    }
}
