package net.cyritro.libuniversiacore;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports handled errors to Crashlytics: custom keys describing the situation, then a
 * non-fatal exception carrying the message. The setters chain so the keys read as one call.
 */
public class AppCrueFirebaseCrashlyticsLogger {

    private static AppCrueFirebaseCrashlyticsLogger mInstance;

    private AppCrueFirebaseCrashlyticsLogger() {}

    public static synchronized AppCrueFirebaseCrashlyticsLogger getInstance() {
        if (mInstance == null) {
            mInstance = new AppCrueFirebaseCrashlyticsLogger();
        }
        return mInstance;
    }

    /**
     * A null code is stored as -1, so the key still appears in the report.
     */
    public AppCrueFirebaseCrashlyticsLogger addCustomKey(String key, Integer value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value == null ? -1 : value);
        return this;
    }

    public AppCrueFirebaseCrashlyticsLogger addCustomKey(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value == null ? "null" : value);
        return this;
    }

    /**
     * Records a non-fatal exception named after where it happened; the keys set before go with
     * it.
     */
    public void logException(String tag, String message) {
        String text = tag + ": " + message;
        FirebaseCrashlytics.getInstance().log(text);
        FirebaseCrashlytics.getInstance().recordException(new Exception(text));
    }
}
