// Stands in for com.twincoders.twinpush.sdk.TwinPushSDK of the TwinPush Android SDK, which Maven
// Central does not serve.
package com.twincoders.twinpush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.twincoders.twinpush.sdk.communications.requests.notifications.GetInboxRequest;
import com.twincoders.twinpush.sdk.entities.InboxNotification;
import com.twincoders.twinpush.sdk.notifications.PushNotification;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The push SDK with no push service behind it. The device id and the user's inbox live in the
 * SDK's own preferences file: a push the app opens is kept in the inbox, and inbox requests are
 * answered from it on the main thread, as the real SDK answers from its server.
 */
public class TwinPushSDK {

    private static final String PREFS = "twinpush_sdk";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_INBOX = "inbox";

    private static TwinPushSDK sInstance;

    private final SharedPreferences mPrefs;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    private TwinPushSDK(Context context) {
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized TwinPushSDK getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TwinPushSDK(context);
        }
        return sInstance;
    }

    /**
     * Made on first use and kept, so the device keeps one id across runs.
     */
    public synchronized String getDeviceId() {
        String deviceId = mPrefs.getString(KEY_DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            mPrefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    /**
     * Reports a push as opened: it joins the inbox unless a push with its id is there already.
     */
    public synchronized void onNotificationOpen(PushNotification notification) {
        List<InboxNotification> inbox = readInbox();
        for (InboxNotification entry : inbox) {
            String id = entry.getNotification().getId();
            if (id != null && id.equals(notification.getId())) {
                return;
            }
        }
        inbox.add(new InboxNotification(notification));
        mPrefs.edit().putString(KEY_INBOX, mGson.toJson(inbox)).apply();
    }

    public void getUserInbox(int page, int resultsPerPage, List<String> tags, List<String> noTags,
                             GetInboxRequest.Listener listener) {
        GetInboxRequest request = new GetInboxRequest(page, resultsPerPage, tags, noTags);
        List<InboxNotification> inbox;
        synchronized (this) {
            inbox = readInbox();
        }
        mMainHandler.post(() -> request.run(inbox, listener));
    }

    private List<InboxNotification> readInbox() {
        String json = mPrefs.getString(KEY_INBOX, null);
        List<InboxNotification> inbox = json == null ? null
                : mGson.fromJson(json, new TypeToken<List<InboxNotification>>() { }.getType());
        return inbox != null ? inbox : new ArrayList<>();
    }
}
