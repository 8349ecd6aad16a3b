/*
 * Writes handled exceptions to the Android log at error level, with their stack trace, through one
 * lazily created instance.
 */
package es.seldatro.android.commons.utils.log;

import android.util.Log;

/** Records the module's handled exceptions in the log. */
public class CrashLogger {

    private static CrashLogger sInstance;

    public static CrashLogger getInstance() {
        if (sInstance == null) {
            sInstance = new CrashLogger();
        }
        return sInstance;
    }

    public void exception(String tag, String message, Exception exception) {
        Log.e(tag, message, exception);
    }
}
