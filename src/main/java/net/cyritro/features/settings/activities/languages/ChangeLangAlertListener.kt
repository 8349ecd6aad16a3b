package net.cyritro.features.settings.activities.languages

import net.cyritro.AppCrueApplication
import net.cyritro.global.models.Locale
import net.cyritro.libuniversiacore.AppCrueAlert
import net.cyritro.libuniversiacore.LocaleHelper

/**
 * Answer to the language change alert. Accepting stores the new language and restarts the app, so
 * every screen is built again in it.
 */
class ChangeLangAlertListener(
    private val activity: LanguagesActivity,
    private val locale: Locale?
) : AppCrueAlert.AppCrueAlertListener {

    override fun onAccept() {
        val code = locale?.code
        if (code.isNullOrEmpty()) {
            activity.showLoader(false)
            return
        }
        LocaleHelper.getInstance(activity).setLocale(activity, code)
        AppCrueApplication.getAppInstance().restartApp()
    }

    override fun onCancel() {
        // The loader was turned on when the alert opened
        activity.showLoader(false)
        activity.setAdapter()
    }

    override fun onCustomButtonClicked() {
        // The alert has no custom button
    }
}
