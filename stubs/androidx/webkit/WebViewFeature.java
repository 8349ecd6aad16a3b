// Stands in for androidx.webkit.WebViewFeature of AndroidX WebKit (androidx.webkit:webkit),
// which Maven Central does not serve.
package androidx.webkit;

import android.os.Build;

/**
 * Tells which WebSettingsCompat features can be used on this device.
 */
public final class WebViewFeature {

    public static final String FORCE_DARK_STRATEGY = "FORCE_DARK_STRATEGY";

    /**
     * The dark strategy is applied through the framework's algorithmic darkening switch, which
     * exists from Android 13.
     */
    public static boolean isFeatureSupported(String feature) {
        if (FORCE_DARK_STRATEGY.equals(feature)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
        return false;
    }
}
