package net.cyritro.libuniversiacore;

import android.content.Context;
import android.content.res.Configuration;

/**
 * App-wide checks on the current configuration.
 */
public class Global {

    private Global() {}

    /**
     * True when the context's resources use the night UI mode, the one the app's dark theme
     * follows (AppCompatDelegate sets it from the stored dark-mode choice).
     */
    public static boolean isDarkModeEnabled(Context context) {
        if (context == null) {
            return false;
        }
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
