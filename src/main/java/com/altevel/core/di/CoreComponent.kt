package com.altevel.core.di

import com.altevel.core.util.AppExecutors
import dagger.Component
import javax.inject.Singleton

/**
 * What the core gives every module's component.
 */
@Singleton
@Component
interface CoreComponent {
    fun appExecutors(): AppExecutors
}
