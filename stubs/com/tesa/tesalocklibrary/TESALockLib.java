// Stands in for com.tesa.tesalocklibrary.TESALockLib of the TESA lock SDK (vendor library), which
// Maven Central does not serve.
package com.tesa.tesalocklibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lock SDK with no lock service behind it. Its session lives in the SDK's own preferences
 * file, so whether the user is signed in to the locks survives restarts as with the real SDK.
 */
public class TESALockLib {

    private static final String PREFS = "tesa_lock_lib";
    private static final String KEY_SESSION = "session";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * True while a lock session is stored.
     */
    public static boolean amILoggedIn(Context context) {
        return prefs(context).getString(KEY_SESSION, null) != null;
    }
}
