// Stands in for com.google.firebase.crashlytics.FirebaseCrashlytics of Firebase Crashlytics
// (com.google.firebase:firebase-crashlytics), which Maven Central does not serve.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Crash reporting with no service behind it: a recorded exception is written to the log as a
 * report, with the custom keys and the latest log lines that the real service would attach.
 */
public final class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    // Only the latest lines go with a report, as with the real service's bounded log.
    private static final int MAX_LOG_LINES = 64;

    private static FirebaseCrashlytics sInstance;

    private final Map<String, String> mCustomKeys = new LinkedHashMap<>();
    private final Deque<String> mLogLines = new ArrayDeque<>();

    private FirebaseCrashlytics() {
    }

    public static synchronized FirebaseCrashlytics getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseCrashlytics();
        }
        return sInstance;
    }

    public synchronized void setCustomKey(String key, int value) {
        mCustomKeys.put(key, String.valueOf(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        mCustomKeys.put(key, value);
    }

    public synchronized void log(String message) {
        if (mLogLines.size() == MAX_LOG_LINES) {
            mLogLines.removeFirst();
        }
        mLogLines.addLast(message);
    }

    /**
     * A non-fatal report: the keys and log lines set so far go with it.
     */
    public synchronized void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal report, keys=" + mCustomKeys + ", log=" + mLogLines, throwable);
    }
}
