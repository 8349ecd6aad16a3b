package net.cyritro.utils.web

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import net.cyritro.R
import net.cyritro.utils.logs.AppLog
import net.cyritro.utils.navigation.NavigationManager

/**
 * Settings and error handling shared by the app's web views.
 */
class WebviewUtils private constructor() {

    companion object {
        const val TAG = "WebviewUtils"
        private var mInstance: WebviewUtils? = null

        fun getInstance(): WebviewUtils {
            if (mInstance == null) {
                mInstance = WebviewUtils()
            }
            return mInstance as WebviewUtils
        }
    }

    /**
     * University pages need JavaScript, DOM storage and files; pages are fitted to the screen.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setWebviewSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    fun checkError(error: WebResourceError?) {
        AppLog.e(TAG, "onReceivedError: " + error?.errorCode + " " + error?.description)
    }

    /**
     * Only logs; the caller reacts to the status codes that end the session.
     */
    fun checkHttpError(context: Context, errorResponse: WebResourceResponse?) {
        AppLog.e(TAG, "onReceivedHttpError: " + errorResponse?.statusCode + " " + errorResponse?.reasonPhrase + " (" + context.packageName + ")")
    }

    /**
     * A page with an invalid certificate is never loaded: the load is cancelled and the user told.
     */
    fun checkSslError(context: Context, view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        AppLog.e(TAG, "onReceivedSslError: " + error?.primaryError + " " + error?.url)
        handler?.cancel()
        view?.stopLoading()
        NavigationManager.showCustomToast(context, context.getString(R.string.WEB_VIEW_ERROR_MESSAGE), Toast.LENGTH_LONG)
    }
}
