/*
 * Stores each field of a ModuleConfiguration under its own key in a private SharedPreferences
 * file, and implements ModuleConfiguration itself by reading those keys back on every access, so
 * it can be used wherever a configuration is needed. The constructor saves a given configuration,
 * saveSession later overwrites only user and token, and the home-screen and logout flags live in
 * the same file. Because the getters read the file anew each time, a later save shows in the next
 * read, for instance in ServiceGenerator's header interceptor when this object is its
 * configuration.
 */
package com.altevel.core.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.altevel.core.data.module.ModuleConfiguration
import com.altevel.core.data.module.PocketModuleConfiguration

/**
 * A module's stored configuration, kept in its own SharedPreferences file so that it outlives the
 * call that opened the module. Given a configuration, it stores it first; given null, it reads
 * what an earlier call stored.
 */
open class SigmaModulePreferences<T : ModuleConfiguration>(
    context: Context,
    preferencesName: String,
    configuration: T?
) : ModuleConfiguration {

    /**
     * Within a process, getSharedPreferences returns one shared object per name, so two instances
     * built with the same preferencesName see each other's writes.
     */
    private val mPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)

    /**
     * Properties and init blocks run in declaration order, so mPreferences is already set here;
     * placed above it, saveConfiguration would write through an unset field.
     */
    init {
        configuration?.let { saveConfiguration(it) }
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so the
     * getters see the new values immediately. A null timeout is written as NO_TIMEOUT, since
     * SharedPreferences holds no null long.
     */
    fun saveConfiguration(configuration: T) {
        mPreferences.edit()
            .putString(USER_ID, configuration.userId)
            .putString(USER_TOKEN, configuration.userToken)
            .putString(BASE_URL, configuration.baseUrl)
            .putString(API_SECRET, configuration.apiSecret)
            .putString(PRIMARY_COLOR, configuration.primaryColor)
            .putString(NAME, configuration.name)
            .putString(NAME_SHORT, configuration.nameShort)
            .putBoolean(PIN_CERTIFICATE, configuration.pinCertificate)
            .putInt(BKS, configuration.bks)
            .putString(BKS_PASSWORD, configuration.bksPassword)
            .putString(DEFAULT_LANGUAGE, configuration.defaultLanguage)
            .putString(CURRENT_LANGUAGE, configuration.currentLanguage)
            .putLong(API_CALL_TIMEOUT, configuration.apiCallTimeout ?: NO_TIMEOUT)
            .putLong(API_READ_TIMEOUT, configuration.apiReadTimeout ?: NO_TIMEOUT)
            .apply()
    }

    /**
     * The session replaces the user and token of the stored configuration.
     */
    fun saveSession(session: PocketModuleConfiguration) {
        // Only these two keys change; the base URL, secret, colours and timeouts saved earlier
        // stay as they were.
        mPreferences.edit()
            .putString(USER_ID, session.userId)
            .putString(USER_TOKEN, session.userToken)
            .apply()
    }

    /**
     * A missing key reads as an empty string rather than null, so a module with nothing stored
     * gets, for example, an empty baseUrl and an empty token.
     */
    override val userId: String get() = mPreferences.getString(USER_ID, null) ?: ""
    override val userToken: String get() = mPreferences.getString(USER_TOKEN, null) ?: ""
    override val baseUrl: String get() = mPreferences.getString(BASE_URL, null) ?: ""
    override val apiSecret: String get() = mPreferences.getString(API_SECRET, null) ?: ""

    // A module opened without a configuration still gets a colour Color.parseColor accepts.
    override val primaryColor: String
        get() = mPreferences.getString(PRIMARY_COLOR, null) ?: DEFAULT_COLOR
    override val name: String get() = mPreferences.getString(NAME, null) ?: ""
    override val nameShort: String get() = mPreferences.getString(NAME_SHORT, null) ?: ""
    /**
     * With nothing stored, certificate pinning is off and bks reads 0.
     */
    override val pinCertificate: Boolean get() = mPreferences.getBoolean(PIN_CERTIFICATE, false)
    override val bks: Int get() = mPreferences.getInt(BKS, 0)
    override val bksPassword: String get() = mPreferences.getString(BKS_PASSWORD, null) ?: ""
    override val defaultLanguage: String? get() = mPreferences.getString(DEFAULT_LANGUAGE, null)
    override val currentLanguage: String? get() = mPreferences.getString(CURRENT_LANGUAGE, null)
    /**
     * NO_TIMEOUT maps back to null, so ServiceGenerator falls back to its default of 30 000 ms; a
     * configured timeout of exactly -1 likewise reads back as null.
     */
    override val apiCallTimeout: Long?
        get() = mPreferences.getLong(API_CALL_TIMEOUT, NO_TIMEOUT).takeIf { it != NO_TIMEOUT }
    override val apiReadTimeout: Long?
        get() = mPreferences.getLong(API_READ_TIMEOUT, NO_TIMEOUT).takeIf { it != NO_TIMEOUT }

    /**
     * Whether the module's home screen is the one showing: there, back closes the module.
     */
    val isHome: Boolean
        get() = mPreferences.getBoolean(IS_HOME, true)

    /**
     * Until the first call, isHome reads true.
     */
    fun setCurrentFragmentisHome(isHome: Boolean) {
        mPreferences.edit().putBoolean(IS_HOME, isHome).apply()
    }

    /**
     * Set when the user was sent out (e.g. a certificate error), so the next visit reloads.
     */
    var logout: Boolean
        get() = mPreferences.getBoolean(LOGOUT, false)
        set(value) = mPreferences.edit().putBoolean(LOGOUT, value).apply()

    companion object {
        const val DEFAULT_COLOR = "#000000"
        // Written in place of a timeout the configuration left null.
        private const val NO_TIMEOUT = -1L
        private const val USER_ID = "userId"
        private const val USER_TOKEN = "userToken"
        private const val BASE_URL = "baseUrl"
        private const val API_SECRET = "apiSecret"
        private const val PRIMARY_COLOR = "primaryColor"
        private const val NAME = "name"
        private const val NAME_SHORT = "nameShort"
        private const val PIN_CERTIFICATE = "pinCertificate"
        private const val BKS = "bks"
        private const val BKS_PASSWORD = "bksPassword"
        private const val DEFAULT_LANGUAGE = "defaultLanguage"
        private const val CURRENT_LANGUAGE = "currentLanguage"
        private const val API_CALL_TIMEOUT = "apiCallTimeout"
        private const val API_READ_TIMEOUT = "apiReadTimeout"
        private const val IS_HOME = "isHome"
        private const val LOGOUT = "logout"
    }
}
