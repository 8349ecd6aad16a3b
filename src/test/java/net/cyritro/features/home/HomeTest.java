/*
 * Robolectric tests of Home after a student signs in, checking its widgets, side menu, bottom bar,
 * quick actions and customized dashboard order. Each test starts Home through the base class's
 * startSignedIn. Tests that need other backend data first copy the data files, edit the JSON and
 * start the backend on the copy before signing in. Some then rewrite a file while Home runs, so
 * Home's next load gets the new answer. widgets waits until the widget area is visible and lists
 * its texts. tap finds a view by its text and clicks the nearest ancestor that takes clicks.
 * opened takes the next intent Home fired, checks its target class and returns the BaseItem it
 * carries.
 */
package net.cyritro.features.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import net.cyritro.R;
import net.cyritro.features.dashboard.activities.view.CustomDashboardActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.mycalendar.activities.CalendarActivity;
import net.cyritro.features.profile.fragments.profile.mvvm.view.activities.ProfileActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.webview.activities.mvvm.WebViewActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Home after sign-in: the dashboard widgets and the side menu from the backend's home info, the
 * screens they open, and the user's own dashboard order.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTest {

    /** The widget names Home shows, in order, once its dashboard is loaded. */
    private static List<String> widgets(HomeActivity home) throws Exception {
        Screens.waitFor(() -> {
            View widgets = home.findViewById(R.id.lyWidgets);
            // lyWidgets may not be inflated yet, hence the null check before testing visibility.
            return widgets != null && widgets.getVisibility() == View.VISIBLE;
        });
        // Texts come in view order, which is why the tests can compare exact lists.
        return Screens.texts(home.findViewById(R.id.lyWidgets));
    }

    /** Taps the view showing the text (or the nearest ancestor that takes taps), past the 1 s guard. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the text view to the first ancestor with a click listener; assumes such an
        // ancestor exists.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // One second is enough to pass the guard against repeated taps.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
        // Runs what the click posted, such as fragment changes or activity starts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first, first match in child order; the whole text must equal the given string exactly.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen the activity started, checked by class, with the item it was handed. */
    private static BaseItem opened(HomeActivity home, Class<?> screen) throws Exception {
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent, so the next call to opened sees the one after
        // it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The extra is an app Parcelable, so it is unpacked with the class loader of BaseItem.
        intent.setExtrasClassLoader(BaseItem.class.getClassLoader());
        return intent.getParcelableExtra("mBaseInfoItem");
    }

    @Test
    public void signedInHomeShowsTheUserTheWidgetsAndTheMenu() throws Exception {
        HomeActivity home = startSignedIn("student");

        // Highlighted, sortable (the two partials side by side) and footer widgets, in order
        assertEquals(Arrays.asList("Mi horario", "Calendario", "Perfil", "Universidad", "Campus virtual", "Mis notas"),
                widgets(home));
        assertTrue(Screens.record(home).containsAll(Arrays.asList("Lucía", "García", "Estudiante")));
        // The toolbar's menu button opens the side menu, which lists the options but help
        shadowOf(home).clickMenuItem(android.R.id.home);
        assertTrue(home.getBinding().mDuoDrawerLayout.isDrawerOpen());
        List<String> menu = Screens.texts(home.findViewById(R.id.mDuoMenuView));
        assertTrue(menu.toString(), menu.containsAll(Arrays.asList("Calendario académico", "Mi perfil", "Directorio")));
        // Help is left out of the list; it is reached from the drawer footer instead.
        assertFalse(menu.contains("Ayuda"));
    }

    @Test
    public void aMenuEntryAndAWidgetOpenTheirScreens() throws Exception {
        HomeActivity home = startSignedIn("student");
        // Called only to wait for Home to load; the list is not checked.
        widgets(home);

        tap(home.findViewById(R.id.mDuoMenuView), "Calendario académico");
        assertEquals("calendar", opened(home, CalendarActivity.class).getDestinyType());

        tap(home.findViewById(R.id.lyWidgets), "Perfil");
        BaseItem widget = opened(home, ProfileActivity.class);
        // getId returns an Integer, so the expected value is boxed to match in assertEquals.
        assertEquals(Integer.valueOf(3), widget.getId());
    }

    @Test
    public void aMenuEntryWhoseScreenIsNotInTheAppSaysSo() throws Exception {
        // As on a device, starting a screen the app doesn't declare fails
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true);
        HomeActivity home = startSignedIn("student");
        widgets(home);

        tap(home.findViewById(R.id.mDuoMenuView), "Directorio");
        Screens.waitFor(() -> "No se pudo acceder al módulo".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Home stays up under the toast after the failed start.
        assertTrue(home.findViewById(R.id.lyWidgets).isShown());
    }

    @Test
    public void aCustomizedOrderSurvivesARestartOfHomeUntilTheServerChangesTheDashboard() throws Exception {
        Path data = copyBackendData();
        // The backend must serve the copy from the start, because later steps rewrite its
        // homeInfo.json.
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        widgets(home);

        home.findViewById(R.id.btnCustomDashboard).performClick();
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        ActivityController<CustomDashboardActivity> controller =
                Robolectric.buildActivity(CustomDashboardActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        CustomDashboardActivity dashboard = controller.get();
        Screens.record(dashboard);
        // The highlighted widget and the footer widget are not in the sortable list, so only four
        // of the six show.
        assertEquals(Arrays.asList("Calendario", "Perfil", "Universidad", "Campus virtual"),
                Screens.texts(dashboard.findViewById(R.id.rvWidgetsAct)));

        // Switching the calendar off and on again puts it last; the virtual campus is switched off
        switchWidget(dashboard, R.id.rvWidgetsAct, "Calendario");
        switchWidget(dashboard, R.id.rvWidgetsDeact, "Calendario");
        // Trace: [Calendario, Perfil, Universidad, Campus virtual], calendar off gives [Perfil,
        // Universidad, Campus virtual], calendar on gives [Perfil, Universidad, Campus virtual,
        // Calendario], campus off gives [Perfil, Universidad, Calendario].
        switchWidget(dashboard, R.id.rvWidgetsAct, "Campus virtual");
        assertEquals(Arrays.asList("Perfil", "Universidad", "Calendario"),
                Screens.texts(dashboard.findViewById(R.id.rvWidgetsAct)));

        // Leaving the screen saves the dashboard and opens a new Home
        dashboard.getOnBackPressedDispatcher().onBackPressed();
        // Moves the screen through pause and stop after back, as leaving it would.
        controller.pause().stop();
        Screens.waitFor(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        Intent restart = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // The new Home is built from the intent the customize screen fired, as a restart would be.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();

        // Home keeps the saved order of the sortable widgets between its fixed first and last
        // widgets, and the switched-off campus is gone.
        assertEquals(Arrays.asList("Mi horario", "Perfil", "Universidad", "Calendario", "Mis notas"),
                widgets(restarted));

        // A new dashboard date from the server drops the customization; accepting its notice
        // shows every widget again
        JsonObject homeInfo = JsonParser.parseString(Files.readString(data.resolve("homeInfo.json"))).getAsJsonObject();
        // A date different from the one the custom order was saved with stands for a changed
        // dashboard.
        homeInfo.addProperty("date", "2027-01-15T08:00:00");
        Files.write(data.resolve("homeInfo.json"), homeInfo.toString().getBytes(StandardCharsets.UTF_8));
        // The same restart intent is reused; this load reads the rewritten file.
        HomeActivity updated = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        Screens.waitFor(() -> updated.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment notice = (DialogFragment) updated.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        assertTrue(Screens.texts(notice.requireView()).contains(updated.getString(R.string.DASHBOARD_ALERT_TITLE)));
        tap(notice.requireView(), updated.getString(R.string.BTN_ACCEPT));
        // After accepting, the backend's default order comes back with all six widgets.
        assertEquals(Arrays.asList("Mi horario", "Calendario", "Perfil", "Universidad", "Campus virtual", "Mis notas"),
                widgets(updated));
    }

    @Test
    public void theBottomBarSwitchesTabsAndBackReturnsHome() throws Exception {
        HomeActivity home = startSignedIn("student");
        widgets(home);

        home.findViewById(R.id.menu_notifications).performClick();
        Screens.waitFor(() -> home.getActiveFragment() == home.getSupportFragmentManager().findFragmentByTag("NotificationsFragment"));
        // Switching tabs hides the Home fragment rather than removing it.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());

        // The system back key, as a device hands it to the activity
        home.onBackPressed();
        Screens.waitFor(() -> home.getActiveFragment() == home.getSupportFragmentManager().findFragmentByTag("HomeFragment"));
        assertFalse(home.getSupportFragmentManager().findFragmentByTag("HomeFragment").isHidden());
        // Back also moves the bottom bar's selection to the Home tab.
        assertEquals(R.id.menu_home, home.getBottomNavView().getSelectedItemId());
    }

    @Test
    public void aFailedHomeLoadShowsTheErrorPanelWhoseRetryLoadsHome() throws Exception {
        Path data = copyBackendData();
        // Keeps the original bytes so the file can be restored for the retry.
        byte[] homeInfo = Files.readAllBytes(data.resolve("homeInfo.json"));
        // The home service fails while its data file is broken
        Files.write(data.resolve("homeInfo.json"), "{".getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        String error = home.getString(R.string.NO_INTERNET_SUBTITLE_HOME);
        Screens.waitFor(() -> Screens.texts(home.findViewById(R.id.rlNotFoundLayout)).contains(error));

        // The file is restored before the retry, so the reload succeeds.
        Files.write(data.resolve("homeInfo.json"), homeInfo);
        // The tap climbs from the error text to the panel's clickable ancestor, which retries the
        // load.
        tap(home.findViewById(R.id.rlNotFoundLayout), error);
        // Six widgets is the full default dashboard, as in the first test.
        assertEquals(6, widgets(home).size());
        assertFalse(home.findViewById(R.id.rlNotFoundLayout).isShown());
    }

    @Test
    public void aContactWidgetWithoutLayoutTypeShowsAsTheContactWidget() throws Exception {
        Path data = copyBackendData();
        JsonObject homeInfo = JsonParser.parseString(Files.readString(data.resolve("homeInfo.json"))).getAsJsonObject();
        JsonArray footer = homeInfo.getAsJsonObject("widgets").getAsJsonArray("footer");
        // Placed after a partial widget, which is paired with a partial that follows it
        footer.get(0).getAsJsonObject().addProperty("layoutType", "partial");
        // The entry has no layoutType.
        footer.add(JsonParser.parseString("{\"id\": 7, \"keyName\": \"contact\", \"name\": \"Dónde estamos\", \"destinyType\": \"contact\"}"));
        Files.write(data.resolve("homeInfo.json"), homeInfo.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        HomeActivity home = startSignedIn("student");

        // llClickableMap appearing shows the contact layout was chosen for the entry.
        Screens.waitFor(() -> home.findViewById(R.id.llClickableMap) != null);
        assertTrue(widgets(home).contains("Dónde estamos"));
    }

    /** Home of a student with these quick actions, once its actions overlay is open. */
    private HomeActivity openQuickActions(String actionButtons) throws Exception {
        Path data = copyBackendData();
        JsonObject users = JsonParser.parseString(Files.readString(data.resolve("users.json"))).getAsJsonObject();
        // Replaces the student's quick actions before the backend starts, so sign-in returns them.
        users.getAsJsonObject("student").add("actionButtons", JsonParser.parseString(actionButtons));
        Files.write(data.resolve("users.json"), users.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        widgets(home);

        home.findViewById(R.id.menu_acciones).performClick();
        // The overlay is a fragment found by tag once it is added.
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("ActionsFragment") != null);
        return home;
    }

    @Test
    public void theQuickActionsOverlayOpensTheChosenAction() throws Exception {
        // The student has two quick actions
        HomeActivity home = openQuickActions(
                "[{\"id\": 201, \"keyName\": \"profile\", \"name\": \"Mi perfil\", \"destinyType\": \"profile\"},"
                        + "{\"id\": 202, \"keyName\": \"calendar\", \"name\": \"Calendario\", \"destinyType\": \"calendar\"}]");
        View actions = home.getSupportFragmentManager().findFragmentByTag("ActionsFragment").requireView();
        assertEquals("Mi perfil", ((TextView) actions.findViewById(R.id.tvAction3)).getText().toString());
        // The first action is shown in slot 3 and the second in slot 2.
        assertEquals("Calendario", ((TextView) actions.findViewById(R.id.tvAction2)).getText().toString());

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The image button of slot 3, not its label, starts the action.
        actions.findViewById(R.id.imgButtonAction3).performClick();
        assertEquals(Integer.valueOf(201), opened(home, ProfileActivity.class).getId());
        // Opening an action also removes the overlay.
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("ActionsFragment") == null);
    }

    @Test
    public void theQuickActionsOverlayWithoutActionsToShowCloses() throws Exception {
        // The student's only quick action opens an app that has no package, so none is shown
        HomeActivity home = openQuickActions(
                "[{\"id\": 203, \"keyName\": \"app\", \"name\": \"App\", \"destinyType\": \"app\"}]");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.getSupportFragmentManager().findFragmentByTag("ActionsFragment").requireView()
                .findViewById(R.id.imgCloseActions).performClick();
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag("ActionsFragment") == null);
    }

    @Test
    public void theDrawerFooterOpensHelpAndSignsOutAfterConfirming() throws Exception {
        HomeActivity home = startSignedIn("student");
        widgets(home);
        View menu = home.findViewById(R.id.mDuoMenuView);

        // The need-help icon shows for the home info's need-help widget and opens its page
        View help = menu.findViewById(R.id.imgNeedHelp);
        // The icon shows because the home info includes a need-help widget.
        assertEquals(View.VISIBLE, help.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        help.performClick();
        // opened returns the item handed to the web view, whose URL is the help page.
        assertEquals("https://campus.example/help", opened(home, WebViewActivity.class).getUrl());

        // Sign out asks first; accepting ends the session and leaves Home
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        menu.findViewById(R.id.imgDrawerLogout).performClick();
        // The reveal plays (600 ms), then the alert asks
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        tap(alert.requireView(), home.getString(R.string.BTN_ACCEPT));
        // Two seconds let the sign-out finish and start its next screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        opened(home, PublicInfoActivity.class);
        // Signing out clears the stored token.
        assertNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken());
    }

    /** Taps the state icon of the widget's row in the given list of the customize screen. */
    private static void switchWidget(CustomDashboardActivity dashboard, int list, String name) throws Exception {
        View row = find(dashboard.findViewById(list), name);
        // Climbs from the name text to the row that holds the state icon; assumes the row is an
        // ancestor.
        while (row.findViewById(R.id.icWidgetState) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.icWidgetState).performClick();
        Screens.waitFor(() -> true);
    }
}
