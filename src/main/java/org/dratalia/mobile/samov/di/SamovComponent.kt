/*
 * Declares the marks module's object graph. The Builder takes the core component as a dependency
 * and binds the context and the application as instances, so the module's providers can ask for
 * them directly. The four inject methods fill the @Inject fields of two fragments, the activity
 * and the module's entry builder.
 */
package org.dratalia.mobile.samov.di

import android.app.Application
import android.content.Context

import com.altevel.core.di.CoreComponent

import dagger.BindsInstance
import dagger.Component

import org.dratalia.mobile.samov.core.SamovComponentBuilder
import org.dratalia.mobile.samov.ui.SamovActivity
import org.dratalia.mobile.samov.ui.home.HomeSamovFragment
import org.dratalia.mobile.samov.ui.qualification.QualificationFragment

/**
 * The marks module's graph, on top of the core's.
 */
@SamovScope
@Component(dependencies = [CoreComponent::class], modules = [SamovModule::class])
interface SamovComponent {

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder

        @BindsInstance
        fun withContext(context: Context): Builder

        @BindsInstance
        fun application(application: Application): Builder

        fun build(): SamovComponent
    }

    fun inject(fragment: HomeSamovFragment)

    fun inject(activity: SamovActivity)

    fun inject(fragment: QualificationFragment)

    fun inject(componentBuilder: SamovComponentBuilder)
}
