package net.cyritro.libcompmessaging;

import android.os.Bundle;

/**
 * Carries data between packages (get_data / save_data / clear_data of the access token).
 */
public class AppCrueBusDataEvent extends AppCrueBusEvent {

    private final Bundle mData;

    public AppCrueBusDataEvent(String action, Bundle data) {
        super(action);
        // Never null, so receivers can read its keys directly
        this.mData = data != null ? data : new Bundle();
    }

    public Bundle getData() {
        return mData;
    }
}
