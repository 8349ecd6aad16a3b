// Stands in for com.google.android.play.core.splitcompat.SplitCompat of Play Feature Delivery
// (com.google.android.play:feature-delivery), which Maven Central does not serve.
package com.google.android.play.core.splitcompat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

/**
 * Makes the code of installed split modules reachable. Every module of this app is compiled
 * into the one APK, so there is nothing to add to the class loader; the splits the package
 * manager lists are logged so a run shows what the device holds.
 */
public class SplitCompat {

    private static final String TAG = "SplitCompat";

    public static boolean install(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        int splits = (info != null && info.splitSourceDirs != null) ? info.splitSourceDirs.length : 0;
        Log.d(TAG, "install: " + splits + " split APKs, all modules are in the base APK");
        return true;
    }

    public static boolean installActivity(Context context) {
        return install(context);
    }
}
