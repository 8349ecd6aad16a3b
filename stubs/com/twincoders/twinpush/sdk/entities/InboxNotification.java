// Stands in for com.twincoders.twinpush.sdk.entities.InboxNotification of the TwinPush Android
// SDK, which Maven Central does not serve.
package com.twincoders.twinpush.sdk.entities;

import com.twincoders.twinpush.sdk.notifications.PushNotification;

import java.io.Serializable;

/**
 * An entry of the user's inbox: one push kept by the SDK.
 */
public class InboxNotification implements Serializable {

    private static final long serialVersionUID = 1L;

    private final PushNotification notification;

    public InboxNotification(PushNotification notification) {
        this.notification = notification;
    }

    public PushNotification getNotification() {
        return notification;
    }
}
