package net.cyritro.utils.pushes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.twincoders.twinpush.sdk.notifications.PushNotification;

import java.util.Date;
import java.util.Map;

import net.cyritro.R;
import net.cyritro.global.datamodels.AppInfoDataModel;
import net.cyritro.global.models.FirebaseNotification;
import net.cyritro.libcompmessaging.AppCrueBus;
import net.cyritro.libcompmessaging.AppCrueBusUiEvent;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.utils.secure.ciphers.PrefSharedKey;

/**
 * Receives the app's pushes (data keys message_id, target, target_id, alert, title): marks the
 * list they belong to as pending (the badges on Home), tells a resumed Home through the bus, and
 * shows a system notification that opens the app with the push, as the splash expects it
 * ("firebase_notification", or "notification" when TwinPush is active).
 */
public class PushMessagingService extends FirebaseMessagingService {

    public static final String TAG = "PushMessagingService";
    private static final String CHANNEL_ID = "pushes";

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        String target = data.get("target");
        String messageId = data.get("message_id") != null ? data.get("message_id") : message.getMessageId();
        AppLog.i(TAG, "onMessageReceived: target " + target);

        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        Bundle uiData = new Bundle();
        boolean twinpushActive = AppInfoDataModel.getInstance().getAppConfig() != null
                && AppInfoDataModel.getInstance().getAppConfig().getThirdPartyServices().isTwinpushActive();
        if (twinpushActive) {
            // TwinPush keeps the app's keys as custom properties
            PushNotification push = new PushNotification(messageId, data.get("title"), data.get("alert"),
                    new Date(), data.get("url"), null, data);
            open.putExtra("notification", push);
            uiData.putSerializable("TWINPUSH_FIREBASE_NOTIFICATION", push);
        } else {
            FirebaseNotification notification = new FirebaseNotification(messageId, target,
                    data.get("target_id"), data.get("alert"), data.get("title"));
            open.putExtra("firebase_notification", notification);
            uiData.putParcelable("FIREBASE_NOTIFICATION", notification);
            // The promotions screen shows its badge from this one when it opens later
            AppCrueBus.INSTANCE.postStickyEvent(notification);
        }

        AppCrueCryptedPrefs.getInstance().setPendingNotifications(pendingKey(target));
        AppCrueBus.INSTANCE.postEvent(new AppCrueBusUiEvent("push_received", uiData), this);
        showNotification(messageId, data.get("title"), data.get("alert"), open);
    }

    /**
     * The list a push belongs to, whose pending flag shows its badge.
     */
    private static String pendingKey(String target) {
        if (target != null && target.startsWith("commercial_")) {
            return PrefSharedKey.PENDING_COMMERCIALS;
        } else if ("promotion".equals(target) || "promotions_list".equals(target)) {
            return PrefSharedKey.PENDING_PROMOS;
        }
        return PrefSharedKey.PENDING_NOTIFICATIONS;
    }

    private void showNotification(String messageId, String title, String text, Intent open) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.MY_PROFILE_NOTIFICATIONS), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // One notification (and one pending intent) per message
        int id = messageId != null ? messageId.hashCode() : (int) System.currentTimeMillis();
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        manager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
