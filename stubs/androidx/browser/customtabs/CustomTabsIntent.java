// Stands in for androidx.browser.customtabs.CustomTabsIntent of AndroidX Browser
// (androidx.browser:browser), which Maven Central does not serve.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens a page in a browser tab: a VIEW intent marked as a custom tab request, which browsers
 * without tab support open as a plain page.
 */
public final class CustomTabsIntent {

    // Marks the intent as a custom tab request; a null session means "no bound service".
    private static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
    private static final String EXTRA_TITLE_VISIBILITY = "android.support.customtabs.extra.TITLE_VISIBILITY";

    /**
     * The intent that launchUrl sends; callers may add flags or a package before.
     */
    public final Intent intent;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {

        private CustomTabColorSchemeParams mColorScheme;
        private boolean mShowTitle;

        public Builder setDefaultColorSchemeParams(CustomTabColorSchemeParams params) {
            mColorScheme = params;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            mShowTitle = showTitle;
            return this;
        }

        public CustomTabsIntent build() {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra(EXTRA_SESSION, (Bundle) null);
            if (mColorScheme != null && mColorScheme.toolbarColor != null) {
                intent.putExtra(EXTRA_TOOLBAR_COLOR, mColorScheme.toolbarColor.intValue());
            }
            intent.putExtra(EXTRA_TITLE_VISIBILITY, mShowTitle ? 1 : 0);
            return new CustomTabsIntent(intent);
        }
    }
}
