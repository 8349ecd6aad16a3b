/*
 * Collects app analytics through one shared instance that forwards events and user properties to
 * Firebase Analytics. It also keeps nested holders for the strings used as event names, parameter
 * keys and parameter values. Callers get the instance with getInstance, which also binds the
 * Firebase client. That call must come before the static flag setters, since they write straight
 * into the shared instance. logEvent writes a debug line naming its caller and hands the event to
 * the app log. If sending is on, it then stamps environment and public/private scope onto the
 * bundle and cuts long values to 100 characters before sending. setUserProperty logs and forwards
 * a single property.
 */
package net.cyritro.utils.global;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;

import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

/**
 * The nested holders are plain string constants grouped by role. The only ones this class reads
 * itself are Parameters.ENVIRONMENT, Parameters.SCOPE and the two Scope values, which logEvent
 * fills in on its own.
 */
public class Analytics {
    public static class Properties{
        public static final String USERID = "userId";
        public static final String ROLE = "role";
        public static final String LANGUAGE = "language";
        public static final String UNIVERSITY = "university";

        /**
         * The private constructor stops this constant holder from being instantiated; each nested
         * holder below follows the same pattern.
         */
        private Properties() {}
    }

    public static class EventOrigin{
        public static final String LESSONS = "Academico";
        public static final String COMM_MSG = "commercialNotification";
        public static final String UNIV_MSG = "notification";
        public static final String EVENT = "Evento";
        public static final String NEW = "Noticia";
        public static final String PROMOTION = "Promocion";
        public static final String DIRECTORY = "directory";
        public static final String CHALLENGE = "Reto";
        public static final String NOTIFICATIONS_LIST = "notificationsList";
        public static final String SYMPOSIUM = "symposium";
        public static final String EVENTS_LIST = "eventsList";
        public static final String EVENTS_WIDGET = "eventsWidget";
        public static final String CHALLENGES_LIST = "challengesList";
        public static final String CHALLENGES_WIDGET = "challengesWidget";
        public static final String NEWS_LIST = "newsList";
        public static final String NEWS_WIDGET = "newsWidget";
        public static final String PROMOTIONS_LIST = "promotionsList";
        public static final String PROMOTIONS_WIDGET = "promotionsWidget";
        public static final String COMMERCIAL_NOTIFICATIONS_LIST = "commercialNotificationsList";
        public static final String HIGHLIGHTED_PROMOTIONS = "highlightedPromotions";
        public static final String SUPER_PROMOTIONS = "superPromotions";
        public static final String PUSH_NOTIFICATION = "pushNotification";

        private EventOrigin() {}
    }

    /**
     * logEvent picks PRIVATE when a non-empty token is stored and PUBLIC otherwise, so callers
     * never need to set scope themselves.
     */
    public static class Scope{
        public static final String PRIVATE = "private";
        public static final String PUBLIC = "public";

        private Scope() {}
    }

    public static class Access {
        public static final String BOTTOM_BAR_ITEM = "bottomBarItem";
        public static final String TOP_BAR_ITEM = "topBarItem";
        public static final String SIDE_MENU_ITEM = "sideMenuItem";
        public static final String BUTTON = "button";
        public static final String WIDGET = "widget";
        public static final String POPUP = "popup";
        public static final String LIST = "list";
        public static final String ACTION_BUTTON = "actionButton";
        public static final String DASHBOARD_ITEM = "dashboardItem";
        public static final String BUTTON_ITEM = "buttonItem";

        private Access() {}
    }

    public static class Disclaimers{
        public static final String NAME = "Disclaimer";
        public static final String PROMOTION_PRIVACY = "promotionDisclaimer";
        public static final String LOGIN_LEGAL_PRIVACY = "loginDisclaimers";

        private Disclaimers() {}
    }

    public static class State{
        public static final String OPEN = "open";
        public static final String CLOSE = "close";
        public static final String ENABLED = "enabled";
        public static final String DISABLED = "disabled";
        public static final String ACCEPTED = "Aceptar";
        public static final String REJECTED = "Negar";

        private State() {}
    }

    public static class Screens {
        public static final String NEWS_LIST = "newsList";
        public static final String NEWS_DETAIL = "newsDetail";
        public static final String EVENTS_LIST = "eventsList";
        public static final String EVENT_DETAIL= "eventDetail";
        public static final String COMM_NOTIFICATIONS_LIST = "commercialNotificationsList";
        public static final String COMM_NOTIFICATION_DETAIL = "commercialNotificationDetail";
        public static final String NOTIFICATIONS_LIST = "notificationsList";
        public static final String NOTIFICATION_DETAIL = "notificationDetail";
        public static final String PROMOTION_LIST = "promotionsList";
        public static final String PROMOTION_DETAIL = "promotionDetail";
        public static final String CHALLENGES_LIST = "challengesList";
        public static final String CHALLENGE_DETAIL_ACTIVE = "challengesDetailActive";
        public static final String CHALLENGE_ANSWER_DETAIL = "challengeAnswerDetail";
        public static final String FORMS_LIST = "formsList";
        public static final String FORMS_DETAIL = "formsDetail";
        public static final String HOME = "home";
        public static final String LOGIN = "login";
        public static final String SPLASH = "splash";
        public static final String ONBOARDING = "onBoarding";
        public static final String CUSTOM_DASHBOARD = "customDashboard";
        public static final String NAVIGATION_TEXT = "navText";
        public static final String WEBVIEW = "webview";
        public static final String WEBVIEW_EXTERNAL = "webviewExternal";
        public static final String YOUTUBE_PLAYER = "youtubePlayer";
        public static final String QR_SCANNER= "qrReader";
        public static final String TUI = "tui";
        public static final String DIGITEK = "digitek";
        public static final String TIMETABLE = "timetable";
        public static final String MARKS_LIST = "marksList";
        public static final String EXAMS_LIST = "examsList";
        public static final String TESA = "tesa";
        public static final String TESA_KEYS = "tesaKeys";
        public static final String TESA_DETAIL = "tesaDetail";
        public static final String LESSONS = "lessons";
        public static final String COMPLAINTS_SYSTETM = "complaintsSystem";
        public static final String COMPLAINTS_SYSTETM_MAP = "complaintsSystemMap";
        public static final String COMPLAINTS_SYSTETM_IMAGE = "complaintsSystemImage";
        public static final String SOCIAL_LIST = "socialList";
        public static final String CANCEL_COMMERCIAL_PUSH = "cancelCommercialPush";
        public static final String DIRECTORY = "directory";
        public static final String DIRECTORY_DETAIL = "directoryDetail";
        public static final String MY_CALENDAR = "myCalendar";
        public static final String CONTACTS = "contacts";
        public static final String EDIT_PRIVACY = "editPrivacy";
        public static final String EDIT_DARK_MODES = "editDarkModes";
        public static final String EDIT_FINGERPRINT = "editFingerprint";
        public static final String EDIT_LANGUAGES = "editLanguages";
        public static final String EDIT_PROFILE = "editProfile";
        public static final String SPEC = "spec";
        public static final String USER_SUBSCRIPTIONS = "userSubscriptions";
        public static final String SIMPLE_TEXT = "simpleText";
        public static final String PUBLIC_INFO = "publicInfo";
        public static final String PROFILE = "profile";
        public static final String SYMPOSIUM = "symposium";
        public static final String NAVEGABLE_LIST = "navegableList";

        public static final String DISCLAIMER = "disclaimer";

        private Screens() {}
    }

    /**
     * These are bundle keys. logEvent overwrites ENVIRONMENT and SCOPE on every event it sends, so
     * any value a caller puts under those two keys is replaced.
     */
    public static class Parameters{
        public static final String DESTINY = "destiny";
        public static final String NAME = "name";
        public static final String IDENTIFIER = "identifier";
        public static final String STATE = "state";
        public static final String ENVIRONMENT = "environment";
        public static final String REASON = "reason";
        public static final String SCOPE = "scope";
        public static final String ACCESS = "access";
        public static final String TYPE = "type";
        public static final String ORIGIN = "originItemType";
        public static final String SCREEN_NAME = "screenName";
        public static final String DARKMODE = "darkMode";
        public static final String URL = "url";

        private Parameters() {}
    }

    /**
     * logEvent sends the event name exactly as given, with no truncation or checks; only parameter
     * values are shortened.
     */
    public static class Events{
        public static final String ACCESS_APP_LOGIN = "accesAppLogin";
        public static final String WATCH_NEW = "whatchNew";
        public static final String WATCH_EVENT = "watchEvent";
        public static final String WATCH_COMM_NOTIFICATION = "watchCommercialNotification";
        public static final String WATCH_NOTIFICATION = "watchNotification";
        public static final String WATCH_PROMOTION = "watchPromotion";
        public static final String WATCH_CHALLENGE = "watchChallenge";
        public static final String WATCH_PUSH_NOTIFICATION = "watchPushNotification";
        public static final String RELATED_ITEM_CLICK = "clickRelatedItem";

        public static final String WATCH_SOCIAL = "watchSocialNetwork";
        public static final String OPEN_SCREEN = "openScreen";
        public static final String WATCH_DISCLAIMER = "watchDisclaimer";

        public static final String COMMERCIAL_PUSH_CANCELLED = "commercialPushCancelled";
        public static final String NAV_HAMBURGUER = "navHamburguer";

        public static final String DIRECTORY_SEARCH = "directorySearch";
        public static final String NAV_MENU_ACTIONS = "navMenuActions";
        public static final String INSERT_WIDGET_DASHBOARD = "insertDashboardWidget";
        public static final String DELETE_WIDGET_DASHBOARD = "deleteDashboardWidget";

        public static final String CLICK_ACTIONS_ITEM = "clickActionsItem";
        public static final String CLICK_TOP_BAR_ITEM = "clickTopBarItem";
        public static final String CLICK_SIDE_MENU_ITEM = "clickSideMenuItem";
        public static final String CLICK_LIST_ITEM = "clickListItem";
        public static final String CLICK_DASHBOARD_ITEM = "clickDashBoardItem";
        public static final String CLICK_PUBLIC_INFO_ITEM = "clickPublicInfoItem";
        public static final String CLICK_BUTTON = "clickButton";
        public static final String CLICK_POPUP = "clickPopPup";
        public static final String CLICK_BOTTOM_BAR_ITEM = "clickBottomBarItem";
        public static final String CLICK_ON_ITEM = "clickOnItem";

        public static final String SHOW_POPUP = "showPopPup";
        public static final String CLOSE_POPUP = "closePopPup";

        public static final String SHARE_NEW = "shareNew";
        public static final String SHARE_EVENT = "shareEvent";
        public static final String SHARE_PROMOTION = "sharePromotion";

        public static final String TUI = "tui";

        public static final String GET_PROMOTION = "getPromotion";
        public static final String GET_PROMOTION_OTHER = "getPromotionOther";

        //funnels
        public static final String FUNNEL_CHALLENGE_SCR1 = "funnel_reto_pantalla1";
        public static final String FUNNEL_CHALLENGE_RESP_SENT = "funnel_reto_respuesta_enviada";

        private Events() {}
    }

    /**
     * The shared instance is created lazily by getInstance, and setFirebaseEnabled and
     * setLogEnabled write into it directly.
     */
    private static Analytics mInstance;

    public static final String TAG = "Analytics";

    /**
     * The Firebase client is reassigned from the context passed in on every getInstance call, not
     * only the first.
     */
    private FirebaseAnalytics mFirebaseAnalitycs;
    /**
     * When false, logEvent still records the event locally but sends nothing to Firebase.
     * setUserProperty does not look at this flag.
     */
    private boolean firebaseLogEnabled = true;
    /**
     * This flag controls only the caller-location debug line. The AppLog.logAnalytics call in
     * logEvent runs whatever this holds.
     */
    private boolean loggingEnabled = true;

    /**
     * Builds a debug line such as "-> onClick (Foo.java:42): <openScreen>, data: Bundle[...]" from
     * the stack frame of whoever called logEvent. The frame index is counted from this helper, so
     * it must be called directly from logEvent; going through another method would report the
     * wrong caller.
     */
    private void checkLoggingEnabled(String eventName, Bundle data) {
        if (loggingEnabled) {
            // index 4 is the caller of the public logging method
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String fileName = stackTrace[4].getFileName();
            String methodName = stackTrace[4].getMethodName();
            int lineNumber = stackTrace[4].getLineNumber();
            // A null bundle is printed as "No data" rather than dereferenced.
            String dataStr = (data != null ? data.toString() : "No data");
            AppLog.d(TAG, "-> " + methodName + " (" + fileName + ":" + lineNumber + "): <" + eventName + ">, data: " + dataStr);
        }
    }

    /**
     * Synchronized so that concurrent first calls still create only one instance. Every call, not
     * just the first, replaces the Firebase client with one obtained from the given context.
     */
    public static synchronized Analytics getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new Analytics();
        }
        mInstance.mFirebaseAnalitycs=FirebaseAnalytics.getInstance(context);
        return mInstance;
    }

    /**
     * Static, but it acts on the shared instance, so getInstance must have run first. The flag
     * then applies to every later logEvent call.
     */
    public static void setFirebaseEnabled(boolean enabled) {
        mInstance.firebaseLogEnabled = enabled;
    }
    /**
     * Same precondition as setFirebaseEnabled; it switches the caller-location debug line on or
     * off.
     */
    public static void setLogEnabled(boolean enabled) {
        mInstance.loggingEnabled = enabled;
    }

    public boolean isFirebaseLogEnabled() { return this.firebaseLogEnabled; }
    public boolean isLoggingEnabled() { return this.loggingEnabled; }

    /**
     * Order matters: the debug line and the app-log record are written before any Firebase check,
     * so events reach the logs viewer even when Firebase is off or has no client. The environment
     * argument ends up under Parameters.ENVIRONMENT.
     */
    public void logEvent(@NonNull String event, @Nullable Bundle bundle, @NonNull String environment){

        checkLoggingEnabled(event, bundle);
        // Kept for the logs viewer whether or not Firebase receives it.
        AppLog.logAnalytics(event, bundle);
        // Without a Firebase client the method stops here, but the local records written above are
        // kept.
        if (this.mFirebaseAnalitycs == null) { return; }

        if (this.firebaseLogEnabled) {

            //add common parameters
            Bundle b = (bundle != null ? bundle : new Bundle());

            // A non-null caller bundle is changed in place, so the caller will see the added
            // environment and scope keys afterwards.
            b.putString(Parameters.ENVIRONMENT, environment);

            // Scope reflects whether a token is currently stored in the encrypted prefs. Any
            // non-empty token marks the event private; a null or empty one marks it public.
            String lastStoredToken = AppCrueCryptedPrefs.getInstance().getLastStoredToken();
            if (!StringUtils.isEmptyOrNull(lastStoredToken)) {
                b.putString(Parameters.SCOPE, Scope.PRIVATE);
            } else {
                b.putString(Parameters.SCOPE, Scope.PUBLIC);
            }

            //max length of analytics values is 100
            for(String key : b.keySet()){
                // Values of any type are measured by their toString text. A 150-character string
                // is replaced by its first 100 characters. A value of exactly 100 characters is
                // put back as a String with the same text. Any non-String value whose text reaches
                // 100 characters comes back as a String.
                if(b.get(key)!=null && b.get(key).toString().length()>=100){
                    String newFieldValue = b.get(key).toString();
                    b.remove(key);
                    b.putString(key,newFieldValue.substring(0,100));
                }
            }
            // The event is sent only after both common parameters are added and all values capped,
            // so every event this method sends carries environment and scope.
            this.mFirebaseAnalitycs.logEvent(event, b);


        }
    }

    /**
     * Writes the caller-location debug line unconditionally, ignoring loggingEnabled, then
     * forwards to Firebase if a client exists; firebaseLogEnabled is not consulted. Returns this
     * so several properties can be set in one chained call.
     */
    public Analytics setUserProperty(@NonNull String name, @Nullable String value){

        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Uses index 3 rather than 4 because the trace is taken here directly instead of inside a
        // helper, which puts the caller one frame nearer.
        String fileName = stackTrace[3].getFileName();
        String methodName = stackTrace[3].getMethodName();
        int lineNumber = stackTrace[3].getLineNumber();
        String dataStr = (value != null ? value : "No data");
        AppLog.d(TAG, "-> " + methodName + " (" + fileName + ":" + lineNumber + "): <" + name + ">, data: " + dataStr);

        if (mFirebaseAnalitycs != null) {
            this.mFirebaseAnalitycs.setUserProperty(name, value);
        }

        return this;
    }


}
