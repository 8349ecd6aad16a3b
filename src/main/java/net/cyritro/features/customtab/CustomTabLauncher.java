/*
 * Opens a web address taken from launch parameters in a browser custom tab, confirming the user's
 * session first when the stored user info has an expiration time. openCustomTab stores the bundle
 * into static fields through setLaunchParams, logs an analytics event, then either launches at
 * once or asks the activity to check the session with itself as token listener. onTokenIsValid
 * puts the university token into URL placeholders before launching, while onTokenError clears user
 * info and logs out.
 */
package net.cyritro.features.customtab;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.cyritro.R;
import net.cyritro.features.base.BaseActivity;
import net.cyritro.features.base.CoreActivity;
import net.cyritro.features.webview.fragments.interfaces.OnRenewTokenListener;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.libuniversiacore.AppCrueFirebaseCrashlyticsLogger;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;

/**
 * This class is used for opening a web service as a customTab. It supports autologin options.
 *
 */
public class CustomTabLauncher implements OnRenewTokenListener {

    /**
     * Bundle key under which a parcelled BaseItem may arrive; when present it takes precedence
     * over the separate name and URL keys.
     */
    public final static String BASE_INFO_ITEM = "mBaseInfoItem";



    //region Variables

    public static final String TAG = "CustomTabLauncher";

    private static CustomTabLauncher mInstance = null;
    /**
     * Static, so it keeps the previous launch's item when a new bundle supplies neither form of
     * item.
     */
    private static BaseItem mBaseItem;
    private static Bundle mActivityParameters;
    private AppCompatActivity mAppCompatActivity;

    //endregion

    //region Singleton

    public static synchronized CustomTabLauncher getInstance(AppCompatActivity activity) {
        if(mInstance == null)
            mInstance = new CustomTabLauncher();
        // Reassigned on every call, so callbacks arriving later act on the most recently passed
        // activity.
        mInstance.mAppCompatActivity = activity;
        return mInstance;
    }

    //endregion

    //region AutoLogs

    private void logoutFromAppInfo() {
        AppInfoDataModel.getInstance().doLogout((CoreActivity) mAppCompatActivity);
    }

    //endregion

    //region CustomTab

    private static void loadCustomTab(Activity activity) {

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        CustomTabColorSchemeParams params = new
                CustomTabColorSchemeParams
                .Builder()
                .setToolbarColor(ContextCompat.getColor(activity, R.color.appCrueToolbarColor))
                .build();

        builder.setDefaultColorSchemeParams(params);
        builder.setShowTitle(true);

        // The URL is read from the static item, so setLaunchParams or onTokenIsValid must have set
        // it beforehand.
        String url = mBaseItem.getUrl();

        AppLog.i(TAG, "*************************************************************************************************************************");
        AppLog.i(TAG, "*** loadCustomTab: -> URL loading ... " + redactUrl(url));
        AppLog.i(TAG, "*************************************************************************************************************************");

        CustomTabsIntent customTabsIntent = builder.build();

        // Pins the intent to one browser package; if no activity there can take it, launchUrl
        // throws and the catch below handles it.
        customTabsIntent.intent.setPackage("com.android.chrome");

        // Shows an error message if the URL cannot be launched
        try {
            customTabsIntent.launchUrl(activity, Uri.parse(url));
        } catch (Exception e) {
            // A failed launch shows a toast and records the exception text with the redacted URL
            // in the crash log instead of propagating.
            NavigationManager.showCustomToast(activity, activity.getResources().getString(R.string.WEB_VIEW_ERROR_MESSAGE), Toast.LENGTH_LONG);
            logAnalyticsError(e.toString(), redactUrl(url));
        }
    }

    //endregion

    //region Analytic

    public static void logAnalytics(Context context) {
        Bundle eventList = new Bundle();
        // Reads nameKey and urlKey, which setLaunchParams writes into the bundle when the item
        // came parcelled, so both launch forms log the same fields.
        eventList.putString("name", mActivityParameters.getString("nameKey"));
        eventList.putString("url", mActivityParameters.getString("urlKey"));

        // idKey wins over message_id; an idKey holding neither an Integer nor a String adds no
        // identifier at all.
        if (mActivityParameters.containsKey("idKey")) {
            if(mActivityParameters.get("idKey") instanceof Integer)
                eventList.putInt("identifier", mActivityParameters.getInt("idKey"));
            else if(mActivityParameters.get("idKey") instanceof String)
                eventList.putString("identifier", mActivityParameters.getString("idKey"));

        } else if (mActivityParameters.containsKey("message_id")) {
            eventList.putString("identifier", mActivityParameters.getString("message_id"));
        }

        eventList.putString("originItemType", mActivityParameters.getString("sourceKey"));
        eventList.putString("screenName", "webview");

        Analytics.getInstance(context).logEvent("openScreen", eventList, "Produccion");
    }

    private static String redactUrl(String url) {
        // Keeps only scheme and host, dropping path, query and fragment, so tokens substituted
        // into the path or query stay out of logs and crash reports.
        if (url == null) return null;
        Uri uri = Uri.parse(url);
        return uri.getScheme() + "://" + uri.getHost();
    }

    private static void logAnalyticsError(String message, String url) {
        AppCrueFirebaseCrashlyticsLogger.getInstance()
                .addCustomKey("Message", message)
                .addCustomKey("Url", (null == url) ? "null" : url)
                .logException(TAG, "Loading custom tab error");
    }

    //endregion

    //region Methods

    public static void setLaunchParams(Bundle bundle) {
        // The bundle is kept as given and, in the parcelled case, written to, so the caller's
        // bundle gains nameKey and urlKey.
        mActivityParameters = bundle;
        if (mActivityParameters != null) {
            if (bundle.containsKey(BASE_INFO_ITEM)) {
                mBaseItem = mActivityParameters.getParcelable(BASE_INFO_ITEM);
                mActivityParameters.putString("nameKey", mBaseItem.getName());
                mActivityParameters.putString("urlKey", mBaseItem.getUrl());
            } else {
                // Without a parcelled item both urlKey and nameKey are needed; with only one of
                // them no new item is built.
                if (mActivityParameters.containsKey("urlKey") && mActivityParameters.containsKey("nameKey")) {
                    mBaseItem = new BaseItem();
                    mBaseItem.setName(mActivityParameters.getString("nameKey"));
                    mBaseItem.setUrl(mActivityParameters.getString("urlKey"));
                }
            }
        }
    }

    //endregion

    //region Listeners

    @Override
    public void onTokenError(String error) {
        AppLog.e(TAG, "onTokenError: " + error);
        //Logout inconsistent session
        UserInfoDataModel.getInstance().resetUserInfo();
        // Posting to the main looper lets this callback arrive on any thread; logout runs 1500 ms
        // later, after user info was already reset.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            logoutFromAppInfo();
        }, 1500);
    }

    @Override
    public void onTokenIsValid(BaseItem item, Bundle bundle) {
        AppLog.d("CustomTabLauncher", "onTokenIsValid");
        // The static item takes the URL before placeholder substitution; the substituted string is
        // written back only to the passed item.
        mBaseItem.setUrl(item.getUrl());
        String urlObjectString = item.getUrl();
        String token = UserInfoDataModel.getInstance().getUserInfo().getUniversityToken();

        // Only one placeholder kind is handled: <token> is inserted raw, and <url_token> is
        // inserted URL-encoded only when no <token> is present; replace swaps every occurrence.
        if (urlObjectString.contains("<token>")) {
            urlObjectString = urlObjectString.replace("<token>", token);
        } else if (urlObjectString.contains("<url_token>")) {
            try {
                token = URLEncoder.encode(token, "UTF-8");
                urlObjectString = urlObjectString.replace("<url_token>", token);
            } catch (UnsupportedEncodingException e) {
                AppLog.e("AppLog", "URL Encoder exception -> " + e.getMessage());
            }
        }

        item.setUrl(urlObjectString);
        loadCustomTab(mAppCompatActivity);
    }

    //endregion

    //region Tabs

    /**
     * Open a web service as a customTab. It supports autologins.
     * @param bundle Bundle with data from intent
     */
    public void openCustomTab(Bundle bundle) {
        setLaunchParams(bundle);
        logAnalytics(mAppCompatActivity.getApplicationContext());

        // Without an expiration time no session check is made; a TOKEN_VALID key also skips it,
        // and the bundle must be non-null to reach that test.
        if (!UserInfoDataModel.getInstance().hasExpirationTime()) {
            loadCustomTab(mAppCompatActivity);
        } else {
            if (bundle.containsKey("TOKEN_VALID")) {
                loadCustomTab(mAppCompatActivity);
            } else {
                ((BaseActivity)mAppCompatActivity).checkSession(mBaseItem, null, this);
            }
        }
    }

    //endregion
}
