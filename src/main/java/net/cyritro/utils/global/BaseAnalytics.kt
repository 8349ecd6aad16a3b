package net.cyritro.utils.global

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import net.cyritro.AppCrueApplication
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.libuniversiacore.StringUtils
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs

open class BaseAnalytics {
    /**
     * The instance of the Firebase [FirebaseAnalytics].
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Firebase analytics control.
     * Enable or disable log to Firebase when logEvent is called.
     */
    private var isFirebaseLogEnabled = true

    /**
     * Analytics app control.
     * Enable or disable log to Console when logEvent is called.
     */
    private var isLoggingEnabled = true

    private fun checkLoggingEnabled(event: String, data: Bundle?) {
        if (isLoggingEnabled) {
            // This fixed frame index is meant to point past this helper and logEvent. Adding or
            // removing a wrapper call shifts which frame is reported.
            val e = Thread.currentThread().stackTrace[4]
            AppLog.d(
                TAG, "-> " + e.methodName + " (" + e.fileName + ":" +
                        e.lineNumber + "): <" + event + ">, data: " +
                        (data?.toString() ?: "No data"))
        }
    }

    /**
     * Log an event to Google Analytics.
     * @param event The event to be logged.
     * @param data The event data.
     */
    fun logEvent(event: String, data: Bundle?) {
        checkLoggingEnabled(event, data)
        // Kept for the logs viewer whether or not Firebase receives it.
        AppLog.logAnalytics(event, data)
        // Without a FirebaseAnalytics instance, only the console line is written.
        if (mFirebaseAnalytics == null) {
            return
        }
        if (isFirebaseLogEnabled) {
            // A non-null bundle is the caller's own, so the trimming below changes it in place.
            var localData = data
            if (localData == null) {
                localData = Bundle()
            }

            // Cut strings of 100 chars or more down to 100
            for (key in localData!!.keySet()) {
                // Any value, not only a string, is replaced by its string form when that form is
                // 100 chars or longer. A 150-char value keeps its first 100 chars.
                if (localData[key] != null && localData[key].toString().length >= 100) {
                    val value = localData[key].toString()
                    localData.remove(key)
                    localData.putString(key, value.substring(0, 100))
                }
            }
            mFirebaseAnalytics?.logEvent(event, localData)
        }
    }

    /**
     * Set the User property value to Google Analytics.
     * To delete a user property, pass null for value.
     * @param prop The user property to be assigned.
     * @param value The value to be assigned.
     * @return self
     */
    fun setUserProperty(prop: String, value: String?): BaseAnalytics {
        val e = Thread.currentThread().stackTrace[3]
        AppLog.d(
            TAG, "-> " + e.methodName + " (" + e.fileName + ":" +
                    e.lineNumber + "): <" + prop + ">, data: " +
                    (value ?: "No data"))
        mFirebaseAnalytics?.setUserProperty(prop, value)
        return this
    }

    // User Properties
    object Properties {
        const val USERID = "userId"
        const val LANGUAGE = "language"
    }

    // Events
    object Events {
        const val SCREEN_VIEW = "screen_view"
        const val EVENT_CLICK = "event_click"
        const val EXT_LINK_CLICK = "external_link_click"
        const val LOGIN = "login"
        const val LOGIN_START = "login_start"
        const val LOGIN_SUBMIT = "login_submit"
        const val ERROR_FORM = "error_form"
    }

    // Constant parameters
    object Parameters {
        const val ENVIRONMENT = "environment"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
        const val ACTION = "action"
        const val FORM_NAME = "form_name"
        const val ERROR_MESSAGE = "error_message"
        const val LINK_TEXT = "link_text"
        const val LINK_URL = "link_url"
        const val SCOPE = "scope"
        const val ERROR_FIELD = "error_field"
        const val FORM_ID = "form_id"
        const val EVENT_LANGUAGE = "event_language"
        const val METHOD = "method"
    }

    companion object {
        const val TAG = "Analytics"
        private var mInstance: BaseAnalytics? = null

        /**
         * Every call replaces the Firebase instance. A null context sends events to the console
         * only, until a later call passes a context.
         */
        fun getInstance(context: Context?): BaseAnalytics? {
            if (mInstance == null) {
                mInstance = BaseAnalytics()
            }
            if (mInstance != null) {
                mInstance!!.mFirebaseAnalytics = if (context == null) {
                    null
                } else {
                    FirebaseAnalytics.getInstance(context)
                }
            }
            return mInstance
        }

        /**
         * Read once when the class is initialized, so later locale changes are not reflected.
         */
        val language: String = LocaleHelper.getInstance(
                AppCrueApplication.appInstance.applicationContext).language

        val environment: String
            get() = "pro"
        /**
         * Re-evaluated on each read. It is "private" while a stored token is non-empty.
         */
        val scope: String
            get() = if (!StringUtils.isEmptyOrNull(
                    AppCrueCryptedPrefs.getInstance().lastStoredToken)) "private" else "public"
    }
}
