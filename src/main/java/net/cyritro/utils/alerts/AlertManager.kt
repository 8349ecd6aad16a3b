/*
 * Builds AppCrueAlert dialogs from one shared AlertManager whose private fields hold the alert's
 * texts, styles, icon and callback. getInstance creates the singleton once and rebinds its context
 * on every call. getCustomAlert resets the buttons to defaults, applies the preset for the given
 * AlertType and returns an AlertProperties whose setters write into the same fields.
 * create().build() then copies the current field values into a new AppCrueAlert. Calls must run in
 * that order, and a second getCustomAlert on the singleton overwrites the fields for any chain not
 * yet built.
 */
package net.cyritro.utils.alerts

import android.content.Context
import java.util.Locale
import net.cyritro.R
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.network.responses.AppInfoResponse
import net.cyritro.utils.logs.AppLog

class AlertManager {
    /**
     * Every AlertProperties and Builder made from the instance reads and writes these same fields;
     * each stays null until getCustomAlert first runs.
     */
    private var mTitleText: String? = null
    private var mDescText: String? = null
    private var mButtonOkText: String? = null
    private var mButtonCancelText: String? = null
    private var mButtonCustomText: String? = null
    private var mColorButtons: Int? = null
    private var mTextColor: Int? = null
    private var mTitleStyle: Int? = null
    private var mDescStyle: Int? = null
    private var mButtonStyle: Int? = null
    private var mIconResourceId: Int? = null
    /**
     * Replaced on every getInstance call; while it is null each mContext?.getString below is
     * skipped and yields null.
     */
    private var mContext: Context? = null
    private var mCallback: AppCrueAlert.AppCrueAlertListener? = null

    companion object {

        private var mInstance: AlertManager? = null
        private var TAG = "AlertManager"
        // Singleton
        fun getInstance(ctx: Context?): AlertManager? {
            if (mInstance == null) {
                mInstance = AlertManager()
            }
            // Assigned even when ctx is null, so a null argument clears the context held from an
            // earlier call.
            mInstance?.mContext = ctx
            return mInstance
        }

        /**
         * True only when alertTypeDesc, upper-cased with the root locale, equals an AlertType
         * name. A null alertTypeDesc never matches.
         */
        fun isValidType(appInfoResponse: AppInfoResponse): Boolean {
            for (type in AlertType.values()) {
                // For example "info" becomes "INFO" and matches, while "toast" matches no name;
                // the root locale keeps the case mapping independent of the device language.
                if (type.name == appInfoResponse.alert.alertTypeDesc?.toUpperCase(Locale.ROOT)) {
                    return true
                }
            }
            return false
        }
    }

    enum class AlertType {
        LOGOUT, RATE, PERMISSION, INFO, ERROR, PLAYSTORE, WARNING, DOWN, ROOT, PROMOTION, DASHBOARD, LOGIN, LANGUAGES
    }

    // Configures the alert contents for the given type
    fun getCustomAlert(type: AlertType?, callback: AppCrueAlert.AppCrueAlertListener?): AlertProperties {
        // Kept until build, which hands it to AppCrueAlert together with the other fields.
        mCallback = callback

        // Colors and styles are the same for every type and have no setters, so these values
        // always reach the built alert.
        mColorButtons = R.color.appCrueColorTertiary
        mTextColor = R.color.appCrueTextColor
        mTitleStyle = R.style.DisplayRegular
        mDescStyle = R.style.BodyRegular
        mButtonStyle = R.style.botones

        // Set default values
        mIconResourceId = null
        // Button texts are reset on each call so an earlier preset cannot leak in; title and
        // description are not reset here because every branch below assigns both.
        mButtonOkText = mContext?.getString(R.string.BTN_ACCEPT)
        mButtonCancelText = mContext?.getString(R.string.BTN_CANCEL)
        mButtonCustomText = mContext?.getString(R.string.BTN_NOT_NOW)

        // All thirteen AlertType values have a branch, so only a null type reaches else, which
        // keeps the three default buttons.
        when (type) {
            AlertType.PERMISSION -> {
                mIconResourceId = R.drawable.ic_lock_a
                mDescText = mContext?.getString(R.string.LABEL_REQUEST_READ_STORAGE)
                // Default
                mTitleText = null
                mButtonCancelText = null
                mButtonCustomText = null
            }
            AlertType.RATE -> {
                mIconResourceId = R.drawable.ic_review
                mTitleText = mContext?.getString(R.string.ALERT_RATE_TITLE_PREFIX) + " sampleuni?"
                mDescText = mContext?.getString(R.string.ALERT_RATE_DESC)
                mButtonOkText = mContext?.getString(R.string.ALERT_RATE_BTN_RATE)
                mButtonCancelText = mContext?.getString(R.string.BTN_CLOSE)
                mButtonCustomText = mContext?.getString(R.string.BTN_NOT_NOW) ?: null
            }
            AlertType.INFO -> {
                mIconResourceId = R.drawable.ic_info
                // Default
                mTitleText = null
                mDescText = null
                mButtonCancelText = null
                mButtonCustomText = null
            }
            AlertType.LOGIN -> {
                mIconResourceId = R.drawable.ic_info
                // Default
                mTitleText = null
                mDescText = null
                mButtonCancelText = null
                mButtonCustomText = null
            }
            AlertType.ERROR -> {
                // Default
                mTitleText = null
                mDescText = null
                mIconResourceId = R.drawable.ic_error
                mButtonCancelText = null
                mButtonCustomText = null
            }
            AlertType.LANGUAGES -> {
                mIconResourceId = R.drawable.ic_info
                // Default
                mTitleText = null
                // OK and Cancel keep the default Accept and Cancel texts; only the custom button
                // is removed.
                mDescText = mContext?.getString(R.string.SETTINGS_LANGUAGE_ALERT)
                mButtonCustomText = null
            }
            AlertType.LOGOUT -> {
                mIconResourceId = R.drawable.ic_exit_dialog_icon
                mTitleText = mContext?.getString(R.string.SETTINGS_LOGOUT)
                // trimIndent strips the shared indentation, leaving the two strings separated by
                // one empty line.
                mDescText = """
                    ${mContext?.getString(R.string.SETTINGS_LOGOUT_ALERT)}
                    
                    ${mContext?.getString(R.string.SETTINGS_LOGOUT_ALERT_DESC)}
                    """.trimIndent()
                // Default
                mButtonCustomText = null
            }
            AlertType.PROMOTION -> {
                mIconResourceId = R.drawable.ic_promotion
                // Default
                mTitleText = null
                mDescText = null
                mButtonCancelText = null
                mButtonCustomText = null
            }
            AlertType.DOWN -> {
                mIconResourceId = R.drawable.ic_down
                // Default
                mTitleText = null
                mDescText = null
                // Clears all three buttons, so the alert shows no button texts unless a setter
                // adds one.
                mButtonOkText = null
                mButtonCancelText = null
                mButtonCustomText = null
            }
            AlertType.PLAYSTORE -> {
                // Default
                mTitleText = null
                mDescText = null
                mIconResourceId = R.drawable.ic_error
                mButtonCancelText = null
                mButtonOkText = null
                // The custom button, labelled for updating, is the only button text left.
                mButtonCustomText = mContext?.getString(R.string.BTN_UPDATE)
            }
            AlertType.WARNING -> {
                mIconResourceId = R.drawable.ic_warning
                // Default
                mTitleText = null
                mDescText = null
                mButtonCancelText = null
                mButtonCustomText = null
                mButtonOkText = null
            }
            AlertType.ROOT -> {
                mIconResourceId = R.drawable.ic_rooted
                mTitleText = mContext?.getString(R.string.LABEL_TITLE_DEVICE_ROOTED)
                mDescText = mContext?.getString(R.string.LABEL_TEXT_DEVICE_ROOTED)
                // Only the cancel button remains, labelled Close.
                mButtonOkText = null
                mButtonCancelText = mContext?.getString(R.string.BTN_CLOSE)
                mButtonCustomText = null
            }
            AlertType.DASHBOARD -> {
                mIconResourceId = R.drawable.ic_info
                mTitleText = mContext?.getString(R.string.DASHBOARD_ALERT_TITLE)
                mDescText = mContext?.getString(R.string.DASHBOARD_ALERT_DESCRIPTION)
                // Default
                mButtonCancelText = null
                mButtonCustomText = null
            }
            else -> {
                // Default
                mTitleText = null
                mDescText = null
                AppLog.w(TAG, "AlertType not configured")
            }
        }

        // The preset can still be overridden: each setter on the returned object replaces what the
        // branch above assigned.
        return AlertProperties()
    }

    // Builder
    inner class Builder {
        fun build(): AppCrueAlert {
            // Reads the fields when build is called, not when create was called, so setter calls
            // made after build do not change an alert already built.
            return AppCrueAlert(mColorButtons, mTextColor, mTitleStyle, mDescStyle, mButtonStyle, mIconResourceId, mTitleText, mDescText, mButtonOkText, mButtonCancelText, mButtonCustomText, mCallback)
        }
    }


    inner class AlertProperties {

        /**
         * Takes no snapshot; the Builder reads the outer fields only when build runs.
         */
        fun create(): Builder {
            return Builder()
        }

        /**
         * Returns this so setters can be chained; passing null clears the title the preset
         * assigned.
         */
        fun setTitleText(pTitleText: String?): AlertProperties {
            mTitleText = pTitleText
            return this
        }

        fun setDescText(pDescText: String?): AlertProperties {
            mDescText = pDescText
            return this
        }

        fun setButtonOkText(pButtonOkText: String?): AlertProperties {
            mButtonOkText = pButtonOkText
            return this
        }

        fun setButtonCancelText(pButtonCancelText: String?): AlertProperties {
            mButtonCancelText = pButtonCancelText
            return this
        }

        fun setButtonCustomText(pButtonCustomText: String?): AlertProperties {
            mButtonCustomText = pButtonCustomText
            return this
        }
    }
}
