// Stands in for com.google.android.play.core.splitinstall.SplitInstallManagerFactory of Play
// Feature Delivery (com.google.android.play:feature-delivery), which Maven Central does not serve.
package com.google.android.play.core.splitinstall;

import android.content.Context;

/**
 * Makes the app's SplitInstallManager.
 */
public class SplitInstallManagerFactory {

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
        };
    }
}
