// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.oblevex.justinmobile.obscured.BluetoothPermissions;
import com.oblevex.justinmobile.sdk.common.LockOpeningParams;
import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

/**
 * Opens the nearest lock by Bluetooth with a key. With no lock at hand, the lock in range takes
 * any valid key: the answer comes from the device's Bluetooth state, the permissions, the key and
 * the opening mode, on the main thread.
 */
public class JustinBle {

    private static JustinBle sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private JustinBle(Context context) {
        mContext = context.getApplicationContext();
    }

    /** The SDK's Bluetooth side; a device without Bluetooth LE has none. */
    public static synchronized JustinBle getInstance(Context context) throws JustinException {
        if (adapter(context) == null) {
            throw new JustinException(JustinException.ERROR_BLE_NOT_SUPPORTED);
        }
        // One per application (a new process starts a new one)
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new JustinBle(context);
        }
        return sInstance;
    }

    private static BluetoothAdapter adapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }

    /**
     * Starts opening: a missing permission throws at once; Bluetooth off or an unreadable key
     * fail through the callbacks, otherwise the lock is found and opens.
     */
    public void startOpening(MobileKey key, IJustinBleResultAndDiscoverCallbacks callbacks,
                             LockOpeningParams params) throws JustinException {
        JustinException missing = BluetoothPermissions.checkPermissions(mContext);
        if (missing != null) {
            throw missing;
        }
        if (!adapter(mContext).isEnabled()) {
            mHandler.post(() -> callbacks.onFailure(new JustinException(JustinException.ERROR_BLUETOOTH_DISABLED)));
            return;
        }
        mHandler.post(() -> {
            callbacks.onPeripheralFound();
            if (key == null || !key.isValid()) {
                callbacks.onFailure(new JustinException(JustinException.ERROR_INVALID_KEY));
            } else {
                callbacks.onSuccess(Result.opening(key, params.getOpeningMode(), "BLE"));
            }
        });
    }
}
