// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.model;

/** A key for the locks, as the key server issues it: its data in hexadecimal. */
public class MobileKey {

    private final String mData;

    public MobileKey(String data) {
        mData = data;
    }

    public String getData() {
        return mData;
    }

    /** Whether the data is a key the locks can read: non-empty whole bytes of hexadecimal. */
    public boolean isValid() {
        return mData != null && !mData.isEmpty() && mData.length() % 2 == 0 && mData.matches("[0-9A-Fa-f]+");
    }
}
