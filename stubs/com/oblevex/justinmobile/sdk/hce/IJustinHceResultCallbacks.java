// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.hce;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

/** Told how an opening by NFC ended, for the installation the reader belongs to. */
public interface IJustinHceResultCallbacks {

    void onSuccess(Result result, String installationId);

    void onFailure(JustinException exception, String installationId);
}
