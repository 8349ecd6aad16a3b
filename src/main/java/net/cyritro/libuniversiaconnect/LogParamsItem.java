package net.cyritro.libuniversiaconnect;

import android.os.Bundle;

/**
 * One set of event parameters as shown by the logs viewer.
 */
public class LogParamsItem {

    private final String mDate;
    private final String mEvent;
    private final Bundle mData;

    public LogParamsItem(String date, String event, Bundle data) {
        this.mDate = date;
        this.mEvent = event;
        // Never null, the viewer prints its keys
        this.mData = data != null ? data : new Bundle();
    }

    public String getDate() {
        return mDate;
    }

    public String getEvent() {
        return mEvent;
    }

    public Bundle getData() {
        return mData;
    }
}
