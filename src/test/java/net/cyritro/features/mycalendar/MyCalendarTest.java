/*
 * Tests the calendar a user sees in Home's classes tab once their role is rewritten from student
 * to PAS. It also covers the separate calendar screen opened from Home's day strip and that
 * screen's export to the device calendar. setUp writes the user's events, relative to today, into
 * a copy of the backend data, grants calendar permissions and registers DeviceCalendar as the
 * calendar provider. DeviceCalendar's static list records every event the app inserts. The find
 * and click helpers locate shown text and tap the nearest view with a click listener.
 */
package net.cyritro.features.mycalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;


import net.cyritro.R;
import net.cyritro.features.events.activities.view.EventsDetailActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.mycalendar.activities.CalendarActivity;
import net.cyritro.global.models.CalendarEvent;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** My calendar: the classes tab of a user who is neither student nor teacher, and its own screen from Home's day strip. */
@RunWith(RobolectricTestRunner.class)
public class MyCalendarTest extends AppTest {

    /** The device's calendar: one writable calendar, and the events written into it. */
    public static class DeviceCalendar extends ContentProvider {
        /**
         * Static so the test can read inserts made through the provider instance Robolectric
         * created. It is cleared in onCreate, which runs when setUp registers a new provider, so
         * each test starts empty.
         */
        static final List<ContentValues> sEvents = new ArrayList<>();

        @Override
        public boolean onCreate() {
            sEvents.clear();
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Any path under /calendars gets the same single row, with id 7 and primary flag 1.
            // Selection, arguments and order are ignored everywhere in query.
            if (uri.getPath().startsWith("/calendars")) {
                MatrixCursor calendars = new MatrixCursor(new String[]{CalendarContract.Calendars._ID, CalendarContract.Calendars.IS_PRIMARY});
                calendars.addRow(new Object[]{7L, 1});
                return calendars;
            }
            // Every other URI lists all recorded events, each projected onto the requested
            // columns; a column the inserted values lack comes back null.
            MatrixCursor events = new MatrixCursor(projection);
            for (ContentValues event : sEvents) {
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    row[i] = event.get(projection[i]);
                }
                events.addRow(row);
            }
            return events;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are kept as passed. The returned id is the list size after adding, so the
            // first insert yields id 1 and the second id 2.
            sEvents.add(values);
            return ContentUris.withAppendedId(uri, sEvents.size());
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Deletes and updates change nothing and report zero rows, so the recorded list only grows
         * during a test.
         */
        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Starts the backend with the user's role and events (title, day offset from today) and grants the calendar permissions. */
    private void setUp(String... events) throws Exception {
        Path data = copyBackendData();
        // Only the exact text "role": "student", with that single space, is rewritten, and every
        // entry written that way becomes PAS.
        String users = Files.readString(data.resolve("users.json")).replace("\"role\": \"student\"", "\"role\": \"PAS\"");
        Files.writeString(data.resolve("users.json"), users);
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < events.length; i += 2) {
            String day = LocalDate.now().plusDays(Integer.parseInt(events[i + 1])).toString();
            list.append(list.length() > 0 ? "," : "").append("{\"id\":").append(600 + i).append(",\"title\":\"").append(events[i])
                    .append("\",\"start\":\"").append(day).append("T10:00\",\"end\":\"").append(day).append("T11:00\"}");
        }
        // calendar.json is overwritten whole, keyed by the student account; with no pairs the
        // event list is empty.
        Files.writeString(data.resolve("calendar.json"), "{\"student\":{\"events\":[" + list + "]}}", StandardCharsets.UTF_8);
        startBackend(data);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        Robolectric.setupContentProvider(DeviceCalendar.class, CalendarContract.AUTHORITY);
    }

    /** Opens Home's classes tab, which is the calendar for this user. */
    private HomeActivity openCalendarTab() throws Exception {
        HomeActivity home = startSignedIn("student");
        tapClassesTab(home);
        Screens.waitFor(() -> home.findViewById(R.id.rvMyCalendar) != null);
        return home;
    }

    /** Taps Home's classes tab once Home's tabs are built from the home info. */
    public static void tapClassesTab(HomeActivity home) throws Exception {
        // Home's tabs exist only once it has an active fragment, so the tap waits for one.
        Screens.waitFor(() -> home.getActiveFragment() != null);
        home.findViewById(R.id.menu_clases).performClick();
    }

    /** Clicks the view showing the text, or its nearest clickable parent. */
    public static void click(View root, String text) {
        // The text must be shown and have an ancestor with a click listener; otherwise find
        // returns null or the climb leaves the view tree.
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static View find(View view, String text) {
        // Depth-first, returning the first match. isShown requires the view and all its ancestors
        // to be visible, and contentEquals compares the whole text, not a part.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTabShowsTheDaysEventsTogglesMonthAndOpensAnEvent() throws Exception {
        setUp("Tutoría de Álgebra", "0", "Entrega de Redes", "1");
        HomeActivity home = openCalendarTab();
        Screens.waitFor(() -> Screens.texts(home.findViewById(R.id.rvMyCalendar)).contains("Tutoría de Álgebra"));

        List<String> texts = Screens.texts(home.findViewById(R.id.rvMyCalendar));
        // Only today's event is listed at first; tomorrow's is not among the list's texts.
        assertTrue(texts.toString(), !texts.contains("Entrega de Redes"));

        // The arrow opens the whole month and then offers the week back
        View arrow = home.findViewById(R.id.imgOpenCloseCalendar);
        arrow.performClick();
        // After the tap the arrow is turned half a turn, and its description names the week mode
        // it would switch back to.
        assertEquals(180f, arrow.getRotation(), 0);
        assertEquals(home.getString(R.string.ACCESSIBILITY_CALENDAR_MODE_WEEKS), arrow.getContentDescription());

        click(home.findViewById(R.id.rvMyCalendar), "Tutoría de Álgebra");
        // The row's click starts the detail screen with the event as a parcelable extra, so the
        // title is read back from that extra.
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(EventsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Tutoría de Álgebra", ((CalendarEvent) detail.getParcelableExtra("EVENT_DETAIL_KEY")).getTitle());
    }

    @Test
    public void anEventRowIsReadOutWithItsHours() throws Exception {
        setUp("Tutoría de Álgebra", "0");
        HomeActivity home = openCalendarTab();
        Screens.waitFor(() -> Screens.texts(home.findViewById(R.id.rvMyCalendar)).contains("Tutoría de Álgebra"));
        // The row's content description must include the start hour 10:00 that setUp gives every
        // event.
        CharSequence description = home.findViewById(R.id.rvMyCalendar).findViewById(R.id.rlEventGlobal).getContentDescription();
        assertTrue(String.valueOf(description), description.toString().contains("10:00"));
    }

    @Test
    public void aMonthWithoutEventsShowsTheNoEventsText() throws Exception {
        // An offset of -400 days places the only event more than a year back, outside the month
        // shown, so the empty-state text replaces the list.
        setUp("Examen de Álgebra", "-400");
        HomeActivity home = openCalendarTab();

        Screens.waitFor(() -> home.findViewById(R.id.tvNoEvents).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.rvMyCalendar).getVisibility());
    }

    @Test
    public void anExportWritesEachEventOnceToTheDeviceCalendar() throws Exception {
        setUp("Tutoría de Álgebra", "0", "Entrega de Redes", "1");
        HomeActivity home = startSignedIn("student");
        Screens.waitFor(() -> home.getActiveFragment() != null);
        // Home's day strip is found by today's day number as text, for example "14" on the 14th;
        // the first shown view with that text is tapped.
        click(home.findViewById(R.id.container), String.valueOf(LocalDate.now().getDayOfMonth()));
        CalendarActivity calendar = Screens.next(home, CalendarActivity.class);
        Toolbar toolbar = calendar.findViewById(R.id.tbToolbar);
        // The sync item exists only once the toolbar menu is inflated, so it is awaited before the
        // main looper is run a second ahead and the action triggered.
        Screens.waitFor(() -> toolbar.getMenu().findItem(R.id.menu_sync_cal) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        toolbar.getMenu().performIdentifierAction(R.id.menu_sync_cal, 0);
        Screens.waitFor(() -> calendar.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        View alert = calendar.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG).requireView();
        // The export goes through a confirmation alert; accepting it leads to the inserts into
        // DeviceCalendar.
        click(alert, calendar.getString(R.string.BTN_ACCEPT));
        // Waiting past the first two inserts gives any repeated write time to land, where it would
        // add a third title and fail the exact-list check below.
        Screens.waitFor(() -> DeviceCalendar.sEvents.size() >= 2);
        Thread.sleep(500);
        Screens.waitFor(() -> true);

        List<String> titles = new ArrayList<>();
        for (ContentValues event : DeviceCalendar.sEvents) {
            titles.add(event.getAsString(CalendarContract.Events.TITLE));
        }
        // Sorted because insert order is not asserted, only that each title appears exactly once.
        titles.sort(null);
        assertEquals(List.of("Entrega de Redes", "Tutoría de Álgebra"), titles);
    }
}
