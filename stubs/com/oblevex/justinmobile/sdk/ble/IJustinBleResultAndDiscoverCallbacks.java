// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.Result;

/** Told when a lock is found, and how the opening ended. */
public interface IJustinBleResultAndDiscoverCallbacks {

    void onPeripheralFound();

    void onSuccess(Result result);

    void onFailure(JustinException exception);
}
