package net.cyritro.features.seldatro.activities

import android.os.Bundle
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.libuniversiaconnect.UserInfoResponse
import net.cyritro.utils.logs.AppLog

/**
 * Keeps what the Seldatro module (campus services: attendance, locks, virtual card) is started
 * with: the app's colours and language, set when the app starts, and the user and token, set
 * after login. It decides whether the module's enrollment screen must open.
 */
class SeldatroInitialization private constructor() {

    private var mPrimaryColor: Int? = null
    private var mSecondaryColor: Int? = null
    private var mLanguage: String? = null
    private var mUserInfo: UserInfoResponse? = null
    private var mSeldatroToken: String? = null

    /**
     * Set once the enrollment screen has been opened by the current home screen, so it opens only
     * once per home screen.
     */
    var isEnrollmentShown: Boolean = false

    fun setSeldatroData(primaryColor: Int, secondaryColor: Int, language: String?) {
        mPrimaryColor = primaryColor
        mSecondaryColor = secondaryColor
        mLanguage = language
    }

    /**
     * Configures the module for the logged user with the token it works with (the university token
     * when the config asks for one, otherwise the access token).
     */
    fun initSeldatro(userInfo: UserInfoResponse, seldatroToken: String) {
        AppLog.d(TAG, "initSeldatro: user ${userInfo.id}")
        mUserInfo = userInfo
        mSeldatroToken = seldatroToken
    }

    /**
     * Enabled when the app config includes the Seldatro service and the module has been given a
     * user and a token; the bundle carries what the enrollment screen starts with. Otherwise
     * disabled.
     */
    fun checkEnrollment(listener: SeldatroEnrollListener) {
        val seldatroService = AppInfoDataModel.getInstance()?.appConfig?.thirdPartyServices?.seldatroService
        val params = getModuleParams()
        if (seldatroService == null || params == null) {
            listener.onDisabled()
            return
        }
        listener.onEnabled(params)
    }

    /**
     * What a module is started with (token, user, colours, language); null until a user and a
     * token have been set.
     */
    fun getModuleParams(): Bundle? {
        val token = mSeldatroToken
        if (mUserInfo == null || token.isNullOrEmpty()) {
            return null
        }
        val params = Bundle()
        params.putString(KEY_TOKEN, token)
        mUserInfo?.id?.let { params.putInt(KEY_USER_ID, it) }
        mPrimaryColor?.let { params.putInt(KEY_PRIMARY_COLOR, it) }
        mSecondaryColor?.let { params.putInt(KEY_SECONDARY_COLOR, it) }
        params.putString(KEY_LANGUAGE, mLanguage)
        return params
    }

    /**
     * Told whether the enrollment screen must open, and with which data.
     */
    interface SeldatroEnrollListener {
        fun onEnabled(params: Bundle)

        fun onDisabled()
    }

    companion object {
        const val TAG = "SeldatroInitialization"

        const val KEY_TOKEN = "SELDATRO_TOKEN"
        const val KEY_USER_ID = "SELDATRO_USER_ID"
        const val KEY_PRIMARY_COLOR = "SELDATRO_PRIMARY_COLOR"
        const val KEY_SECONDARY_COLOR = "SELDATRO_SECONDARY_COLOR"
        const val KEY_LANGUAGE = "SELDATRO_LANGUAGE"

        private var mInstance: SeldatroInitialization? = null

        fun getInstance(): SeldatroInitialization {
            return mInstance ?: SeldatroInitialization().also { mInstance = it }
        }
    }
}
