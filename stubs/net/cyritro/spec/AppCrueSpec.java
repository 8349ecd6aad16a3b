// Stands in for the SPEC access SDK (net.cyritro.spec), a vendor library for the Bluetooth
// readers at the doors that can't be had here: it answers through the callbacks the app
// registers, from the Bluetooth state of the device and the user code it is handed.
package net.cyritro.spec;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppCrueSpec implements AppCrueSpecIfz {

    public static final Companion Companion = new Companion();

    private static AppCrueSpec sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AppCrueSpecConfigIfz mConfig;
    private InitCallback mCallback;
    private int mRssiDistance;
    private boolean mScanning;

    private AppCrueSpec() {
    }

    public static final class Companion {
        public AppCrueSpec getInstance(Context context) {
            if (sInstance == null) {
                sInstance = new AppCrueSpec();
            }
            return sInstance;
        }
    }

    public AppCrueSpecIfz getSpecInterface() {
        return this;
    }

    @Override
    public Object configure(AppCrueSpecConfigIfz config) {
        mConfig = config;
        return this;
    }

    @Override
    public void getOperationResult(InitCallback callback) {
        mCallback = callback;
    }

    @Override
    public void setReaderRssiDistance(int rssi) {
        mRssiDistance = rssi;
    }

    /** Reads the reader: the answer comes on the main thread, through runPostedAction. */
    @Override
    public void startScan() {
        mScanning = true;
        mHandler.post(() -> runPostedAction(this));
    }

    @Override
    public void stopScan() {
        mScanning = false;
        mHandler.removeCallbacksAndMessages(null);
    }

    /** Delivers the scan's answer: ready when Bluetooth is on and there is a user code to send. */
    public static void runPostedAction(AppCrueSpec spec) {
        if (!spec.mScanning || spec.mCallback == null || spec.mConfig == null) {
            return;
        }
        spec.mScanning = false;
        BluetoothManager manager = spec.mConfig.getBluetoothManager();
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        String code = spec.mConfig.getUserData().getCode();
        if (adapter == null || !adapter.isEnabled()) {
            spec.mCallback.onFailed("Bluetooth is off");
        } else if (code == null || code.isEmpty()) {
            spec.mCallback.onFailed("No user code");
        } else {
            spec.mCallback.onReady();
        }
    }
}
