/*
 * Builds a new Dagger component on every call and uses it to fill the injected fields of a
 * fragment, the activity or a component builder. Every public inject overload goes through
 * commonInject. That method combines a freshly created core component with the given context and
 * application, so no component instance is shared between targets.
 */
package org.dratalia.mobile.samov.ui

import android.app.Application
import android.content.Context

import com.altevel.core.di.DaggerCoreComponent

import org.dratalia.mobile.samov.core.SamovComponentBuilder
import org.dratalia.mobile.samov.di.DaggerSamovComponent
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment

class Injectors {

    companion object {

        fun inject(
            fragment: HomeSamovFragment
        ) {
            // A fragment that is not attached has no activity, so injection is skipped instead of
            // failing, and requireContext is reached only after the activity is known.
            fragment.activity?.application?.let {
                commonInject(
                    context = fragment.requireContext(),
                    application = it
                ).inject(fragment)
            }
        }

        fun inject(
            activity: SamovActivity
        ) {
            commonInject(
                context = activity,
                application = activity.application
            ).inject(activity)
        }

        fun inject(
            fragment: QualificationFragment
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
            componentBuilder: SamovComponentBuilder
        ) {
            commonInject(
                context = context,
                application = (context as Application)
            ).inject(componentBuilder)
        }


        private fun commonInject(
            context: Context,
            application: Application,
        ) = DaggerSamovComponent.builder()
            .coreComponent(DaggerCoreComponent.create())
            .withContext(context)
            .application(application)
            .build()
    }
}
