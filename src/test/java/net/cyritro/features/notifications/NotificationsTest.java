/*
 * Tests the personal notifications end to end. These cover Home's tab list and its detail, a
 * push's system notification and Home's badge, and the detail the push's tap opens, also after
 * signing in first. Commercial and general pushes open their own screens. The static helpers are
 * public and used by other tests. deliver hands a built RemoteMessage to PushMessagingService and
 * returns the one notification shown. openFromTray replays that notification's content intent
 * through StartActivity to Home. open drains started intents until one targets the wanted screen,
 * and post calls a backend service with a user's token. Read state and order are checked against
 * the backend's own answers.
 */
package net.cyritro.features.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.login.activities.mvvm.view.LoginActivity;
import net.cyritro.features.notifications.activities.view.NotificationDetailActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.pushes.PushMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The personal notifications: the list Home's tab shows from the backend and a detail opened from
 * it, and a push: its system notification, Home's badge, and the detail its tap opens (also when it
 * arrived before the user signed in).
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends AppTest {

    @Test
    public void theTabListsTheUsersNotificationsNewestFirstAndOpensOne() throws Exception {
        HomeActivity home = startSignedIn("student");
        Screens.waitFor(() -> home.findViewById(R.id.menu_notifications) != null);
        // menu_notifications may not exist until Home has built its menu, hence the wait before
        // clicking it.
        home.findViewById(R.id.menu_notifications).performClick();
        RecyclerView list = home.findViewById(R.id.rvNotificationList);
        waitAdvancing(() -> rows(list).contains("Enrolment fee reminder"));

        List<String> rows = rows(list);
        // Newest first: the three titles must appear in the order "Library hours extended", "Exam
        // timetable published", "Enrolment fee reminder".
        assertTrue(rows.toString(), rows.indexOf("Library hours extended") < rows.indexOf("Exam timetable published"));
        assertTrue(rows.toString(), rows.indexOf("Exam timetable published") < rows.indexOf("Enrolment fee reminder"));

        // Position 1 is the middle row, "Exam timetable published", whose detail the assertions
        // below check.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.notificationsContainer).performClick();
        NotificationDetailActivity detail = Screens.next(home, NotificationDetailActivity.class);
        List<String> texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.contains("Exam timetable published"));
        assertTrue(texts.toString(), texts.toString().contains("The June exam timetable is now available."));
    }

    @Test
    public void theTabOpenedAgainAtOnceListsEachNotificationOnce() throws Exception {
        HomeActivity home = Screens.settled(startSignedIn("student"));
        // The tab's list has taken in its first load
        waitAdvancing(() -> mBackend.isQuiet(300));

        // Opened, left and opened again before its load is back: each opening loads the list
        for (int tab : new int[]{R.id.menu_notifications, R.id.menu_home, R.id.menu_notifications}) {
            // executePendingTransactions commits each tab switch at once, so the three switches
            // happen back to back, before any load comes back.
            home.findViewById(tab).performClick();
            home.getSupportFragmentManager().executePendingTransactions();
        }
        RecyclerView list = home.findViewById(R.id.rvNotificationList);
        waitAdvancing(() -> mBackend.isQuiet(300) && rows(list).contains("Enrolment fee reminder"));

        List<String> rows = rows(list);
        // Each of the three titles must be counted once, so 3 in all. A second load appended to
        // the first would make the count 6.
        assertEquals(rows.toString(), 3, rows.stream().filter(List.of("Library hours extended",
                "Exam timetable published", "Enrolment fee reminder")::contains).count());
    }

    @Test
    public void aPushShowsTheBadgeAndItsNotificationOpensTheDetailMarkedRead() throws Exception {
        HomeActivity home = startSignedIn("student");
        Screens.waitFor(() -> home.findViewById(R.id.menu_notifications) != null);

        // Pairs of key and value: target "notification" with id 303 makes the tap open that
        // notification's detail.
        Notification shown = deliver("message_id", "m303", "target", "notification", "target_id", "303",
                "title", "Enrolment fee reminder", "alert", "New notification");
        assertEquals("Enrolment fee reminder", shadowOf(shown).getContentTitle().toString());
        // Home, in front, marks the notifications tab
        waitAdvancing(() -> home.findViewById(R.id.menu_notifications).findViewById(R.id.frameNotifBadge) != null);

        openFromTray(shown);
        NotificationDetailActivity detail = open(NotificationDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains("Enrolment fee reminder"));
        // Opening notification 303 marks it read on the backend, while 301, never opened, stays
        // unread.
        assertTrue(read("student").get("303"));
        assertFalse(read("student").get("301"));
    }

    @Test
    public void aPushTappedBeforeSigningInOpensOnceSignedIn() throws Exception {
        // The backend is started but no one is signed in, so the push's tap leads to the public
        // screen first.
        startBackend(copyBackendData());
        Notification shown = deliver("message_id", "m302", "target", "notification", "target_id", "302",
                "title", "Library hours extended", "alert", "New notification");

        // Starting from the push's saved intent while signed out shows PublicInfoActivity. From
        // there, access and login lead to Home, which then opens the detail of 302.
        Robolectric.buildActivity(StartActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup();
        PublicInfoActivity publicHome = open(PublicInfoActivity.class);
        Screens.waitFor(() -> publicHome.findViewById(R.id.accessBtn) != null);
        publicHome.findViewById(R.id.accessBtn).performClick();
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.txtInputEdtUser)).setText("student");
        ((EditText) login.findViewById(R.id.txtInpuEdtPass)).setText("campus2024");
        login.findViewById(R.id.loginBtn).performClick();

        open(HomeActivity.class);
        NotificationDetailActivity detail = open(NotificationDetailActivity.class);
        Screens.waitFor(() -> Screens.texts(detail).contains("Library hours extended"));
    }

    @Test
    public void aCommercialPushOpensTheUsersOffersAndOneOpensItsDetail() throws Exception {
        startSignedIn("student");
        // A commercial push carries no target_id; its target alone opens the user's offers list.
        Notification shown = deliver("message_id", "m400", "target", "commercial_notifications_list",
                "title", "New offers", "alert", "Offers for you");

        openFromTray(shown);
        net.cyritro.features.notifications.activities.view.CommNotificationsActivity offers =
                open(net.cyritro.features.notifications.activities.view.CommNotificationsActivity.class);
        RecyclerView list = offers.findViewById(R.id.rvNotificationList);
        waitAdvancing(() -> rows(list).contains("Student account with no fees"));
        List<String> rows = rows(list);
        // The offers are listed with "10% off at the campus bookshop" above "Student account with
        // no fees", and row 1 is the second of these.
        assertTrue(rows.toString(), rows.indexOf("10% off at the campus bookshop") < rows.indexOf("Student account with no fees"));

        // One more second lets the list's delayed steps finish before row 1 is clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.notificationsCommContainer).performClick();
        NotificationDetailActivity detail = open(NotificationDetailActivity.class);
        List<String> texts = Screens.texts(detail);
        assertTrue(texts.toString(), texts.contains("Student account with no fees"));
        assertTrue(texts.toString(), texts.toString().contains("Open it before the end of the month."));
    }

    @Test
    public void aGeneralPushShowsItsOwnTextAndFinishCloses() throws Exception {
        startSignedIn("student");
        Notification shown = deliver("message_id", "m500", "target", "general",
                "title", "Campus closed on Friday", "alert", "The campus closes for maintenance.");

        openFromTray(shown);
        net.cyritro.features.notifications.activities.view.NotificationGeneralActivity general =
                open(net.cyritro.features.notifications.activities.view.NotificationGeneralActivity.class);
        Screens.waitFor(() -> Screens.texts(general).contains("Campus closed on Friday"));
        assertTrue(Screens.texts(general).toString(), Screens.texts(general).toString().contains("The campus closes for maintenance."));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The finish button closes the general notification screen.
        general.findViewById(R.id.btnFinish).performClick();
        assertTrue(general.isFinishing());
    }

    /**
     * Hands the app's push service a message with the given data (key, value, ...), and returns
     * the system notification it shows.
     */
    public static Notification deliver(String... data) {
        // data holds keys and values in turn, so its length must be even; an odd one makes data[i
        // + 1] run past the end.
        RemoteMessage.Builder message = new RemoteMessage.Builder("app");
        for (int i = 0; i < data.length; i += 2) {
            message.addData(data[i], data[i + 1]);
        }
        // The service is created and its onMessageReceived called directly, as a push's arrival
        // would.
        Robolectric.setupService(PushMessagingService.class).onMessageReceived(message.build());
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be shown. A second deliver in the same test would see two
        // and fail here, unless the first had been cancelled.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** Taps the notification: the app starts from it and the splash hands over to Home. */
    public static void openFromTray(Notification notification) throws Exception {
        // What the screens before started is behind the user now
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // The notification's content intent is the one saved in its shadow, and StartActivity is
        // built with it as a tap would launch it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        Robolectric.buildActivity(StartActivity.class, intent).setup();
        open(HomeActivity.class);
    }

    /** Waits for the app to start the given screen (passing over other intents) and opens it. */
    public static <T extends android.app.Activity> T open(Class<T> type) throws Exception {
        // A one-element array lets the lambda keep the match across checks.
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            Intent next;
            // Intents for other screens are taken off and dropped; the loop stops at the first
            // match or when none are left.
            while (found[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                }
            }
            return found[0] != null;
        });
        // The screen is built from the matched intent, so it sees the same extras the app sent.
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** The read state of each of the user's notifications, as the backend lists them. */
    private java.util.Map<String, Boolean> read(String username) throws IOException {
        // The "notifications" service answers with a "notifications" array. Each item's id maps to
        // its "read" flag.
        JsonObject answer = post(mBackend, "notifications", username);
        java.util.Map<String, Boolean> read = new java.util.HashMap<>();
        for (JsonElement item : answer.getAsJsonArray("notifications")) {
            read.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject().get("read").getAsBoolean());
        }
        return read;
    }

    /** Asks the backend a service for the user, as the app would, and returns its answer. */
    public static JsonObject post(backend.BackendServer server, String service, String username) throws IOException {
        // A POST whose JSON body holds only an accessToken issued for the user, and the answer is
        // parsed as one JSON object.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort()
                + "/" + service).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"accessToken\":\"" + server.issueToken(username) + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The titles of the list's rows, laid out tall enough to hold them all. */
    private static List<String> rows(RecyclerView list) {
        // An exact 1080 by 4000 pixel layout makes the list bind enough rows for all the titles to
        // be read, rather than only those a smaller window would show.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return Screens.texts(list);
    }

    /** Waits for the condition, letting the app's delayed steps (the list's 1 s fill) run. */
    private static void waitAdvancing(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        // Idles the main looper one second before each check, enough for the list's one-second
        // fill to land between checks.
        Screens.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return condition.call();
        });
    }
}
