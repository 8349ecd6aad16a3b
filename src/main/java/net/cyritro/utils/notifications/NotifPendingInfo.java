package net.cyritro.utils.notifications;

import com.twincoders.twinpush.sdk.notifications.PushNotification;

import net.cyritro.global.models.FirebaseNotification;

/**
 * The push notification waiting to be routed: one from Firebase or one from TwinPush. The splash
 * screen fills it from the launch intent and the database keeps it until home routes it.
 */
public class NotifPendingInfo {

    private static final String TARGET_HOME = "home";

    private static NotifPendingInfo mInstance;

    private FirebaseNotification mFirebaseNotification;
    private PushNotification mTwinpushNotification;

    public static synchronized NotifPendingInfo getInstance() {
        if (mInstance == null) {
            mInstance = new NotifPendingInfo();
        }
        return mInstance;
    }

    public FirebaseNotification getFirebaseNotification() {
        return mFirebaseNotification;
    }

    public void setFirebaseNotification(FirebaseNotification firebaseNotification) {
        this.mFirebaseNotification = firebaseNotification;
    }

    public PushNotification getTwinpushNotification() {
        return mTwinpushNotification;
    }

    public void setTwinpushNotification(PushNotification twinpushNotification) {
        this.mTwinpushNotification = twinpushNotification;
    }

    public boolean hasPendingNotification() {
        return mFirebaseNotification != null || mTwinpushNotification != null;
    }

    /**
     * True when the notification targets the home screen itself, so there is nothing to open.
     */
    public boolean isHomeNotification() {
        String target = null;
        if (mFirebaseNotification != null) {
            target = mFirebaseNotification.getTargetType();
        } else if (mTwinpushNotification != null && mTwinpushNotification.getCustomProperties() != null) {
            Object value = mTwinpushNotification.getCustomProperties().get("target");
            target = value != null ? value.toString() : null;
        }
        return TARGET_HOME.equals(target);
    }
}
