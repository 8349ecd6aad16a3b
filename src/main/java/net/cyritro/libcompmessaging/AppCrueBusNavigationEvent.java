package net.cyritro.libcompmessaging;

import android.os.Bundle;

/**
 * Asks the resumed screen to navigate (open_*_screen), log out, restart or exit.
 */
public class AppCrueBusNavigationEvent extends AppCrueBusEvent {

    // Optional parameters of the navigation; null when the action needs none
    private final Bundle mParams;

    public AppCrueBusNavigationEvent(String action) {
        this(action, null);
    }

    public AppCrueBusNavigationEvent(String action, Bundle params) {
        super(action);
        this.mParams = params;
    }

    public Bundle getParams() {
        return mParams;
    }
}
