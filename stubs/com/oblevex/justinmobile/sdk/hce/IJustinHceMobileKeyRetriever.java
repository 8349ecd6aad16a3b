// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.hce;

import com.oblevex.justinmobile.sdk.model.MobileKey;

/** Gives the key of an installation when a reader asks for it. */
public interface IJustinHceMobileKeyRetriever {

    MobileKey retrieve(String installationId);
}
