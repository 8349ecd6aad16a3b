// Stands in for com.google.firebase.analytics.FirebaseAnalytics of Firebase Analytics
// (com.google.firebase:firebase-analytics), which Maven Central does not serve.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics sink with no network behind it: each event is written to the log together with the
 * user properties set so far, which is where a reader of a run sees what the app reports.
 */
public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";

    private static FirebaseAnalytics sInstance;

    // Properties stay for the process and go with every later event, as on the real service.
    private final Map<String, String> mUserProperties = new LinkedHashMap<>();

    private FirebaseAnalytics() {
    }

    /**
     * One instance per process, whatever context is passed.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public void logEvent(String name, Bundle params) {
        StringBuilder text = new StringBuilder(name).append(" {");
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        text.append(" } user=").append(mUserProperties);
        Log.i(TAG, text.toString());
    }

    /**
     * A null value clears the property.
     */
    public void setUserProperty(String name, String value) {
        if (value == null) {
            mUserProperties.remove(name);
        } else {
            mUserProperties.put(name, value);
        }
    }
}
