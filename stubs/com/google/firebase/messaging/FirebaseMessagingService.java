// Stands in for com.google.firebase.messaging.FirebaseMessagingService of Firebase Cloud Messaging
// (com.google.firebase:firebase-messaging), which Maven Central does not serve.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push service. With no push service behind it, a message reaches the app when
 * it is handed to onMessageReceived of the service the manifest declares.
 */
public class FirebaseMessagingService extends Service {

    /**
     * A push message arrived for this device.
     */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
