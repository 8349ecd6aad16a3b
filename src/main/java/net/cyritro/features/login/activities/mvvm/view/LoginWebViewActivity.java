/*
 * Runs the external login in a WebView and passes the result back to LoginActivity. onCreate sets
 * the layout and title, configures the WebView and its client, and then loads the external login
 * URL from the application instance. The client hides the loader when a page finishes or fails,
 * and reports load, HTTP and SSL errors to Crashlytics. When a finished page's URL contains
 * "token=", it starts LoginActivity with that URL. Back key presses step through the WebView's own
 * history while it has any.
 */
package net.cyritro.features.login.activities.mvvm.view;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import java.net.URL;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.databinding.ActivityLoginWebviewBinding;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;

public class LoginWebViewActivity extends BaseActivity {

    public static final String TAG = "LoginWebViewActivity";
    /**
     * Set in onCreate before configuration and loading, and read by every client callback and by
     * handleBackKey.
     */
    private ActivityLoginWebviewBinding mBinding;


    // -- VIEW LIFECYCLE -- //
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before configLoginWebview and loadWebview run, since both use its
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_webview);
        setTitle(getResources().getString(R.string.LOGIN_TITLE));

        configLoginWebview();
        loadWebview();

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configLoginWebview() {
        // Third-party cookies are accepted for this WebView, so cookies set by other domains
        // during the login pages are kept.
        CookieManager.getInstance().setAcceptThirdPartyCookies(mBinding.loginWebView, true);
        // Remote WebView debugging is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings wv = mBinding.loginWebView.getSettings();
        if (wv != null) {
            wv.setJavaScriptEnabled(true);
            wv.setUseWideViewPort(true);
            wv.setLoadWithOverviewMode(true);
            wv.setBuiltInZoomControls(true);
            wv.setDisplayZoomControls(false);
            // Together with clearCache below, every load fetches pages from the network instead of
            // using a stored copy.
            wv.setCacheMode(WebSettings.LOAD_NO_CACHE);
            wv.setJavaScriptCanOpenWindowsAutomatically(true);
            wv.setDatabaseEnabled(true);
            wv.setDomStorageEnabled(true);
            wv.setGeolocationEnabled(true);
            // Dark mode is applied inside the null check, so it runs only when settings are
            // available.
            setWebviewDarkMode(wv);
        }
        configWebViewClient();

        mBinding.loginWebView.clearCache(true);

        mBinding.loginWebView.setOnKeyListener(new KeyListenerDispatcher(this, 1));
    }

    /**
     * Consumes only the key-up of the back key, and only while the WebView has history, so one
     * press steps back one page. Otherwise it returns false and leaves the press to default
     * handling.
     */
    public static boolean handleBackKey(LoginWebViewActivity activity, View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP
                && activity.mBinding.loginWebView.canGoBack()) {
            activity.mBinding.loginWebView.goBack();
            return true;
        }
        return false;
    }

    private void configWebViewClient() {
        mBinding.loginWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Writes the current cookies to persistent storage after each page, so the login
                // session outlives this WebView.
                CookieManager.getInstance().flush();

                AppLog.i(TAG, "onPageFinished: Url -> " + url);

                // The loader is hidden for every finished page, whether or not it ends the flow.
                mBinding.imgLoaderWebView.setVisibility(View.GONE);

                // Any finished URL containing "token=", for example a page ending in "?token=abc",
                // ends the flow. The WebView is hidden, and the whole URL, not just the token,
                // goes to LoginActivity under the extra key "token=".
                if (url.contains("token=")) {
                    mBinding.loginWebView.setVisibility(View.GONE);
                    Intent intent = new Intent(LoginWebViewActivity.this, LoginActivity.class);
                    intent.putExtra("token=", url);
                    startActivity(intent);
                }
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
                // Cancelling the handler stops the load. The user then sees the error toast, the
                // error is reported, and onBackPressed leaves the screen.
                AppLog.e(TAG, "onReceivedSslError: " + error.toString());
                view.setVisibility(View.VISIBLE);
                handler.cancel();
                mBinding.imgLoaderWebView.setVisibility(View.GONE);
                NavigationManager.showCustomToast(LoginWebViewActivity.this,
                        getResources().getString(R.string.WEB_VIEW_ERROR_MESSAGE),
                        Toast.LENGTH_LONG);
                reportAnalyticsError("onReceivedSslError", error.toString());
                onBackPressed();
            }
        });
    }

    private void loadWebview() {
        mBinding.imgLoaderWebView.setVisibility(View.VISIBLE);
        // When no external login URL is set, nothing is loaded and the loader shown above stays
        // visible.
        URL cyritroUrl = AppCrueApplication.Companion.getAppInstance().getExtLoginUrl();
        if(cyritroUrl != null) mBinding.loginWebView.loadUrl(cyritroUrl.toString());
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
    private void setWebviewDarkMode(WebSettings settings) {
        // Where the feature is not supported, the WebView keeps its default dark handling.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            // Use only the page's own dark theme, no color inversion.
            WebSettingsCompat.setForceDarkStrategy(settings,
                    WebSettingsCompat.DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
        }
    }
}
