package net.cyritro.features.base;

import javax.inject.Inject;

import net.cyritro.AppCrueApplication;
import net.cyritro.utils.logs.AppLog;

import okhttp3.OkHttpClient;

/**
 * Holds the app's secured HTTP client for the feature modules, so their calls carry the same
 * interceptors as the app's own. The client is injected by the application component.
 */
public class FeaturesDataProvider {

    public static final String TAG = "FeaturesDataProvider";

    @Inject
    OkHttpClient mHttpClient;

    /**
     * Dependencies are injected only when the application component exists; otherwise the client
     * stays null and the missing state is logged.
     */
    public FeaturesDataProvider() {
        if (AppCrueApplication.Companion.getAppInstance() != null && AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        } else {
            AppLog.e(TAG, "Error AppComponent is null");
        }
    }
}
