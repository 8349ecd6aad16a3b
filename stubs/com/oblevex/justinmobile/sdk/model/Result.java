// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.model;

import java.util.List;

/** What a lock answered to an opening: its result and the audit trail events it recorded. */
public class Result {

    /** The lock opened for the key. */
    public static final int OP_RESULT_OPENED = 1;
    /** The lock switched office mode (left open, or closed again) for the key. */
    public static final int OP_RESULT_OFFICE_MODE_SWITCHED = 2;

    private final int mOpResult;
    private final List<String> mAuditTrailEvents;

    public Result(int opResult, List<String> auditTrailEvents) {
        mOpResult = opResult;
        mAuditTrailEvents = auditTrailEvents;
    }

    public int getOpResult() {
        return mOpResult;
    }

    public List<String> getAuditTrailEvents() {
        return mAuditTrailEvents;
    }

    /** The lock's answer to a key: the event it records names the key and the opening mode. */
    public static Result opening(MobileKey key, int openingMode, String channel) {
        boolean office = openingMode == 1;
        String keyId = key.getData().substring(0, Math.min(8, key.getData().length())).toUpperCase();
        return new Result(office ? OP_RESULT_OFFICE_MODE_SWITCHED : OP_RESULT_OPENED,
                List.of((office ? "OFFICE_MODE" : "OPENING") + " " + channel + " key " + keyId
                        + " at " + System.currentTimeMillis()));
    }
}
