/*
 * Builds the Bundle parameters for two analytics events, the public home screen view and the start
 * of login. Each Bundle holds fixed strings plus the shared environment, language and scope
 * values.
 */
package net.cyritro.features.publicinfo.analytics

import android.os.Bundle
import net.cyritro.utils.global.BaseAnalytics

class AnalyticsPublic : BaseAnalytics() {

    companion object {
        // SCREEN_VIEW
        fun getParametersScreenView(): Bundle { return Bundle().apply { putString("screen_name", "/home/public"); putString("screen_class", "home"); putString("environment", environment); putString("event_language", language); putString("scope", scope); } }

        // LOGIN_START
        fun getParametersLoginStart(): Bundle {
            return Bundle().apply {
                putString("link_text", "access")
                putString("scope", scope)
            }
        }
    }
}
