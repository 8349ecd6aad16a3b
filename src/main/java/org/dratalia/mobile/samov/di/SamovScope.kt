package org.dratalia.mobile.samov.di

import javax.inject.Scope

/**
 * One instance per SamovComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SamovScope
