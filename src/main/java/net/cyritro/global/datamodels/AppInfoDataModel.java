package net.cyritro.global.datamodels;

import android.app.Activity;

import net.cyritro.AppCrueApplication;
import net.cyritro.di.factories.RepositoryFactoryEvolution;
import net.cyritro.features.base.AppConfigCallback;
import net.cyritro.features.login.activities.mvvm.view.LogoutWebViewActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.global.models.Locale;
import net.cyritro.network.responses.AppInfoResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

/**
 * Holds the app configuration the splash loaded, for every screen, and runs the logout that
 * depends on it.
 */
public class AppInfoDataModel {

    public static final String TAG = "AppInfoDataModel";

    private static AppInfoDataModel mInstance;

    private AppInfoResponse mAppConfig;

    private AppInfoDataModel() {}

    public static synchronized AppInfoDataModel getInstance() {
        if (mInstance == null) {
            mInstance = new AppInfoDataModel();
        }
        return mInstance;
    }

    /**
     * Null until the splash (or the cache) has set a config.
     */
    public AppInfoResponse getAppConfig() {
        return mAppConfig;
    }

    /**
     * Keeps a config fresh from the backend and stores it in the database cache, so a re-created
     * process finds it.
     */
    public void setAppInfo(AppInfoResponse appConfig) {
        setAppInfo(appConfig, true);
    }

    /**
     * persist false keeps the config in memory only, for a config that was just read from the
     * cache.
     */
    public void setAppInfo(AppInfoResponse appConfig, boolean persist) {
        mAppConfig = appConfig;
        if (persist && appConfig != null) {
            try {
                AppCrueApplication.Companion.getAppInstance().getDBManager().updateAppInfoCache(appConfig);
            } catch (Exception e) {
                AppLog.e(TAG, "setAppInfo: config not cached -> " + e.getMessage());
            }
        }
    }

    /**
     * Asks the backend for the config in the given locale; the callback keeps it.
     */
    public void getUpdatedAppConfig(String locale, AppConfigCallback callback) {
        RepositoryFactoryEvolution.getInstance().getRepository(AppInfoRepository.class).getAppConfig(locale, callback);
    }

    /**
     * The name of a language the config offers (e.g. "es" gives "Español"). Without one in the
     * config, the name Java knows for the code, in that language.
     */
    public String getLanguageName(String code) {
        if (code == null) {
            return "";
        }
        if (mAppConfig != null && mAppConfig.getLocales() != null) {
            for (Locale locale : mAppConfig.getLocales()) {
                if (locale != null && code.equals(locale.getCode()) && locale.getName() != null) {
                    return locale.getName();
                }
            }
        }
        java.util.Locale javaLocale = new java.util.Locale(code);
        return javaLocale.getDisplayLanguage(javaLocale);
    }

    /**
     * Logs the user out. With external logout configured the university's sign-out page opens
     * first, and its return to the app finishes the logout (doBackendLogout); otherwise the session
     * ends here.
     */
    public void doLogout(Activity activity) {
        if (activity == null) {
            return;
        }
        if (mAppConfig != null && Boolean.TRUE.equals(mAppConfig.isExternalLogout())) {
            NavigationManager.navigateToActivity(activity, LogoutWebViewActivity.class, null);
            return;
        }
        doBackendLogout(activity);
    }

    /**
     * Ends the session on this device: forgets the token and the user, clears the cached user and
     * the web sessions, and opens the public part in a new task.
     */
    public void doBackendLogout(Activity activity) {
        AppCrueCryptedPrefs.getInstance().clearSavedToken();
        UserInfoDataModel.getInstance().resetUserInfo();
        UserInfoDataModel.getInstance().clearWebview();
        if (activity != null) {
            NavigationManager.navigateToActivity(activity, PublicInfoActivity.class, null, true, true);
        }
    }
}
