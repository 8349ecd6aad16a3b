// Stands in for com.google.android.play.core.splitinstall.SplitInstallManagerFactory of Play
// Feature Delivery (com.google.android.play:feature-delivery), which Maven Central does not serve.
package com.google.android.play.core.splitinstall;

import android.content.Context;

import com.google.android.play.core.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Makes the app's SplitInstallManager. There is no store to download from: a module asked for
 * is installed at once (its code is in the one APK, see SplitCompat) and listed as installed
 * from then on, each install with a session id of its own.
 */
public class SplitInstallManagerFactory {

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
            private final Set<String> mInstalled = Collections.synchronizedSet(new LinkedHashSet<>());
            private int mSessions = 0;

            @Override
            public Set<String> getInstalledModules() {
                synchronized (mInstalled) {
                    return new LinkedHashSet<>(mInstalled);
                }
            }

            @Override
            public Task<Integer> startInstall(SplitInstallRequest request) {
                mInstalled.addAll(request.getModuleNames());
                return Task.forResult(++mSessions);
            }
        };
    }
}
