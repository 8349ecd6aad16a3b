// Stands in for com.google.firebase.messaging.FirebaseMessaging of Firebase Cloud Messaging
// (com.google.firebase:firebase-messaging), which Maven Central does not serve.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

/**
 * Push registration with no push service behind it: the device token is made here, once per
 * process, and handed out through a completed task as the real client does after registering.
 */
public final class FirebaseMessaging {

    private static FirebaseMessaging sInstance;

    private String mToken;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    public synchronized Task<String> getToken() {
        if (mToken == null) {
            // Same shape as a registration token: an id, a colon and an opaque part.
            String id = UUID.randomUUID().toString().replace("-", "");
            mToken = id.substring(0, 22) + ":" + UUID.randomUUID().toString().replace("-", "");
        }
        return Task.forResult(mToken);
    }
}
