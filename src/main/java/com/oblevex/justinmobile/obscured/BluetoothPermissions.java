package com.oblevex.justinmobile.obscured;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;

public class BluetoothPermissions {
    /**
     * Checks whether the application needs legacy bluetooth permissions (i.e. the BLUETOOTH/BLUETOOTH_ADMIN permissions) for bluetooth to work.
     * The BLUETOOTH_SCAN/BLUETOOTH_CONNECT permissions that are needed since Android S (API 31) don't need these permissions.
     * @param context The application context
     * @return {@code true} if the application still needs BLUETOOTH/BLUETOOTH_ADMIN permissions for BLE, {@code false} otherwise.
     */
    @SuppressLint("InlinedApi") // Build.VERSION_CODES.S has a constant value of 31
    public static boolean needsLegacyBluetoothPermission(Context context) {
        // Legacy permissions apply only when a check is needed at all and the device runs below
        // API 31.
        return needsBluetoothPermissionCheck(context) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    }

    public static boolean needsBluetoothPermissionCheck(Context context) {
        // No check is needed for apps targeting below API 23 or on unsupported platforms.
        return LocationUtils.targetsMarshmallowOrLater(context) && PlatformUtils.isPlatformSupported();
    }

    public static JustinException checkBluetoothPermissions(Context context) {
        // From API 31 the two runtime permissions are checked in order, scan first, and each
        // missing one has its own code. Below 31 both legacy permissions are checked together and
        // share one code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                return new JustinException(506);
            }
            if (context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                return new JustinException(507);
            }
        } else {
            boolean missingBluetooth = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED;
            boolean missingBleAdmin = context.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED;
            if (missingBluetooth || missingBleAdmin) {
                return new JustinException(404);
            }
        }

        // null means every required bluetooth permission is granted.
        return null;
    }

    /**
     * Checks the location permission when legacy bluetooth permissions are needed.
     * From API level 29 on Manifest.permission.ACCESS_FINE_LOCATION is checked, before that
     * Manifest.permission.ACCESS_COARSE_LOCATION.
     */
    private static JustinException checkLocationPermission(Context context) {
        if (!needsLegacyBluetoothPermission(context)) {
            return null;
        }

        // Below API 29 coarse location is enough. From 29 on, fine location is required, and each
        // case reports a different code.
        boolean missingLocationPermission = context.checkCallingOrSelfPermission(
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? Manifest.permission.ACCESS_FINE_LOCATION
                        : Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED;

        if (missingLocationPermission) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return new JustinException(504);
            } else {
                return new JustinException(501);
            }
        } else {
            return null;
        }
    }

    /**
     * Checks the location and bluetooth permissions if a check is needed in the given context.
     *
     * @return the exception for the first missing permission, or null if none is missing
     * @see LocationUtils#targetsMarshmallowOrLater(Context)
     */
    public static JustinException checkPermissions(Context context) {
        // Location is checked before bluetooth, so only the first missing permission is reported
        // even when both are missing.
        if (!needsBluetoothPermissionCheck(context)) {
            return null;
        }

        JustinException exception = checkLocationPermission(context);
        if (exception != null) {
            return exception;
        }

        return checkBluetoothPermissions(context);
    }
}
