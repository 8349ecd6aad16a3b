// Stands in for com.google.android.gms.common.GoogleApiAvailability of Google Play services Base
// (com.google.android.gms:play-services-base), which Maven Central does not serve.
package com.google.android.gms.common;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the Play services app is on the device, by asking the package manager for it.
 */
public class GoogleApiAvailability {

    // Package of the Play services app on a device.
    private static final String GMS_PACKAGE = "com.google.android.gms";

    private static final GoogleApiAvailability sInstance = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return sInstance;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(GMS_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }
}
