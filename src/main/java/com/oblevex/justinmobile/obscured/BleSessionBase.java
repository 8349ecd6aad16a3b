/*
 * Base class for a BLE session that also acts as a BleEventHandler. The constructor stores the
 * context, the BLE service and a ConnectionState object that other code can share. Subclasses are
 * left to set the receiver and mobile key. Calling disconnect clears the running and connected
 * flags on that shared state and then unregisters the receiver.
 */
package com.oblevex.justinmobile.obscured;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.oblevex.justinmobile.sdk.ble.JustinBleService;
import com.oblevex.justinmobile.sdk.model.MobileKey;

public abstract class BleSessionBase implements BleEventHandler {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_14 = 14;
    public static final int CODE_18 = 18;
    public static final int CODE_22 = 22;
    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;
    public static final int CODE_30 = 30;

    protected MobileKey mobileKey;
    /**
     * Starts true, and nothing in this class changes it; isActive just reports the current value.
     */
    protected boolean active = true;
    protected Context context;
    protected BroadcastReceiver receiver;
    protected JustinBleService bleService;
    protected ConnectionState connectionState;

    /**
     * The flags are cleared before unregistering, so other holders of the same ConnectionState see
     * the session stop even if unregistering fails.
     */
    public void disconnect() {
        this.connectionState.setRunning(false);
        this.connectionState.setConnected(false);
        this.unregisterReceiver();
    }

    /**
     * Any exception from unregistering gives false instead of propagating. This covers a receiver
     * that was never registered or was already removed, so disconnect can safely run more than
     * once.
     */
    public boolean unregisterReceiver() {
        try {
            this.context.unregisterReceiver(this.receiver);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public BleSessionBase(Context context, JustinBleService bleService, ConnectionState connectionState) {
        this.context = context;
        this.bleService = bleService;
        this.connectionState = connectionState;
    }

    public boolean isActive() {
        return active;
    }
}
