/*
 * Gives the survey screens and the component builder their dependencies by building a survey
 * component and letting it inject into the object passed in. The three entry points differ only in
 * where the application comes from. A fragment takes it from its activity, and the builder's entry
 * takes it from the context it is given.
 */
package org.dratalia.mobile.survey.ui

import android.app.Application
import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.survey.core.SurveyComponentBuilder
import org.dratalia.mobile.survey.di.DaggerSurveyComponent
import org.dratalia.mobile.survey.ui.detail.SurveyDetailFragment
import org.dratalia.mobile.survey.ui.home.HomeSurveyFragment

class Injectors {

    companion object {

        fun inject(
            fragment: HomeSurveyFragment
        ) {
            // While the fragment has no activity, this is null and the fragment is left without
            // injection, with no error raised.
            fragment.activity?.application?.let {
                commonInject(
                    context = fragment.requireContext(),
                    application = it
                ).inject(fragment)
            }
        }

        fun inject(
            fragment: SurveyDetailFragment
        ) {
            fragment.activity?.application?.let {
                commonInject(
                    context = fragment.requireContext(),
                    application = it
                ).inject(fragment)
            }
        }

        fun inject(
            context: Context,
            componentBuilder: SurveyComponentBuilder
        ) {
            // The context given must be the Application itself; any other context makes this cast
            // throw ClassCastException.
            commonInject(
                context = context,
                application = (context as Application)
            ).inject(componentBuilder)
        }

        /**
         * Every call builds a new component, including a new core component, so each injected
         * object gets its own graph. The screens share their view model through the activity.
         */
        private fun commonInject(
            context: Context,
            application: Application,
        ) = DaggerSurveyComponent.builder()
            .coreComponent(DaggerCoreComponent.create())
            .withContext(context)
            .application(application)
            .build()
    }
}
