// Stands in for com.google.android.play.core.splitinstall.SplitInstallManager of Play Feature
// Delivery (com.google.android.play:feature-delivery), which Maven Central does not serve.
package com.google.android.play.core.splitinstall;

/**
 * Installs feature modules on demand. The app only keeps one from SplitInstallManagerFactory.
 */
public interface SplitInstallManager {
}
