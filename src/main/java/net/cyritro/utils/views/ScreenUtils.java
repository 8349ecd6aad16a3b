/*
 * Both public getters read the same DisplayMetrics through getMetrics, so width and height reflect
 * the given activity's current resources.
 */
package net.cyritro.utils.views;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Size of the activity's display in pixels.
 */
public final class ScreenUtils {

    /**
     * Throws even when called by reflection, so no instance ever exists.
     */
    private ScreenUtils() {
        throw new IllegalStateException("Utility class");
    }

    public static int getScreenWidth(Activity activity) {
        return getMetrics(activity).widthPixels;
    }

    public static int getScreenHeight(Activity activity) {
        return getMetrics(activity).heightPixels;
    }

    private static DisplayMetrics getMetrics(Activity activity) {
        return activity.getResources().getDisplayMetrics();
    }
}
