/*
 * Builds fresh Android Bundles of analytics parameters for onboarding screen views, user actions
 * and form errors. Screen-view builders combine a fixed screen_name with screen_class "onboarding"
 * and the environment, language and scope values from BaseAnalytics, all read at call time. Action
 * builders set only "action" and scope. Error builders set error and form fields. Only
 * getParamsTuiResultNext depends on flow state, reading the finish response that
 * OnboardTuiActivity stores in its companion object.
 */
package net.cyritro.features.onboardbiometrics.analytics

import android.os.Bundle

import net.cyritro.features.onboardbiometrics.activities.mvvm.views.OnboardTuiActivity
import net.cyritro.network.responses.OnboardFinishResponse
import net.cyritro.utils.global.BaseAnalytics

class AnalyticsOnboard : BaseAnalytics() {

    companion object {

        /**
         * Shared by getParamsNextOnboardInit and getParamsNextTuiFinal, so both steps report
         * identical parameters.
         */
        private fun analyticsNext(): Bundle {
            val bundle = Bundle()
            bundle.putString("action", "next")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        /**
         * Each screen-view builder returns a new Bundle with five keys; only screen_name differs
         * between them.
         */
        fun getParamsInitScreenView():Bundle {
            val bundle = Bundle()
            bundle.putString("screen_name", "/onboarding/paso1/bienvenida")
            bundle.putString("screen_class", "onboarding")
            bundle.putString("environment", BaseAnalytics.environment)
            bundle.putString("event_language", BaseAnalytics.language)
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        fun getParamsSignUpScreenView():Bundle {
            val bundle = Bundle()
            bundle.putString("screen_name", "/onboarding/paso2/terminos-y-condiciones")
            bundle.putString("screen_class", "onboarding")
            bundle.putString("environment", BaseAnalytics.environment)
            bundle.putString("event_language", BaseAnalytics.language)
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        /**
         * The step numbers in the screen paths do not follow getter order: this result screen is
         * step 9 and the final photo screen below is step 8.
         */
        fun getParamsResultScreenView():Bundle {
            val bundle = Bundle()
            bundle.putString("screen_name", "/onboarding/paso9/confirmacion")
            bundle.putString("screen_class", "onboarding")
            bundle.putString("environment", BaseAnalytics.environment)
            bundle.putString("event_language", BaseAnalytics.language)
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        fun getParamsTuiFinalScreenView():Bundle {
            val bundle = Bundle()
            bundle.putString("screen_name", "/onboarding/paso8/foto-carnet")
            bundle.putString("screen_class", "onboarding")
            bundle.putString("environment", BaseAnalytics.environment)
            bundle.putString("event_language", BaseAnalytics.language)
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        /**
         * Action-only bundles like this one carry just "action" and scope, with no screen or
         * environment data.
         */
        fun getParamsCloseTerms(): Bundle {
            val bundle = Bundle()
            bundle.putString("action", "cancel t&c")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        fun getParamsCloseTuiInit(): Bundle {
            val bundle = Bundle()
            bundle.putString("action", "back")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        fun getParamsNextOnboardInit(): Bundle {
            return analyticsNext()
        }


        fun getParamsOpenCamera(): Bundle {
            val bundle = Bundle()
            bundle.putString("action", "camera")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        fun getParamsOpenGallery(): Bundle {
            val bundle = Bundle()
            bundle.putString("action", "galery")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        fun getParamsNextTuiFinal(): Bundle {
            return analyticsNext()
        }


        /**
         * The let/elvis chain turns any non-null mPromotion into true. Example: if
         * onboardFinishData, result or mPromotion is null, the action is "close"; with any
         * non-null mPromotion it is "promotion".
         */
        fun getParamsTuiResultNext(): Bundle {
            val bundle = Bundle()

            when(OnboardTuiActivity.onboardFinishData?.result?.mPromotion?.let { true } ?: false) {
                true -> { bundle.putString("action", "promotion") }
                false -> { bundle.putString("action", "close") }
            }

            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        /**
         * Reports the same "close" action as the no-promotion branch of getParamsTuiResultNext.
         */
        fun getParamsCloseResult(): Bundle {
            val bundle = Bundle()
            bundle.putString("action", "close")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        fun getParamsSignUp(): Bundle {
            val bundle = Bundle()
            bundle.putString("action", "registration")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        /**
         * errorMsg may be null and is stored as given; form_id is always "n/a".
         */
        fun getParamsErrorTalento(errorMsg: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("error_field", "talento")
            bundle.putString("error_message", errorMsg)
            bundle.putString("form_id", "n/a")
            bundle.putString("form_name", "onboarding talento")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

        /**
         * Same shape as getParamsErrorTalento but takes a non-null message and uses different
         * error_field and form_name values.
         */
        fun getParamsOnboardAmazon(errorMsg: String): Bundle {
            val bundle = Bundle()
            bundle.putString("error_field", "cyritro")
            bundle.putString("error_message", errorMsg)
            bundle.putString("form_id", "n/a")
            bundle.putString("form_name", "onboarding amazon")
            bundle.putString("scope", BaseAnalytics.scope)
            return bundle
        }

    }

}
