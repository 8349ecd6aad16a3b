/*
 * Base activity for the app's screens, handling session-token renewal for widgets plus a shared
 * loading dialog, click guard and navigation callbacks. onCreate runs initActivity first, so the
 * loader, the notNull loading flag and the webview view model exist before anything else reads
 * them. It also asks for a fresh app config when the cached one has none. checkSession routes a
 * widget through the inner RefreshDataSession. That class either returns the widget at once when
 * the user's token has not expired, or renews it through the view model's LiveData and writes the
 * new token into the widget URL before calling the listener. The navigation and notification
 * callbacks forward to NavigationManager, AppCrueBus and TwinPushSDK.
 */
package net.cyritro.features.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.android.play.core.splitcompat.SplitCompat
import com.twincoders.twinpush.sdk.TwinPushSDK
import com.twincoders.twinpush.sdk.notifications.PushNotification
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Date
import kotlin.properties.Delegates
import net.cyritro.AppCrueApplication
import net.cyritro.features.home.activities.mvvm.view.HomeActivity
import net.cyritro.features.webview.fragments.interfaces.OnRenewTokenListener
import net.cyritro.features.webview.fragments.mvvm.viewmodel.WebviewBaseFragmentViewModel
import net.cyritro.global.datamodels.AppInfoDataModel
import net.cyritro.global.datamodels.UserInfoDataModel
import net.cyritro.libcompmessaging.AppCrueBus
import net.cyritro.libcompmessaging.AppCrueBusNavigationEvent
import net.cyritro.libuniversiaconnect.UserInfoResponse
import net.cyritro.libuniversiacore.BaseItem
import net.cyritro.libuniversiacore.DoubleClickViewController
import net.cyritro.libuniversiacore.LocaleHelper
import net.cyritro.network.responses.RefreshUserTokenResponse
import net.cyritro.utils.global.AnalyticsInterface
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager
import net.cyritro.utils.notifications.NotificationUtils
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs
import net.cyritro.utils.views.Loader

open class BaseActivity : CoreActivity(), AnalyticsInterface, NotificationUtils.NotificationNavigationInterface {

    /**
     * Delegates.notNull makes any read before initActivity throw IllegalStateException, so
     * isNotFlagLoadingState is only usable after onCreate.
     */
    private var mFlagLoadingState by Delegates.notNull<Boolean>()
    private var mClickController = DoubleClickViewController()
    /**
     * Assigned in initActivity; the renewal observers in RefreshDataSession read it, so it must
     * not be touched before onCreate.
     */
    private lateinit var mWebviewModel: WebviewBaseFragmentViewModel

    private var mLoader: Loader? = null

    /**
     * Resets every per-instance helper; it is called from onCreate right after super, ahead of any
     * other setup.
     */
    private fun initActivity() {
        AppLog.d(TAG, "initActivity: ")

        mLoader = null
        mFlagLoadingState = false
        mClickController = DoubleClickViewController()

        mWebviewModel = WebviewBaseFragmentViewModel()
    }

    open fun allowClick(): Boolean = mClickController.allowClick()

    override fun attachBaseContext(newBase: Context) {
        // Makes the installed split modules available to this activity
        super.attachBaseContext(newBase)
        SplitCompat.installActivity(this)
    }

    /**
     * The session helper is created on the first call only, so it keeps that first call's
     * listener; the listener passed on later calls is not used by checkSessionToken.
     */
    fun checkSession(widget: BaseItem, params: Bundle?, onRenewTokenListener: OnRenewTokenListener) {
        AppLog.d(TAG, "**********>>>>>>>> checkSession")
        if (mRefreshDataSessionManager == null) {
            mRefreshDataSessionManager = RefreshDataSession(onRenewTokenListener)
        }
        mRefreshDataSessionManager?.checkSessionToken(widget, params)
    }

    /**
     * Falls back to reloading the cached app and user info when the in-memory user info is
     * missing, then reads it again; the result can still be null if the cache has none.
     */
    fun getAppUserInfo(): UserInfoResponse? {
        var userInfo: UserInfoResponse? = null

        if (UserInfoDataModel.getInstance() != null && UserInfoDataModel.getInstance().userInfo != null) {
            userInfo = UserInfoDataModel.getInstance().userInfo
        } else {
            AppCrueApplication.getAppInstance().refreshAppInfoAndUserInfoFromCache(false, true)
            if (UserInfoDataModel.getInstance() != null) {
                userInfo = UserInfoDataModel.getInstance().userInfo
            }
        }
        return userInfo
    }

    fun isNotFlagLoadingState(): Boolean {
        return !mFlagLoadingState

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.initActivity()
        // appInfo is read before the refresh below, so the when block decides on this earlier
        // value.
        val appInfo = AppInfoDataModel.getInstance()

        if (appInfo == null) {
            AppCrueApplication.getAppInstance().refreshAppInfoAndUserInfoFromCache(true, false)
        }

        when {
            appInfo == null -> AppLog.e(javaClass.simpleName,"onAppConfigError: Error trying to get the AppConfig Info")
            // With an app config model but no config, an updated config is requested for the
            // locale that LocaleHelper returns for the literal key passed here, and the result
            // goes to AppConfigCallback.
            appInfo.getAppConfig() == null -> {
                var localeValue: String? = LocaleHelper.getInstance(this).getLocaleAppConfig("udima")

                appInfo.getUpdatedAppConfig(
                    localeValue,
                    AppConfigCallback()
                )
            }
        }


        // Replaces the null set by initActivity; showLoader can also create the loader lazily if
        // this has not run.
        mLoader = Loader(this)
    }


    override fun onDestroy() {
        // Dismisses the dialog before the activity goes away, so it is not left attached to a
        // destroyed window.
        if (mLoader != null) {
            mLoader!!.dismiss()
        }
        super.onDestroy()
    }

    override fun onGoToDestiny(item: BaseItem) {
        NavigationManager.navigateToDestiny(this, item)
    }

    override fun onGotoScreen(activity: Class<out Activity>?, arguments: Bundle?, vararg flags: Boolean?) {
        NavigationManager.navigateToActivity(this, activity, arguments, *flags)
    }

    public override fun onPause() {
        // Hides the loader whenever the screen leaves the foreground; onStop does the same.
        showLoader(false)
        super.onPause()
    }

    override fun onPostEvent(event: AppCrueBusNavigationEvent) {
        AppCrueBus.postEvent(event, this)
    }

    override fun onResume() {
        super.onResume()

        val locale = LocaleHelper.getInstance(this)
        // Applies the stored language again on each resume, so a language chosen elsewhere takes
        // effect when returning here.
        locale.setLocale(locale.getLanguage())

        // Only the home screen reloads missing user info on resume; the result of getAppUserInfo
        // is discarded and only its side effect of refreshing the cache matters.
        if (this is HomeActivity) {
            if (UserInfoDataModel.getInstance().userInfo == null) {
                getAppUserInfo()
            }
        }
    }

    override fun onStop() {
        showLoader(false)
        super.onStop()
    }

    /**
     * Passes the opened push notification to the TwinPush SDK.
     */
    override fun onTwinpushNotifOpen(notification: PushNotification) {
        TwinPushSDK.getInstance(this).onNotificationOpen(notification)
    }

    open fun setFlagLoadingState(flag: Boolean) {
        mFlagLoadingState = flag
    }

    /**
     * Shows or cancels the lazily created loader. Each action runs only when it changes the dialog
     * state and the activity is neither finishing nor destroyed. Exceptions are logged and
     * swallowed.
     */
    open fun showLoader(show: Boolean) {
        try {
            AppLog.d(TAG, "showLoader: $show")
            if (mLoader == null) {
                mLoader = Loader(this)
            }

            if (show) {
                if (mLoader != null && !mLoader!!.isShowing && !this.isFinishing && !this.isDestroyed) {
                    mLoader!!.show()
                }
            } else {
                if (mLoader != null && mLoader!!.isShowing && !this.isFinishing && !this.isDestroyed) {
                    mLoader!!.cancel()
                }
            }
        } catch (e: Exception) {
            AppLog.d(TAG, "showLoader: ${e.message}")
        }
    }

    /**
     * A long snackbar with the message over this screen's content (DynFeatureLauncher's notice).
     */
    fun showSnackBarNotification(message: String) {
        com.google.android.material.snackbar.Snackbar.make(findViewById(android.R.id.content), message,
            com.google.android.material.snackbar.Snackbar.LENGTH_LONG).show()
    }

    private var mRefreshDataSessionManager: RefreshDataSession? = null

    /*
     * Clase interna para renovar el token de sesión
     */
    inner class RefreshDataSession(private val mRefreshListener: OnRenewTokenListener) {

        /**
         * Returns params unchanged when given; only when params is null does the result carry
         * TOKEN_VALID set to true, in a new bundle.
         */
        private fun addValidTokenKey(params: Bundle?): Bundle? {
            return params ?: Bundle().apply {
                putBoolean(TOKEN_VALID, true)
            }

        }

        /* Renueva el token de sesión:
         * observa la respuesta de renovación, los errores y el estado de carga
         */
        private fun renewBackendToken(onRenewTokenListener: OnRenewTokenListener, mWidget: BaseItem, params: Bundle?) {
            AppLog.d(TAG, "**********>>>>>>>> renewBackendToken")
            // Observers are bound to the activity lifecycle. Reading refreshTokenResponse starts
            // the renewal; if it is null, no response observer is added. Each call replaces this
            // activity's earlier observers on the same view model, and skips the values an earlier
            // renewal left there, which are handed over while the observers are added.
            val refreshTokenResponse = mWebviewModel.refreshTokenResponse
            refreshTokenResponse?.removeObservers(this@BaseActivity)
            mWebviewModel.error.removeObservers(this@BaseActivity)
            mWebviewModel.loading.removeObservers(this@BaseActivity)
            // Stays false until every observer is attached.
            var attached = false
            refreshTokenResponse?.observe(this@BaseActivity) { response ->
                if (attached) {
                    this@BaseActivity.showLoader(false)
                    // A renewal response hides the loader and hands the new token to
                    // renewSessionToken, which updates the widget and notifies the listener.
                    renewSessionToken(onRenewTokenListener, response, mWidget, params)
                }
            }
            mWebviewModel.error.observe(this@BaseActivity) {
                if (attached) {
                    this@BaseActivity.showLoader(false)
                    onRenewTokenListener.onTokenError(it?.toString())
                }
            }
            // Loading values are observed with an empty body, so they change nothing here.
            mWebviewModel.loading.observe(this@BaseActivity) { }
            attached = true
        }

        /**
         * Stores the new expiry time and university token, then puts the token into the widget's
         * URL placeholders, changes the widget's url in place and reports it as valid with the
         * original params.
         */
        fun renewSessionToken(onRenewTokenListener: OnRenewTokenListener, refreshTokenResponse: RefreshUserTokenResponse, mWidget: BaseItem, params: Bundle?) {
            AppLog.d(TAG, "**********>>>>>>>> renewSessionToken")
            AppCrueApplication.getAppInstance().setTokenExpirationTime(refreshTokenResponse.expirationTokenTime.toLong())
            val appCrueCryptedPrefs = AppCrueCryptedPrefs.getInstance()
            appCrueCryptedPrefs.saveUniversityToken(refreshTokenResponse.universityToken)

            var url: String = mWidget.url
            val universityToken: String = refreshTokenResponse.universityToken
            // Every <token> placeholder gets the raw token.
            url = url.replace(TOKEN_PATTERN_VALUE, universityToken)
            val token = refreshTokenResponse.universityToken
            if (url.contains(TOKEN_PATTERN_VALUE)) {
                url = url.replace(TOKEN_PATTERN_VALUE, token)
            } else if (url.contains(URL_TOKEN_PATTERN_VALUE)) {
                try {
                    // The <url_token> placeholder gets the UTF-8 URL-encoded token, so a token "a
                    // b+c" becomes "a+b%2Bc".
                    val encodedtoken = URLEncoder.encode(token, "UTF-8")
                    url = url.replace(URL_TOKEN_PATTERN_VALUE, encodedtoken)
                } catch (e: UnsupportedEncodingException) {
                    AppLog.e("AppLog", "URL Encoder exception -> ${e.message}")
                }

            }

            mWidget.url = url
            onRenewTokenListener.onTokenIsValid(mWidget, params)
        }

        /**
         * Decides from the cached user info whether the widget can be opened now or needs a
         * renewal first.
         */
        fun checkSessionToken(mWidget: BaseItem, params: Bundle?) {

            AppLog.d(TAG, "**********>>>>>>>> checkSessionToken")

            val userInfoObj = if (UserInfoDataModel.getInstance() != null) UserInfoDataModel.getInstance().userInfo else null

            if (userInfoObj != null) {
                val expirationTokenTime = userInfoObj.expirationTokenTime
                if (expirationTokenTime != null) {
                    // The expiry time is in seconds and is multiplied into milliseconds, so 100
                    // becomes Date(100000), which is compared with the current time in
                    // milliseconds.
                    val tokenTime = Date(expirationTokenTime * 1000)
                    try {
                        // Expired: the loader stays visible until renewBackendToken's observers
                        // get a response or an error.
                        if (tokenTime.time < System.currentTimeMillis()) {
                            showLoader(true)
                            renewBackendToken(mRefreshListener, mWidget, params)
                        } else {
                            mRefreshListener.onTokenIsValid(mWidget, addValidTokenKey(params))
                        }

                    } catch (e: Exception) {
                        // A failure while starting the renewal hides the loader and reports the
                        // exception message as a token error.
                        showLoader(false)
                        mRefreshListener.onTokenError(e.message)
                    }
                } else {
                    // Without an expiry time, the widget is opened directly with params, and the
                    // listener is not called.
                    NavigationManager.navigateToDestiny(this@BaseActivity, mWidget, params)
                    AppLog.e(TAG, "checkSessionToken: USERINFO expirationTokenTime IS NULL!")
                }
            } else {
                // Without user info nothing opens and the listener is not notified.
                AppLog.e(TAG, "checkSessionToken: USERINFO IS NULL!")
            }

        }

    }

    companion object {

        const val TAG = "BaseActivity"

        /**
         * Bundle key that addValidTokenKey sets to true.
         */
        const val TOKEN_VALID = "TOKEN_VALID"

        const val TOKEN_PATTERN = "token="
        /**
         * Placeholder for the raw token in widget URLs, filled in renewSessionToken;
         * URL_TOKEN_PATTERN_VALUE below is filled with the URL-encoded token.
         */
        const val TOKEN_PATTERN_VALUE = "<token>"
        const val BEARER_PATTERN_VALUE = "<bearer>"
        const val URL_TOKEN_PATTERN = "url_token="
        const val URL_TOKEN_PATTERN_VALUE = "<url_token>"

    }
}
