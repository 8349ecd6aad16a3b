// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.ble;

/** The SDK's Bluetooth connection to a lock, held by its sessions. */
public class JustinBleService {
}
