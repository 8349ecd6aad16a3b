package org.dratalia.mobile.survey.di

import javax.inject.Scope

/**
 * One instance per SurveyComponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SurveyScope
