/*
 * Static helpers that report whether the app targets API 23 or later and whether GPS location is
 * on.
 */
package com.oblevex.justinmobile.obscured;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.NonNull;

public class LocationUtils {

    public static boolean targetsMarshmallowOrLater(Context context) {
        // Reads the targetSdkVersion the app declares, not the Android version of the device, and
        // compares it against API 23 (M).
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }

    /**
     * @param context The context used to access the location manager.
     *
     * @return True if location services are running. Otherwise false.
     */
    public static boolean isLocationEnabled(@NonNull Context context) {
        // When the platform is not supported, this reports location as enabled.
        if (PlatformUtils.isPlatformSupported()) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return false;
            } else {
                try {
                    // Only the GPS provider is checked, so a device with network location only
                    // reports false; any exception also gives false.
                    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                } catch (Exception e) {
                    return false;
                }
            }
        } else {
            return true;
        }
    }
}
