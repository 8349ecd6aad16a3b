// Stands in for androidx.browser.customtabs.CustomTabColorSchemeParams of AndroidX Browser
// (androidx.browser:browser), which Maven Central does not serve.
package androidx.browser.customtabs;

import androidx.annotation.ColorInt;

/** The colours of a browser tab's toolbar. */
public final class CustomTabColorSchemeParams {

    // The toolbar colour, or null when none was given
    public final Integer toolbarColor;

    private CustomTabColorSchemeParams(Integer toolbarColor) {
        this.toolbarColor = toolbarColor;
    }

    public static final class Builder {

        private Integer mToolbarColor;

        public Builder setToolbarColor(@ColorInt int color) {
            mToolbarColor = color;
            return this;
        }

        public CustomTabColorSchemeParams build() {
            return new CustomTabColorSchemeParams(mToolbarColor);
        }
    }
}
