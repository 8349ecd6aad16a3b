// Stands in for com.google.firebase.messaging.RemoteMessage of Firebase Cloud Messaging
// (com.google.firebase:firebase-messaging), which Maven Central does not serve.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/**
 * A push message: its id and the key/value data it carries.
 */
public final class RemoteMessage {

    private final String mMessageId;
    private final Map<String, String> mData;

    private RemoteMessage(String messageId, Map<String, String> data) {
        mMessageId = messageId;
        mData = data;
    }

    public String getMessageId() {
        return mMessageId;
    }

    public Map<String, String> getData() {
        return mData;
    }

    /** Builds a message, as the real client does for upstream messages. */
    public static final class Builder {
        private String mMessageId;
        private final Map<String, String> mData = new HashMap<>();

        public Builder(String to) {
        }

        public Builder setMessageId(String messageId) {
            mMessageId = messageId;
            return this;
        }

        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(mMessageId, new HashMap<>(mData));
        }
    }
}
