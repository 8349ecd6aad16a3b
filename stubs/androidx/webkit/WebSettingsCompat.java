// Stands in for androidx.webkit.WebSettingsCompat of AndroidX WebKit (androidx.webkit:webkit),
// which Maven Central does not serve.
package androidx.webkit;

import android.os.Build;
import android.webkit.WebSettings;

/**
 * WebView settings beyond the framework's. Check WebViewFeature first.
 */
public final class WebSettingsCompat {

    // Pages are dark only through their own dark theme, never by inverting colours.
    public static final int DARK_STRATEGY_WEB_THEME_DARKENING_ONLY = 1;

    /**
     * Web-theme-only darkening turns the framework's algorithmic darkening off; the other
     * strategies leave it allowed.
     */
    public static void setForceDarkStrategy(WebSettings settings, int forceDarkBehavior) {
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK_STRATEGY)) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            settings.setAlgorithmicDarkeningAllowed(forceDarkBehavior != DARK_STRATEGY_WEB_THEME_DARKENING_ONLY);
        }
    }
}
