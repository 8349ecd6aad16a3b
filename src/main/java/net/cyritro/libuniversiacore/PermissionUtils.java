package net.cyritro.libuniversiacore;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime-permission checks for the screens that ask for camera, storage or location.
 */
public class PermissionUtils {

    private PermissionUtils() {}

    /**
     * True when the request was answered and every permission was granted. An empty result means
     * the request was cancelled, which counts as denied.
     */
    public static boolean checkPermissionsResult(int[] grantResults) {
        if (grantResults == null || grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the activity already holds every permission. With no activity nothing can be
     * checked, so the caller asks for them.
     */
    public static boolean arePermissionsGranted(Activity activity, String[] permissions) {
        if (activity == null || permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
