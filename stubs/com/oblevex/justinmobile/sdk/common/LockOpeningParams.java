// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.common;

/** How a lock is to be opened: opening mode 0 normal, 1 office mode. */
public class LockOpeningParams {

    private final int mOpeningMode;

    private LockOpeningParams(int openingMode) {
        mOpeningMode = openingMode;
    }

    public int getOpeningMode() {
        return mOpeningMode;
    }

    public static class Builder {

        private int mOpeningMode;

        public Builder setOpeningMode(int openingMode) {
            mOpeningMode = openingMode;
            return this;
        }

        public LockOpeningParams build() {
            return new LockOpeningParams(mOpeningMode);
        }
    }
}
