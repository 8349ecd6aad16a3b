package net.bytebuddy;

import android.os.Bundle;
import android.os.Parcelable;

import net.cyritro.utils.logs.AppLog;

/**
 * Small helpers the shrinker outlined from several of the app's classes (not part of any library):
 * error logging with a prefix and building small analytics bundles.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Logs an exception's message after the prefix already in the builder.
     */
    public static void x(Exception e, StringBuilder prefix, String tag) {
        prefix.append(e.getMessage());
        AppLog.e(tag, prefix.toString());
    }

    /**
     * Logs a message after a prefix.
     */
    public static void y(String prefix, String message, String tag) {
        AppLog.e(tag, prefix + message);
    }

    /**
     * Bundle holding one Parcelable.
     */
    public static Bundle g(String key, Parcelable value) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(key, value);
        return bundle;
    }

    /**
     * Bundle holding two strings.
     */
    public static Bundle f(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
