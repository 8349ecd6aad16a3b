package net.cyritro.libcompmessaging;

import android.os.Bundle;

/**
 * Asks the home screen to update its views with the data given.
 */
public class AppCrueBusUiEvent extends AppCrueBusEvent {

    private final Bundle mUiData;

    public AppCrueBusUiEvent(String action, Bundle uiData) {
        super(action);
        this.mUiData = uiData;
    }

    public Bundle getUiData() {
        return mUiData;
    }
}
