package com.oblevex.justinmobile.obscured;

import android.os.Build;

public class PlatformUtils {

    private PlatformUtils() {
    }

    /** Whether the Android version has Bluetooth LE, which the SDK works with (API 18 on). */
    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
