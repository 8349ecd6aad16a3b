/*
 * Declares the survey component's contract: the inputs its builder takes and the three types it
 * fills by field injection. DaggerSurveyComponent implements it.
 */
package org.dratalia.mobile.survey.di

import android.app.Application
import android.content.Context

import com.altevel.core.di.CoreComponent

import dagger.BindsInstance
import dagger.Component

import org.dratalia.mobile.survey.core.SurveyComponentBuilder
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment
import org.dratalia.mobile.survey.ui.home.HomeSurveyFragment

/**
 * The surveys module's graph, on top of the core's.
 */
@SurveyScope
@Component(dependencies = [CoreComponent::class], modules = [SurveyModule::class])
interface SurveyComponent {

    @Component.Builder
    interface Builder {
        /**
         * Taken as a dependency rather than an instance binding, so only what CoreComponent
         * exposes, such as the executors, becomes injectable.
         */
        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun withContext(context: Context): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): SurveyComponent
    }

    fun inject(fragment: HomeSurveyFragment)

    fun inject(fragment: SurveyDetailFragment)

    fun inject(componentBuilder: SurveyComponentBuilder)
}
