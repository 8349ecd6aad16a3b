package net.cyritro.utils.tesa

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast
import net.cyritro.libuniversiaconnect.UserInfoResponse
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

/**
 * Bridge to the TESA lock screens: keeps the push token TESA registers with, drops the TESA
 * session when another user signs in, and opens the TESA screen.
 */
class TesaUtils private constructor() {

    companion object {
        const val TAG = "TesaUtils"
        private const val PREFS = "tesa_prefs"
        private const val KEY_PUSH_TOKEN = "pushToken"
        private const val KEY_USER_ID = "userId"
        private const val TESA_ACTIVITY = "net.cyritro.features.tesa.activities.mvvm.view.TesaBaseActivity"

        private var mInstance: TesaUtils? = null

        @JvmStatic
        fun getInstance(): TesaUtils {
            if (mInstance == null) {
                mInstance = TesaUtils()
            }
            return mInstance as TesaUtils
        }
    }

    var isInitialized = false
        private set

    /**
     * Called once from the application start, before any TESA screen opens.
     */
    fun initTesa() {
        isInitialized = true
        AppLog.d(TAG, "initTesa")
    }

    /**
     * Opens the TESA keys screen; a toast tells when it is not part of this build.
     */
    fun showTesa(activity: Activity?) {
        if (activity == null) return
        val intent = Intent().setClassName(activity.packageName, TESA_ACTIVITY)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLog.e(TAG, "showTesa: " + e.message)
            NavigationManager.showCustomToast(activity, "No se pudo acceder al módulo", Toast.LENGTH_LONG)
        }
    }

    fun saveToken(context: Context, token: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_PUSH_TOKEN, token).apply()
    }

    fun getToken(context: Context): String? {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PUSH_TOKEN, null)
    }

    /**
     * When the new sign-in belongs to another user, the previous user's TESA session is dropped;
     * the push token stays, it belongs to the device.
     */
    fun logout(context: Context, oldUser: UserInfoResponse?, newUser: UserInfoResponse?) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val newId = newUser?.id?.toString()
        val oldId = oldUser?.id?.toString() ?: prefs.getString(KEY_USER_ID, null)
        if (oldId != null && oldId != newId) {
            AppLog.d(TAG, "logout: TESA session of another user dropped")
            val token = prefs.getString(KEY_PUSH_TOKEN, null)
            prefs.edit().clear().putString(KEY_PUSH_TOKEN, token).apply()
        }
        if (newId != null) {
            prefs.edit().putString(KEY_USER_ID, newId).apply()
        }
    }
}
