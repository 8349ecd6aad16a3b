/*
 * Background thread that checks once per second whether a named dynamic feature module appears
 * among the SplitInstallManager's installed modules. It calls onInstalled on success, or onTimeout
 * when the checks run out. Callers construct it and call start, and both callbacks run on this
 * thread, not the caller's.
 */
package net.cyritro.utils.global;

import com.google.android.play.core.splitinstall.SplitInstallManager;

import net.cyritro.utils.logs.AppLog;

/**
 *
 * Thread that polls once a second until a dynamic feature module is installed or the checks run out
 *
 */
public class DynamicFeatureInstallChecker extends Thread {
    private final SplitInstallManager mManager;
    private final Callback mListener;
    /**
     * This is a number of checks. With 5, the loop checks at most five times and sleeps after each
     * miss, about five seconds in all. A value of zero or less means no check at all and an
     * immediate onTimeout.
     */
    private final int mTimeToCheck;
    private final String mFeatureToCheck;


    public interface Callback {
        void onInstalled();
        void onTimeout();
    }

    public DynamicFeatureInstallChecker(SplitInstallManager manager, String featureToCheck, int timeToCheck, Callback listener) {
        this.mListener=listener;
        this.mTimeToCheck=timeToCheck;
        this.mManager=manager;
        this.mFeatureToCheck=featureToCheck;
    }

    @Override
    public void run() {
        try {
            boolean found = false;

            // A missing manager or feature name ends the run with a logged error and no callback.
            if ((mManager == null) || (mFeatureToCheck == null)) {
                throw new DynamicFeatureCheckerException("<SOME PARAMETER IS MISSING...>");
            }

            int timerChecks = 0;
            while (timerChecks++<mTimeToCheck) {
                if (mManager.getInstalledModules().contains(mFeatureToCheck)) {
                    found=true;
                    if (mListener!=null) {
                        mListener.onInstalled();
                    }
                    break;
                } else {
                    Thread.sleep(1000);
                }
            }

            if (!found && (mListener!=null)) {
                mListener.onTimeout();
            }
        } catch (InterruptedException | DynamicFeatureCheckerException e) {
            // Sets the interrupt flag again; after an interruption, neither callback fires.
            Thread.currentThread().interrupt();
            AppLog.e("DynFeatureInstChecker", "run: " + e);
        }
    }
}
