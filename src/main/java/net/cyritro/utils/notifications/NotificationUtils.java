package net.cyritro.utils.notifications;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.twincoders.twinpush.sdk.notifications.PushNotification;

import java.util.Map;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.db.DatabaseManager;
import net.cyritro.features.challenges.activities.mvvm.view.ChallengeDetailActivity;
import net.cyritro.features.challenges.activities.mvvm.view.ChallengesActivity;
import net.cyritro.features.events.activities.view.EventsActivity;
import net.cyritro.features.events.activities.view.EventsDetailActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsDetailActivity;
import net.cyritro.features.news.activities.mvvm.view.NewsVideoDetailActivity;
import net.cyritro.features.notifications.activities.view.CommNotificationsActivity;
import net.cyritro.features.notifications.activities.view.NotificationDetailActivity;
import net.cyritro.features.notifications.activities.view.NotificationGeneralActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionDetailActivity;
import net.cyritro.features.promotions.activities.mvvm.view.PromotionsActivity;
import net.cyritro.features.universitas.activities.mvvm.view.UniversitasActivity;
import net.cyritro.features.webview.util.WebviewConfig;
import net.cyritro.global.models.FirebaseNotification;
import net.cyritro.libcompmessaging.AppCrueBusNavigationEvent;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.global.Analytics;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

/**
 * Routes an opened push notification, from Firebase or Twinpush, to a bus event or a screen
 * through the caller's NotificationNavigationInterface. Access it through getInstance().
 */
public class NotificationUtils {

    /*              ATTRIBUTES                  */

    // Constants
    public static final String TAG = "NotificationUtils";
    /**
     * Set as the BaseItem description for "webview" targets so the destination knows it was opened
     * from a notification.
     */
    public static final String FROM_NOTIF_KEY = "fromNotifKey";
    public static final String LOG_TEXT = "checkTwinpushNotification";


    //Interface Navigation (it returns onPostEvent and onGotoScreen)
    public interface NotificationNavigationInterface {

        void onPostEvent(AppCrueBusNavigationEvent event);

        /**
         * finishCurrent is optional. Detail and list routes here pass true, while the general and
         * Universitas routes pass nothing.
         */
        void onGotoScreen(Class<? extends Activity> klass, Bundle params, Boolean... finishCurrent);

        void onTwinpushNotifOpen(PushNotification pushNotification);

        void onGoToDestiny(BaseItem baseItem);
    }

    private static NotificationUtils mInstance = null;

    /**
     * Get instance static method
     *
     * @return static method instance
     */
    public static synchronized NotificationUtils getInstance() {
        // Lazy singleton. The synchronized getInstance keeps two threads from creating separate
        // instances.
        if (mInstance == null) {
            mInstance = new NotificationUtils();
        }
        return mInstance;
    }

    /**
     * Custom Object to avoid PushNotification and FirebaseNotification instances cases
     */
    public static class NotificationContents {

        /**
         * Every field starts as "". For any object other than the two notification types, fillData
         * changes nothing, so targetType stays "", no route matches, and the id route stops on the
         * empty targetId.
         */
        public String source, targetType, targetId, title, messageId, showDisclaimerLink;

        public NotificationContents() {
            source = "";
            targetType = "";
            targetId = "";
            showDisclaimerLink = "";
            title = "";
            messageId = "";
        }

        /**
         * Fill the NotificationContents with data depending the type of notification received
         *
         * @param obj - Firebase or Twinpush notification
         */
        public void fillData(Object obj) {
            // A Firebase notification never sets showDisclaimerLink, so it stays "". Its
            // targetType may be null, which routes to the notifications list.
            if (obj instanceof FirebaseNotification) {
                FirebaseNotification notification = (FirebaseNotification) obj;
                source = "firebase_notification";
                targetType = notification.getTargetType() != null ? notification.getTargetType() : null;
                targetId = notification.getTargetId();
                title = notification.getTitle();
                messageId = notification.getMessageId();
            } else if (obj instanceof PushNotification) {
                PushNotification notification = (PushNotification) obj;
                source = "notification";
                // Twinpush data comes from custom properties. A missing key leaves the field null
                // rather than "".
                targetType = (String) notification.getCustomProperties().get("target");
                targetId = (String) notification.getCustomProperties().get("target_id");
                title = (String) notification.getCustomProperties().get("title");
                showDisclaimerLink = (String) notification.getCustomProperties().get("show_disclaimer_link");
                messageId = notification.getId();
            }
        }

    }

    /*              METHODS                  */
    public void checkNotification(NotifPendingInfo info, NotificationNavigationInterface notificationNavigationInterface) {
        // 1st check user token
        if (StringUtils.isEmptyOrNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken())) {
            // Without a stored token nothing is logged or routed: the notification stays pending
            // until the user signs in and Home routes it. When both notifications are present,
            // Firebase takes priority over Twinpush.
            AppLog.w(TAG, "checkNotification: INTENTO DE MOSTRAR NOTIFICACION CON DESTINO -SIN TOKEN-");
            AppCrueApplication.Companion.getAppInstance().getDBManager().setPendingNotification(info);
            return;
        }

        // primera opcion para disparar una notificacion será en funcion de si es firebase o twinpush
        if (info.getFirebaseNotification() != null) {
            // logNotifAnalytics reads the pending notification from the database, not from info.
            logNotifAnalytics();
            clearPending();
            checkFirebaseNotification(notificationNavigationInterface, info);
        } else if (info.getTwinpushNotification() != null) {
            logNotifAnalytics();
            clearPending();
            checkTwinpushNotification(notificationNavigationInterface, info);
        }
    }

    /**
     * The notification is being opened, so it is no longer pending (Home would open it again on
     * its next resume).
     */
    private void clearPending() {
        AppCrueApplication.Companion.getAppInstance().getDBManager().setPendingNotification((NotifPendingInfo) null);
    }

    /**
     * Method to handle actions over Twinpush's notifications
     *
     * @param notificationNavigationInterface (it returns onPostEvent and onGotoScreen)
     * @param pendingInfo                     - Object with information of pending notification to handle
     */
    public void checkTwinpushNotification(@NonNull NotificationNavigationInterface notificationNavigationInterface, NotifPendingInfo pendingInfo) {
        if (pendingInfo == null) {
            AppLog.e(TAG, "checkTwinpushNotification: Pending notification Info object IS NULL!!! ");
            return;
        }

        PushNotification pushNotification = pendingInfo.getTwinpushNotification();
        if (pushNotification == null) {
            AppLog.e(TAG, "checkTwinpushNotification: Twinpush notification IS NULL!!!!");
            return;
        }

        // first notify that the Twinpush notification was opened
        notificationNavigationInterface.onTwinpushNotifOpen(pendingInfo.getTwinpushNotification());

        // The token is checked again here because this method is public. The open callback above
        // still fires without a token, and only navigation is skipped.
        if (!StringUtils.isEmptyOrNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken())) {
            checkTargetDestiny(notificationNavigationInterface, pushNotification);
        }
    }

    /**
     * Method to handle Firebase notifications
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param pendingInfo                     - Object with information of pending Firebase notification to handle
     */
    public void checkFirebaseNotification(NotificationNavigationInterface notificationNavigationInterface, NotifPendingInfo pendingInfo) {
        // Unlike the Twinpush path, missing data returns silently without logging.
        if (pendingInfo == null) {
            return;
        }
        FirebaseNotification notification = pendingInfo.getFirebaseNotification();
        if (notification == null) {
            return;
        }
        checkTargetDestiny(notificationNavigationInterface, notification);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void checkTargetDestiny(@NonNull NotificationNavigationInterface notificationNavigationInterface, Object notification) {
        // Routes in order: bus events, then screen routes, then id-based detail routes. Each one
        // returns false when it does not handle the type, so only the first match runs.
        NotificationContents notificationContents = new NotificationContents();
        notificationContents.fillData(notification);

        // Create initial Bundle data
        Bundle bundle = new Bundle();
        // The bundle starts with the message id and one entry keyed by the source name, such as
        // "firebase_notification", that holds the target type. This same bundle is reused by the
        // screen and detail routes.
        bundle.putString("message_id", notificationContents.messageId);
        bundle.putString(notificationContents.source, notificationContents.targetType);

        // This must run before any switch, because switching on a null String throws
        // NullPointerException. A notification with no target falls back to the notifications
        // list.
        if (notificationContents.targetType == null) {
            notificationContents.targetType = "notifications_list";
            checkTargetDestinyPostEvents(notificationNavigationInterface, notificationContents);
            return;
        }
        // Try to route to one of many screens
        if (!checkTargetDestinyPostEvents(notificationNavigationInterface, notificationContents)
                && !checkTargetDestinyGoToScreen(notificationNavigationInterface, notificationContents, notification, bundle)) {
            // Try to route to an specific detail only for some screens
            checkTargetDestinyGoToScreenWithId(notificationNavigationInterface, notificationContents, bundle);
        }
    }

    @SuppressWarnings("rawtypes")
    private boolean checkTargetDestinyPostEvents(@NonNull NotificationNavigationInterface notificationNavigationInterface, NotificationContents notificationContents) {
        boolean postEvent = true;
        // Returns true only when a bus event was posted. Private news clears the cached news first
        // so the screen loads fresh data.
        switch (notificationContents.targetType) {
            case "news_list_private":
                this.clearCache(CacheType.NEWS_CACHE);
                notificationNavigationInterface.onPostEvent(new AppCrueBusNavigationEvent("open_news_screen", null));
                break;
            case "tui":
                notificationNavigationInterface.onPostEvent(new AppCrueBusNavigationEvent("open_tui_screen", null));
                break;
            case "marks_list":
                notificationNavigationInterface.onPostEvent(new AppCrueBusNavigationEvent("open_marks_screen", null));
                break;
            case "profile":
                notificationNavigationInterface.onPostEvent(new AppCrueBusNavigationEvent("open_profile_screen", null));
                break;
            case "notifications_list":
                notificationNavigationInterface.onPostEvent(new AppCrueBusNavigationEvent("open_notifications_screen", null));
                break;
            case "academic":
                notificationNavigationInterface.onPostEvent(new AppCrueBusNavigationEvent("open_academic_screen", null));
                break;
            default:
                postEvent = false;
        }
        return postEvent;
    }

    @SuppressWarnings("rawtypes")
    private boolean checkTargetDestinyGoToScreen(@NonNull NotificationNavigationInterface notificationNavigationInterface, NotificationContents notificationContents, Object notification, Bundle bundle) {
        boolean goToScreenResult;
        // Every handled case returns true, so only unrecognised types reach the id-based routes.
        switch (notificationContents.targetType) {
            case "webview":
                goToScreenResult = handleWebview(notificationNavigationInterface, notificationContents);
                break;
            case "general":
                goToScreenResult = handleGeneralNotification(notificationNavigationInterface, notification, bundle);
                break;
            case "webview_external":
                goToScreenResult = handleExternalWebview(notificationNavigationInterface, notification, notificationContents);
                break;
            case "universitasxxi":
                goToScreenResult = handleUniversitasXXI(notificationNavigationInterface, notification);
                break;
            case "challenges_list":
                goToScreenResult = handleChallengesList(notificationNavigationInterface, bundle);
                break;
            case "events_list":
                goToScreenResult = handleEventsList(notificationNavigationInterface, bundle);
                break;
            case "news_list_public":
                goToScreenResult = handleNewsListPublic(notificationNavigationInterface, bundle);
                break;
            case "promotions_list":
                goToScreenResult = handlePromotionsList(notificationNavigationInterface, bundle, notificationContents);
                break;
            case "commercial_notifications_list":
                goToScreenResult = handleCommercialNotificationsList(notificationNavigationInterface, bundle);
                break;
            default:
                goToScreenResult = false;
        }
        return goToScreenResult;
    }

    private void checkTargetDestinyGoToScreenWithId(NotificationNavigationInterface notificationNavigationInterface, NotificationContents notificationContents, Bundle bundle) {
        // Detail screens need an id. An empty or null targetId only logs a warning and does not
        // navigate.
        if (StringUtils.isEmptyOrNull(notificationContents.targetId)) {
            AppLog.w(TAG, "checkTwinpushNotification: target_id null or empty");
            return;
        }

        switch (notificationContents.targetType) {
            case "news_public":
            case "news_private":
                this.clearCache(CacheType.NEWS_CACHE);
                // "target" tells the detail screen whether the item is public or private.
                bundle.putString("target", notificationContents.targetType);
                bundle.putString("NEWS_ID_KEY", notificationContents.targetId);
                bundle.putString("NEW_ORIGIN", "pushNotification");
                notificationNavigationInterface.onGotoScreen(NewsDetailActivity.class, bundle, true);
                break;
            case "news_video_public":
            case "news_video_private":
                this.clearCache(CacheType.NEWS_CACHE);
                bundle.putString("target", notificationContents.targetType);
                bundle.putString("NEWS_ID_KEY", notificationContents.targetId);
                bundle.putString("NEW_ORIGIN", "pushNotification");
                notificationNavigationInterface.onGotoScreen(NewsVideoDetailActivity.class, bundle, true);
                break;

            case "promotion":
                this.clearCache(CacheType.PROMOTIONS_CACHE);
                bundle.putString("PROMOTION_ID_KEY", notificationContents.targetId);
                bundle.putString("PROMOTION_ORIGIN", "pushNotification");
                notificationNavigationInterface.onGotoScreen(PromotionDetailActivity.class, bundle, true);
                break;

            case "event":
                this.clearCache(CacheType.EVENTS_CACHE);
                bundle.putString("EVENT_ID_KEY", notificationContents.targetId);
                bundle.putString("EVENT_ORIGIN", "pushNotification");
                notificationNavigationInterface.onGotoScreen(EventsDetailActivity.class, bundle, true);
                break;

            case "notification":
                // The key is stored with a null value, and the detail is identified by the id
                // below.
                bundle.putParcelable("notifications", null);
                bundle.putString("NOTIFICATION_ID_KEY", notificationContents.targetId);
                bundle.putString("NOTIFICATION_ORIGIN", "pushNotification");
                notificationNavigationInterface.onGotoScreen(NotificationDetailActivity.class, bundle, true);
                break;

            case "challenge":
                this.clearCache(CacheType.CHALLENGES_CACHE);
                bundle.putString("CHALLENGE_ID_KEY", notificationContents.targetId);
                bundle.putString("CHALLENGE_ORIGIN", "pushNotification");
                notificationNavigationInterface.onGotoScreen(ChallengeDetailActivity.class, bundle, true);
                break;
            // Opens the same detail activity as "notification" but with the COMMERCIAL_ keys. The
            // disclaimer flag is "" for Firebase and may be null for Twinpush.
            case "commercial_notification":
                bundle.putParcelable("notificationsCommercial", null);
                bundle.putString("COMMERCIAL_NOTIFICATION_ID_KEY", notificationContents.targetId);
                bundle.putString("COMMERCIAL_NOTIFICATION_ORIGIN", "pushNotification");
                bundle.putString("COMMERCIAL_NOTIFICATION_SHOW_LINK", notificationContents.showDisclaimerLink);
                notificationNavigationInterface.onGotoScreen(NotificationDetailActivity.class, bundle, true);
                break;

            default:
                AppLog.d(TAG, "Target type unknown ->" + notificationContents.targetType);
                break;
        }
    }

    /**
     * Navigate to external webviews
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param notification                    - Firebase or Twinpush notification
     * @param notificationContents            - Custom object with contents to navigate to webview
     * @return boolean - true if process was completed, false if not
     */
    @SuppressWarnings("rawtypes")
    private boolean handleExternalWebview(@NonNull NotificationNavigationInterface notificationNavigationInterface, Object notification, NotificationContents notificationContents) {
        // The BaseItem carries the notification title and message id. targetId is passed to
        // WebviewConfig along with it, and the route always reports success.
        BaseItem baseItem = this.createBaseItem(notification);
        WebviewConfig.checkWebViewUrlPattern(baseItem, notificationContents.targetId);
        notificationNavigationInterface.onGoToDestiny(baseItem);
        return true;
    }

    /**
     * Navigate to general notification view
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param notification                    - Firebase or Twinpush notification
     * @param bundle                          - Bundle with extras to navigate to general notification view
     * @return boolean - true if process was completed, false if not
     */
    @SuppressWarnings("rawtypes")
    private boolean handleGeneralNotification(@NonNull NotificationNavigationInterface notificationNavigationInterface, Object notification, Bundle bundle) {
        bundle.putParcelable("notifications", null);
        // Firebase is stored as a Parcelable and Twinpush as a Serializable under the same key.
        // Any other type leaves NOTIFICATION_GENERAL_KEY absent.
        if (notification instanceof FirebaseNotification) {
            bundle.putParcelable("NOTIFICATION_GENERAL_KEY", (FirebaseNotification) notification);
        } else if (notification instanceof PushNotification) {
            bundle.putSerializable("NOTIFICATION_GENERAL_KEY", (PushNotification) notification);
        }
        bundle.putString("NOTIFICATION_ORIGIN", "pushNotification");
        bundle.putParcelable("mBaseInfoItem", new BaseItem("general"));
        notificationNavigationInterface.onGotoScreen(NotificationGeneralActivity.class, bundle);
        return true;
    }

    /**
     * Navigate to universitas XXI view
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param notification                    - Firebase or Twinpush notification
     * @return boolean - true if process was completed, false if not
     */
    @SuppressWarnings("rawtypes")
    private boolean handleUniversitasXXI(@NonNull NotificationNavigationInterface notificationNavigationInterface, Object notification) {
        // Only Twinpush opens the screen, with every custom property copied into a new bundle, so
        // message_id and source are not included. Firebase navigates nowhere but still returns
        // true, which blocks the id-based routes.
        if (notification instanceof PushNotification) {
            Bundle universitasBundle = new Bundle();
            Map<String, String> customProperties = ((PushNotification) notification).getCustomProperties();
            for (Map.Entry<String, String> customProperty : customProperties.entrySet()) {
                universitasBundle.putString(customProperty.getKey(), customProperty.getValue());
            }
            notificationNavigationInterface.onGotoScreen(UniversitasActivity.class, universitasBundle);
        }
        return true;
    }

    /**
     * Navigate to promotion notifications list view
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param bundle                          - Bundle with extras to navigate to promotions view
     * @param notificationContents            - Custom objects with contents to navigate
     * @return boolean - true if process was completed, false if not
     */
    private boolean handlePromotionsList(@NonNull NotificationNavigationInterface notificationNavigationInterface, Bundle bundle, NotificationContents notificationContents) {
        this.clearCache(CacheType.PROMOTIONS_CACHE);
        bundle.putParcelable("mBaseInfoItem", new BaseItem("promotions"));
        // ['category_id' in the case of a category to show detail or all if empty parameter]
        bundle.putString("PROMOTION_CATEGORY_ID_KEY", !StringUtils.isEmptyOrNull(notificationContents.targetId) ? notificationContents.targetId : "");
        notificationNavigationInterface.onGotoScreen(PromotionsActivity.class, bundle, true);
        return true;
    }

    /**
     * Navigate to news public list view
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param bundle                          - Bundle with extras to navigate to news view
     * @return boolean - true if process was completed, false if not
     */
    private boolean handleNewsListPublic(@NonNull NotificationNavigationInterface notificationNavigationInterface, Bundle bundle) {
        this.clearCache(CacheType.NEWS_CACHE);
        bundle.putParcelable("mBaseInfoItem", new BaseItem("news", null, "news"));
        notificationNavigationInterface.onGotoScreen(NewsActivity.class, bundle, true);
        return true;
    }

    /**
     * Navigate to commercial notifications list view
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param bundle                          - Bundle with extras to navigate to commercial notifications
     * @return boolean - true if process was completed, false if not
     */
    private boolean handleCommercialNotificationsList(@NonNull NotificationNavigationInterface notificationNavigationInterface, Bundle bundle) {
        bundle.putParcelable("mBaseInfoItem", new BaseItem("notifications"));
        bundle.putParcelable("notificationsCommercial", null);
        // The screen title comes from the app resources, not from the notification.
        bundle.putString("mDestinytitle", AppCrueApplication.Companion.getAppInstance().getResources().getString(R.string.EXCLUSIVE_FOR_YOU));
        notificationNavigationInterface.onGotoScreen(CommNotificationsActivity.class, bundle, true);
        return true;
    }

    /**
     * Navigate to events list view
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param bundle                          - Bundle with extras to navigate to events view
     * @return boolean - true if process was completed, false if not
     */
    private boolean handleEventsList(@NonNull NotificationNavigationInterface notificationNavigationInterface, Bundle bundle) {
        this.clearCache(CacheType.EVENTS_CACHE);
        bundle.putParcelable("mBaseInfoItem", new BaseItem("events"));
        notificationNavigationInterface.onGotoScreen(EventsActivity.class, bundle, true);
        return true;
    }

    /**
     * Navigate to challenges list view
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param bundle                          - Bundle with extras to navigate to challenges view
     * @return boolean - true if process was completed, false if not
     */
    private boolean handleChallengesList(@NonNull NotificationNavigationInterface notificationNavigationInterface, Bundle bundle) {
        this.clearCache(CacheType.CHALLENGES_CACHE);
        bundle.putParcelable("mBaseInfoItem", new BaseItem("challenges"));
        notificationNavigationInterface.onGotoScreen(ChallengesActivity.class, bundle, true);
        return true;
    }

    /**
     * Navigate to a webview with the notification's target url
     *
     * @param notificationNavigationInterface (returns a navigation interface)
     * @param notificationContents            - Custom object with properties to navigate
     * @return boolean - true if process was completed, false if not
     */
    private boolean handleWebview(@NonNull NotificationNavigationInterface notificationNavigationInterface, NotificationContents notificationContents) {
        // The notification title becomes the webview title, and targetId is handed to
        // WebviewConfig.
        BaseItem baseItem = new BaseItem(null, notificationContents.title, "webview");

        WebviewConfig.checkWebViewUrlPattern(baseItem, notificationContents.targetId);
        baseItem.setMethod("GET");
        baseItem.setDescription(FROM_NOTIF_KEY);
        notificationNavigationInterface.onGoToDestiny(baseItem);
        return true;
    }

    /**
     * Create a base item to send notifications details over global app navigation
     *
     * @param notification - Firebase or Twinpush notification
     * @return Base info item
     */
    @SuppressWarnings("rawtypes")
    private BaseItem createBaseItem(Object notification) {
        String title = "";
        String messageId = "";
        if (notification instanceof FirebaseNotification) {
            title = ((FirebaseNotification) notification).getTitle();
            messageId = ((FirebaseNotification) notification).getMessageId();
        } else if (notification instanceof PushNotification) {
            title = ((PushNotification) notification).getTitle();
            messageId = ((PushNotification) notification).getId();
        }

        // The type "webviewExternal" and the description "pushNotification" set external pages
        // apart from the "webview" items built in handleWebview.
        BaseItem baseItem = new BaseItem(null, title, "webviewExternal", messageId);
        baseItem.setDescription("pushNotification");
        return baseItem;
    }

    /**
     * Clear the stored contents of the given type to provide always the newest contents
     *
     * @param cacheType - Type of contents to clear
     */
    private void clearCache(CacheType cacheType) {
        // Callers clear the cache before navigating so the target screen fetches fresh content
        // instead of showing stored items.
        AppLog.i(TAG, "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<>>>>>>>>>> Cleaning Cache from RECEIVED NOTIFICATION <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
        DatabaseManager databaseManager = AppCrueApplication.Companion.getAppInstance().getDBManager();
        // Every current constant has a case, so default only logs.
        switch (cacheType) {
            case NEWS_CACHE:
                databaseManager.clearNews();
                break;
            case EVENTS_CACHE:
                databaseManager.clearEvents();
                break;
            case PROMOTIONS_CACHE:
                databaseManager.clearPromotions();
                break;
            case CHALLENGES_CACHE:
                databaseManager.clearChallenges();
                break;
            default:
                AppLog.d(TAG, "Type unknown " + cacheType);
        }


    }

    /**
     * Send logging actions to analytics
     *
     * @param bundle - Event params sent it
     * @param events - Name of event for analytics
     */
    public void logAnalytics(Bundle bundle, String... events) {
        // A null bundle becomes an empty one. Only the first event name is logged, the rest are
        // ignored, and nothing is sent when no name is given.
        if (bundle == null) {
            bundle = new Bundle();
        }

        if (events != null && events.length > 0) {
            Analytics.getInstance(AppCrueApplication.Companion.getAppInstance()).logEvent(events[0], bundle, "Produccion");
        }
    }

    /**
     * Log to analytics the pending notification that is being opened.
     */
    public void logNotifAnalytics() {
        // This reads the pending notification stored in the database, which may differ from the
        // object being routed.
        NotifPendingInfo notifPendingInfo = AppCrueApplication.Companion.getAppInstance().getDBManager().getPendingNotification().getNotifPendingInfo();

        if (notifPendingInfo == null) {
            AppLog.w(TAG, "notificationAnalytics: Notification pending object is NULL");
            return;
        }
        AppLog.i(TAG, "logNotifAnalytics: FirebaseNotification -> " + new Gson().toJson(notifPendingInfo.getFirebaseNotification(), FirebaseNotification.class));
        AppLog.i(TAG, "logNotifAnalytics: PushNotification -> " + new Gson().toJson(notifPendingInfo.getTwinpushNotification(), PushNotification.class));

        FirebaseNotification firebaseNotification = notifPendingInfo.getFirebaseNotification();
        PushNotification pushNotification = notifPendingInfo.getTwinpushNotification();

        // The string "null" marks a missing value. Firebase is used first and Twinpush's "target"
        // fills in when there is no Firebase notification. If Firebase exists but has no target
        // type, targetType is null and no fallback is taken.
        String targetType = firebaseNotification != null ? firebaseNotification.getTargetType() : "null";
        Bundle eventBundle = new Bundle();

        if (targetType != null && (targetType.equals("null")) && (pushNotification != null) && pushNotification.getCustomProperties().get("target") != null) {
            targetType = (String) pushNotification.getCustomProperties().get("target");
        }
        eventBundle.putString("screenName", targetType);

        // Message id, with the same Firebase-first rule and Twinpush fallback.
        String value = firebaseNotification != null && firebaseNotification.getMessageId() != null ? firebaseNotification.getMessageId() : "null";
        if ((value.equals("null")) && pushNotification != null && pushNotification.getId() != null) {
            value = pushNotification.getId();
        }
        eventBundle.putString("identifier", value);


        String targetIdValue = firebaseNotification != null && firebaseNotification.getTargetId() != null ? firebaseNotification.getTargetId() : "null";
        if ((targetIdValue.equals("null")) && pushNotification != null && pushNotification.getCustomProperties().get("target_id") != null) {
            targetIdValue = (String) pushNotification.getCustomProperties().get("target_id");
        }
        // This reuses the "identifier" key, so the event carries the target id and the message id
        // stored above is replaced.
        eventBundle.putString("identifier", targetIdValue);

        logAnalytics(eventBundle, "watchPushNotification");
    }

    /**
     * Each constant maps to one DatabaseManager clear call in clearCache.
     */
    public enum CacheType {
        EVENTS_CACHE, NEWS_CACHE, PROMOTIONS_CACHE, CHALLENGES_CACHE
    }
}
