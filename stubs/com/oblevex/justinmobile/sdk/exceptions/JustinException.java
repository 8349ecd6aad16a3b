// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.exceptions;

/** An error of the SDK, told apart by its code. */
public class JustinException extends Exception {

    // Codes of this stand-in's own checks (the permission codes come from BluetoothPermissions)
    public static final int ERROR_BLE_NOT_SUPPORTED = 400;
    public static final int ERROR_BLUETOOTH_DISABLED = 403;
    public static final int ERROR_INVALID_KEY = 410;
    public static final int ERROR_NFC_NOT_AVAILABLE = 411;

    private final int mErrorCode;

    public JustinException(int errorCode) {
        super("JustIN Mobile error " + errorCode);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
