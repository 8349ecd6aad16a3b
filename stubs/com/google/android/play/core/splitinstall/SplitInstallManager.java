// Stands in for com.google.android.play.core.splitinstall.SplitInstallManager of Play Feature
// Delivery (com.google.android.play:feature-delivery), which Maven Central does not serve.
package com.google.android.play.core.splitinstall;

import com.google.android.play.core.tasks.Task;

import java.util.Set;

/**
 * Installs feature modules on demand. The app only keeps one from SplitInstallManagerFactory.
 */
public interface SplitInstallManager {

    /** The feature modules installed on the device. */
    Set<String> getInstalledModules();

    /** Installs the request's modules; the task's result is the install session id. */
    Task<Integer> startInstall(SplitInstallRequest request);
}
