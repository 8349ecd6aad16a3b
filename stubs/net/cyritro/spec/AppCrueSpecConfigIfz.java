// Stands in for the SPEC access SDK's configuration (net.cyritro.spec), a vendor library that
// can't be had here: the app hands it the Bluetooth manager and the user data to send.
package net.cyritro.spec;

import android.bluetooth.BluetoothManager;

public interface AppCrueSpecConfigIfz {

    BluetoothManager getBluetoothManager();

    AppCrueSpecUserData getUserData();
}
