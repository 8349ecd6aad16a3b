/*
 * Covers the events list and detail against the local backend. Home's highlighted events widget
 * opens the list, a category chip filters it, and clearing the chip restores the first page. A
 * launcher intent carrying push extras opens one event through the start and Home screens. Two
 * tests drive an activity's lifecycle by hand with Robolectric: one destroys the list at once and
 * passes if nothing throws, and one stops a detail before its event arrives and checks that it
 * loads after restart.
 */
package net.cyritro.features.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.cyritro.R;
import net.cyritro.features.events.activities.view.EventsActivity;
import net.cyritro.features.events.activities.view.EventsDetailActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/** The events: Home's events widget opens the list, whose chips filter it; a push opens one event by id. */
@RunWith(RobolectricTestRunner.class)
public class EventsTest extends AppTest {

    /**
     * Idles the main looper inside each poll, because the adapter fills from posted work; a null
     * adapter counts as not ready, and the count must match exactly.
     */
    private static void waitForRows(RecyclerView list, int rows) throws Exception {
        Screens.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
        });
    }

    @Test
    public void theHomeWidgetOpensTheListAndAChipFiltersIt() throws Exception {
        Path data = copyBackendData();
        // homeInfo.json is replaced whole, leaving only this highlighted events widget and no
        // secondary options.
        JsonObject widget = new JsonObject();
        widget.addProperty("id", 20);
        widget.addProperty("keyName", "events");
        widget.addProperty("name", "Agenda");
        widget.addProperty("destinyType", "events");
        widget.addProperty("layoutType", "full");
        JsonArray highlighted = new JsonArray();
        highlighted.add(widget);
        JsonObject widgets = new JsonObject();
        widgets.add("highlighted", highlighted);
        JsonObject homeInfo = new JsonObject();
        homeInfo.add("secondaryOptions", new JsonArray());
        homeInfo.add("widgets", widgets);
        Files.write(data.resolve("homeInfo.json"), homeInfo.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        // Waits for Home to settle before polling for the widget's content.
        HomeActivity home = Screens.settled(startSignedIn("student"));
        Screens.waitFor(() -> Screens.texts(home).contains("Jazz night in the auditorium"));

        // The widget is found by its "Agenda" label and clicked to open the list.
        Screens.clickable(home.getWindow().getDecorView(), "Agenda").performClick();
        EventsActivity events = Screens.next(home, EventsActivity.class);
        RecyclerView list = events.findViewById(R.id.rvEventsItems);
        // The first page of seeded events holds 9 rows.
        waitForRows(list, 9);
        assertTrue(Screens.texts(events).contains("Jazz night in the auditorium"));

        Screens.clickable(events.getWindow().getDecorView(), "Sports").performClick();
        // The "Sports" chip narrows the list to 4 rows and drops the non-sport event.
        waitForRows(list, 4);
        assertTrue(Screens.texts(events).contains("Campus 10K run"));
        assertFalse(Screens.texts(events).contains("Jazz night in the auditorium"));

        // Cleared, the chip brings back the first page, each event once
        Screens.clickable(events.getWindow().getDecorView(), "Sports").performClick();
        waitForRows(list, 9);
        // Waits until the backend has been quiet for the given window, then checks the count
        // again, so a page that arrives late and adds rows twice is caught.
        Screens.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return mBackend.isQuiet(300);
        });
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void aPushOpensTheEventByIdWithShareAndMoreInfo() throws Exception {
        EventsDetailActivity detail = startFromPush("103");
        Screens.waitFor(() -> Screens.texts(detail).contains("Thesis writing seminar"));
        // Lets two seconds of posted work run before the share button is tapped.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        detail.findViewById(R.id.fabShareUnique).performClick();
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent share = shadowOf(detail).getNextStartedActivity();
        // Sharing goes through a chooser whose wrapped intent carries the event title as its
        // subject.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Thesis writing seminar", sent.getStringExtra(Intent.EXTRA_SUBJECT));

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        detail.findViewById(R.id.rlMoreInfo).performClick();
        Screens.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        // "More info" starts an intent whose data is the event's URL on the backend.
        assertEquals("http://127.0.0.1/events/103", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnknownIdClosesTheDetail() throws Exception {
        EventsDetailActivity detail = startFromPush("999");

        // An id the backend does not know makes the detail finish itself.
        Screens.waitFor(detail::isFinishing);
    }

    @Test
    public void leavingTheListAtOnceDoesNotLoadIt() throws Exception {
        HomeActivity home = Screens.settled(startSignedIn("student"));
        // nameKey carries the screen title that the list is opened with.
        Intent agenda = new Intent(home, EventsActivity.class).putExtra("nameKey", "Agenda");
        // The user goes back before the first page is asked for
        Robolectric.buildActivity(EventsActivity.class, agenda).setup().pause().stop().destroy();
        // Idles, sleeps half a second so background work can finish, then idles again, so any late
        // callback runs against the destroyed list; the test passes if none of them throws.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void leavingBeforeTheEventArrivesFetchesItAgainOnReturn() throws Exception {
        HomeActivity home = Screens.settled(startSignedIn("student"));
        Intent byId = new Intent(home, EventsDetailActivity.class).putExtra(EventsDetailActivity.EVENT_ID_KEY, "103");
        // The user leaves the app before the event arrives, and comes back later
        ActivityController<EventsDetailActivity> detail =
                Robolectric.buildActivity(EventsDetailActivity.class, byId).create().start().resume().pause().stop();
        // The response arrives while the detail is stopped.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();

        // After restart and resume, the detail must show the event and must not be finishing.
        detail.restart().resume();
        Screens.waitFor(() -> Screens.texts(detail.get()).contains("Thesis writing seminar"));
        assertFalse(detail.get().isFinishing());
    }

    /** Starts the app as a tapped event push opens it, and returns the detail Home opens. */
    private EventsDetailActivity startFromPush(String id) throws Exception {
        startBackend(copyBackendData());
        // Storing a token before StartActivity is built makes the app start signed in, without the
        // login screen.
        AppCrueCryptedPrefs.getInstance().saveBackendToken(mBackend.issueToken("student"));
        // The launcher intent carries the target and target_id extras that a tapped push would
        // add.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("target", "event").putExtra("target_id", id);
        // StartActivity hands off to Home, which opens the detail for the event id.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        HomeActivity home = Screens.next(start, HomeActivity.class);
        return Screens.next(home, EventsDetailActivity.class);
    }
}
