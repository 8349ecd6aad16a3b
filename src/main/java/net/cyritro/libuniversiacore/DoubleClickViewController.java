package net.cyritro.libuniversiacore;

import android.os.SystemClock;

/**
 * Lets one click through per interval, so a double tap does not open a screen twice.
 */
public class DoubleClickViewController {

    private static final long MIN_CLICK_INTERVAL_MS = 1000;

    private long mLastClickTime = 0;

    /**
     * True for the first click and for any click at least a second after the last allowed one;
     * an allowed click starts a new interval.
     */
    public boolean allowClick() {
        long now = SystemClock.elapsedRealtime();
        if (mLastClickTime != 0 && now - mLastClickTime < MIN_CLICK_INTERVAL_MS) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }
}
