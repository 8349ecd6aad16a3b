/*
 * Robolectric tests of a student's classes tab in Home, run against a local backend fed a copy of
 * the test data. Every test starts with openLessons, which edits the role in users.json before the
 * server starts, signs in, switches to the tab and waits for the subject list. The tests then
 * check the subject list and the web page a subject opens, the grid and carousel toggle, and the
 * timetable and marks screens that two grid widgets open. Those two screens are taken from
 * Screens.next, and the test waits for their texts before asserting.
 */
package net.cyritro.features.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.marks.activities.MarksActivity;
import net.cyritro.features.mycalendar.MyCalendarTest;
import net.cyritro.features.timetable.activities.TimetableActivity;
import net.cyritro.features.webview.activities.mvvm.WebViewActivity;
import net.cyritro.libuniversiacore.DateUtils;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The classes tab of a student: subjects and widgets from the server, and the timetable and
 * marks screens its widgets open.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest extends AppTest {

    /** Opens Home's classes tab as a student (the role the server gives), once the subjects show. */
    private HomeActivity openLessons() throws Exception {
        Path data = copyBackendData();
        // A plain text replace, so it matches only this exact spacing; if the file were formatted
        // otherwise nothing would change and the user would keep the role "student".
        String users = Files.readString(data.resolve("users.json")).replace("\"role\": \"student\"", "\"role\": \"ESTUDIANTE\"");
        Files.writeString(data.resolve("users.json"), users);
        // The edit is written before startBackend(data), so the server starts on the edited
        // users.json.
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        MyCalendarTest.tapClassesTab(home);
        // A subject name on screen shows that the server's data has arrived.
        Screens.waitFor(() -> Screens.texts(home).contains("Programación"));
        // Runs the main looper's tasks due in one second of clock, so posted layout work is done
        // before the tests look at views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return home;
    }

    @Test
    public void theSubjectsShowAndOneOpensItsWebPage() throws Exception {
        HomeActivity home = openLessons();
        // Only the texts under the container, which holds the subject list with its group names.
        List<String> texts = Screens.texts(home.findViewById(R.id.container));
        assertTrue(texts.toString(), texts.containsAll(List.of("Álgebra", "Grupo A", "Programación", "Grupo B", "Redes")));

        MyCalendarTest.click(home.findViewById(R.id.container), "Programación");
        // getNextStartedActivity takes the recorded intent; the web view activity itself is never
        // run.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The test only needs subject 102's path to appear somewhere in the extras' string form,
        // whatever key holds it.
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains("http://127.0.0.1/subjects/102"));
    }

    @Test
    public void theWidgetsToggleBetweenGridAndCarousel() throws Exception {
        HomeActivity home = openLessons();
        View grid = home.findViewById(R.id.rvGridLessons);
        View pager = home.findViewById(R.id.widgetsViewpager);
        View toggle = home.findViewById(R.id.ivCarouselGrid);
        // The toggle must show before it can be clicked.
        assertEquals(View.VISIBLE, toggle.getVisibility());

        toggle.performClick();
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(View.GONE, grid.getVisibility());
        // A second click brings the grid back, so each click flips the state rather than setting
        // one.
        toggle.performClick();
        assertEquals(View.GONE, pager.getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    // A screen tall enough for the three days' lessons in the list under the week calendar
    @Test
    @Config(qualifiers = "h1200dp")
    public void theTimetableWidgetShowsTheDaysLessonsUnderTheMonthTitle() throws Exception {
        HomeActivity home = openLessons();
        MyCalendarTest.click(home.findViewById(R.id.rvGridLessons), "Horario");
        TimetableActivity timetable = Screens.next(home, TimetableActivity.class);
        Screens.waitFor(() -> Screens.texts(timetable).contains("Programación"));

        List<String> texts = Screens.texts(timetable);
        assertTrue(texts.toString(), texts.containsAll(List.of("ALG-101", "Álgebra", "09:00", "11:00", "Redes", "PRO-102")));
        // The expected title is built with the app's own DateUtils from today's month, so the
        // check holds in any month; both sides are lowercased because their capitalisation may
        // differ.
        String month = DateUtils.removeMonthPrefix(DateUtils.getMonthForInt(LocalDate.now().getMonthValue(), timetable));
        assertEquals(month.toLowerCase(), ((android.widget.TextView) timetable.findViewById(R.id.monthName)).getText().toString().toLowerCase());
    }

    @Test
    public void theMarksWidgetShowsTheMarksOfTheFirstCourse() throws Exception {
        HomeActivity home = openLessons();
        MyCalendarTest.click(home.findViewById(R.id.rvGridLessons), "Calificaciones");
        MarksActivity marks = Screens.next(home, MarksActivity.class);
        Screens.waitFor(() -> Screens.texts(marks).contains("Álgebra"));

        List<String> texts = Screens.texts(marks);
        assertTrue(texts.toString(), texts.containsAll(List.of("96 / 240", "2025-2026", "Álgebra", "8.5", "Notable", "Programación", "9.2")));
        // A subject in the data that must not be listed, since only the first course's marks show.
        assertTrue(!texts.contains("Cálculo"));
    }
}
