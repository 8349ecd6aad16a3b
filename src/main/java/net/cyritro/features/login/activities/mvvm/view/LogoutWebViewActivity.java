/*
 * Ends the session through an external logout page shown in a WebView. onCreate binds the layout,
 * configures the WebView with the same settings, cookie handling and back key behaviour as the
 * login screen, and loads the logout URL from the application instance. Each finished page calls
 * the backend logout in AppInfoDataModel. Load, HTTP and SSL errors are logged and reported to
 * Crashlytics, and an SSL error also leaves the screen.
 */
package net.cyritro.features.login.activities.mvvm.view;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import java.util.Objects;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.ActivityLogoutWebviewBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;

/**
 * Loads the external logout page; once it has loaded, the session on this device ends too. It
 * never inspects page URLs.
 */
public class LogoutWebViewActivity extends BaseActivity  {

    public static final String TAG = "LogoutWebViewActivity";
    /**
     * Set in onCreate before configuration and loading; every client callback and handleBackKey
     * read it.
     */
    private ActivityLogoutWebviewBinding mBinding;


    // -- VIEW LIFECYCLE -- //
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logout_webview);
        // Configuration must come before loadWebView, so the client and settings are in place for
        // the first page.
        configLogoutWebView();
        loadWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configLogoutWebView() {
        // Third-party cookies are accepted here too, so cookies held for other domains are sent
        // during the logout pages.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.logoutWebView, true);
        // Remote WebView debugging is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Unlike the login screen, the settings are used here without a null check.
        WebSettings wv = mBinding.logoutWebView.getSettings();
        wv.setJavaScriptEnabled(true);
        wv.setUseWideViewPort(true);
        wv.setLoadWithOverviewMode(true);
        wv.setBuiltInZoomControls(true);
        wv.setDisplayZoomControls(false);
        // Together with clearCache below, the logout page is always requested from the network and
        // not served from a stored copy.
        wv.setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.setJavaScriptCanOpenWindowsAutomatically(true);
        wv.setDatabaseEnabled(true);
        wv.setDomStorageEnabled(true);
        wv.setGeolocationEnabled(true);
        setWebViewDarkMode(wv);

        configWebViewClient();

        mBinding.logoutWebView.clearCache(true);

        mBinding.logoutWebView.setOnKeyListener(new KeyListenerDispatcher(this, 2));
    }

    /**
     * Consumes only the key-up of the back key, and only while the WebView has history, so one
     * press steps back one page. Otherwise it returns false and leaves the press to default
     * handling.
     */
    public static boolean handleBackKey(LogoutWebViewActivity activity, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && activity.mBinding.logoutWebView.canGoBack()) {
            activity.mBinding.logoutWebView.goBack();
            return true;
        }
        return false;
    }

    private void configWebViewClient() {
        mBinding.logoutWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Flushing stores the cookie changes made by the logout page before the local
                // logout below runs.
                CookieManager.getInstance().flush();

                AppLog.i(TAG, "onPageFinished: Url -> " + url);

                mBinding.imgLoaderWebView.setVisibility(View.GONE);

                // The page has ended the web session with its cookies; only now may the local
                // logout clear them, and it opens the public part.
                AppInfoDataModel.getInstance().doBackendLogout(LogoutWebViewActivity.this);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // The report message is the WebView error code and description joined by ": ".
                String errorMessage = error.getErrorCode() + ": " + error.getDescription();
                AppLog.e(TAG, "onReceivedError: " + errorMessage);
                reportAnalyticsError("onReceivedError", errorMessage);

                mBinding.imgLoaderWebView.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                onHttpError(errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AppLog.e(TAG, "onReceivedSslError: " + error.toString());
                view.setVisibility(View.VISIBLE);
                // Cancelling stops the load. The user gets the error toast and leaves the screen,
                // and doBackendLogout is not called on this path.
                handler.cancel();
                mBinding.imgLoaderWebView.setVisibility(View.GONE);
                NavigationManager.showCustomToast(LogoutWebViewActivity.this,
                        getResources().getString(R.string.WEB_VIEW_ERROR_MESSAGE),
                        Toast.LENGTH_LONG);
                reportAnalyticsError("onReceivedSslError", error.toString());
                // Going through the OnBackPressedDispatcher lets any registered back callbacks
                // handle the press before default back handling.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }

    private void loadWebView() {
        mBinding.imgLoaderWebView.setVisibility(View.VISIBLE);
        // A null logout URL makes requireNonNull throw. The catch logs the message with the URL,
        // no page loads, and the loader stays visible.
        try {
            mBinding.logoutWebView.loadUrl(Objects.requireNonNull(AppCrueApplication.Companion.getAppInstance().getExtLogoutUrl()).toString());
        } catch (Exception e) {
            AppLog.e(TAG, e.getMessage()
                    + " URI TO CONVERT ->"
                    + AppCrueApplication.Companion.getAppInstance().getExtLogoutUrl());
        }
    }

    /**
     * Adds the message as the custom key "Message", then logs an exception tagged with this
     * class's simple name and the given id.
     */
    private void reportAnalyticsError(String id, String message) {
        AppCrueFirebaseCrashlyticsLogger.getInstance()
                .addCustomKey("Message", message)
                .logException(getClass().getSimpleName(), id);
    }

    /**
     * Called for responses with error status codes. The report holds the status code, the reason
     * phrase and the app configuration's string form.
     */
    private void onHttpError(WebResourceResponse errorResponse) {
        mBinding.imgLoaderWebView.setVisibility(View.GONE);
        String errorDetail = "\n *** onReceivedHttpError: " + errorResponse.getStatusCode() + " - " + errorResponse.getReasonPhrase()
                + "\n -> On httpError -> AppInfo: " + AppInfoDataModel.getInstance().getAppConfig();
        AppLog.e(TAG, errorDetail);
        reportAnalyticsError("onReceivedHttpError", errorDetail);
    }

    /**
     * Method to register a dark mode strategy for web pages
     * when the system uses a darkened mode
     */
    private void setWebViewDarkMode(WebSettings settings) {
        // Where the feature is not supported, the WebView keeps its default dark handling.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            // Use only the page's own dark theme, no color inversion.
            WebSettingsCompat.setForceDarkStrategy(settings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
        }
    }

}
