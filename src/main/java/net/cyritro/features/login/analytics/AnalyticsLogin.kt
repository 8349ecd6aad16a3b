/*
 * Builds the parameter bundles for login analytics: screen views first, then custom events. Each
 * getter or function creates a new Bundle on every access, so a caller can modify one without
 * affecting later calls. Most bundles use the shared scope value, but the biometric and touch-id
 * screen views and the close and cancel actions fix scope to "public". Only the screen views also
 * carry the language.
 */
package net.cyritro.features.login.analytics

import android.os.Bundle
import android.util.Patterns
import net.cyritro.utils.global.BaseAnalytics
import java.util.regex.Pattern

/**
 * All bundles live in the companion object, so callers use them without an instance.
 */
class AnalyticsLogin : BaseAnalytics() {

  companion object {
    // -----------------------------------------------------------  SCREEN VIEWS ----------------------------------------------------------- //
    val paramsScreenView: Bundle
        get() {
            // Every screen-view bundle carries screen_name, screen_class, event_language and
            // scope.
            val params = Bundle()
            params.putString("screen_name", "/login")
            params.putString("screen_class", "login")
            params.putString("event_language", language)
            params.putString("scope", scope)
            return params
        }
    /**
     * The scope here is the literal "public" rather than the shared scope value.
     */
    val paramsScreenViewValidate: Bundle
        get() {
            val params = Bundle()
            params.putString("screen_name", "/biometriclogin")
            params.putString("screen_class", "biometric")
            params.putString("event_language", language)
            params.putString("scope", "public")
            return params
        }
    val paramsScreenViewLoginHelp: Bundle
        get() {
            val params = Bundle()
            params.putString("screen_name", "/loginhelp")
            params.putString("screen_class", "help")
            params.putString("event_language", language)
            params.putString("scope", scope)
            return params
        }
    /**
     * Uses the same screen_name "/login" as paramsScreenView; only screen_class and the public
     * scope tell the two apart.
     */
    val paramsScreenViewLoginFinger: Bundle
        get() {
            val params = Bundle()
            params.putString("screen_name", "/login")
            params.putString("screen_class", "touch id login")
            params.putString("event_language", language)
            params.putString("scope", "public")
            return params
        }

    // -----------------------------------------------------------  CUSTOM EVENTS ----------------------------------------------------------- //
    val loginClick: Bundle
        get() {
            // Unlike the screen views, none of the event bundles includes event_language.
            val params = Bundle()
            params.putString("link_text", "access")
            params.putString("method", "login")
            params.putString("scope", scope)
            return params
        }

    /**
     * The method string is passed through unchanged, e.g. getParamsLoginSuccess("password") yields
     * method=password plus the current scope.
     */
    fun getParamsLoginSuccess(method: String): Bundle {
        val params = Bundle()
        params.putString("method", method)
        params.putString("scope", scope)
        return params
    }

    /**
     * error_field is always "login ko" and both form fields are always "login"; only error_message
     * varies between calls.
     */
    fun getParamsLoginError(errorMsg: String): Bundle {
        val params = Bundle()
        params.putString("error_field", "login ko")
        params.putString("error_message", errorMsg)
        params.putString("form_id", "login")
        params.putString("form_name", "login")
        params.putString("scope", scope)
        return params
    }

    val paramsResetUser: Bundle
        get() {
            val params = Bundle()
            params.putString("action", "user change")
            params.putString("scope", scope)
            return params
        }
    val paramsFingerprint: Bundle
        get() {
            val params = Bundle()
            params.putString("action", "touch id")
            params.putString("scope", scope)
            return params
        }
    val paramsLoginHelp: Bundle
        get() {
            val params = Bundle()
            params.putString("action", "login help")
            params.putString("scope", scope)
            return params
        }

    fun getParamsLoginHelpItemClick(itemPattern: Pattern): Bundle {
        val params = Bundle()
        params.putString("link_text", "login help")
        // Compares by reference against the platform patterns: Patterns.EMAIL_ADDRESS gives
        // "email", Patterns.WEB_URL gives "web", and any other Pattern object, even an equivalent
        // one compiled separately, gives "telephone".
        params.putString("link_url", if (itemPattern == Patterns.EMAIL_ADDRESS) "email" else if (itemPattern == Patterns.WEB_URL) "web" else "telephone")
        params.putString("scope", scope)
        return params
    }

    val paramsBack: Bundle
        get() {
            val params = Bundle()
            params.putString("action", "back")
            params.putString("scope", scope)
            return params
        }
    /**
     * Like the biometric screen views, the close and cancel actions always report public scope.
     */
    val paramsCloseValidate: Bundle
        get() {
            val params = Bundle()
            params.putString("action", "close")
            params.putString("scope", "public")
            return params
        }
    val paramsCancelLoginFinger: Bundle
        get() {
            val params = Bundle()
            params.putString("action", "cancel")
            params.putString("scope", "public")
            return params
        }
  }

}
