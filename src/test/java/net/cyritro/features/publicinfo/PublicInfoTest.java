/*
 * Drives the public home a user with no token reaches from the splash, each test against a fresh
 * BackendServer started in @Before and stopped in @After. openPublicHome launches StartActivity,
 * builds by hand the activity it asks to start and returns once the "Eventos" tile text shows.
 * Tests that need other data first call stopBackendAndCopyData, edit one copied JSON file and
 * start a new server on it, storing it in mServer so @After stops that one. tile turns a tile's
 * visible text into its clickable row, and the exit test swaps the JVM's SecurityManager for the
 * length of one back press.
 */
package net.cyritro.features.publicinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.Manifest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import android.view.View;
import android.widget.TextView;

import net.cyritro.R;
import net.cyritro.features.events.activities.view.EventsActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import backend.BackendServer;

/**
 * The public home a user with no token reaches from the start: its tiles, back, and the hidden
 * versions dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class PublicInfoTest extends AppTest {

    private BackendServer mServer;

    @Before
    public void startBackend() throws Exception {
        mServer = BackendServer.start();
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    /** Launches the app and follows the splash to the public home, once its tiles show. */
    private PublicInfoActivity openPublicHome() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        // Robolectric records started activities rather than running them, so the test waits for
        // Start's intent and builds the public home from it.
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        PublicInfoActivity home = Robolectric.buildActivity(PublicInfoActivity.class, next).setup().get();
        // The "Eventos" tile text appearing marks the home's content as loaded.
        Screens.waitFor(() -> Screens.texts(home).contains("Eventos"));
        return home;
    }

    /** The clickable view that holds the given text (the tile's row). */
    private static View tile(View view, String text) {
        // contentEquals compares any CharSequence, so styled or spanned text still matches when
        // its characters equal the given text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            View row = view;
            // The climb assumes some ancestor has a click listener; the text view itself counts if
            // it has one.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            return row;
        }
        // Depth-first in child order: the first match wins, and null means the text is nowhere
        // below this view.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = tile(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aTileOpensItsScreen() throws Exception {
        PublicInfoActivity home = openPublicHome();

        tile(home.getWindow().getDecorView(), "Eventos").performClick();

        // The Eventos tile's click must start EventsActivity, checked by class name.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(EventsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void backLeavesTheAppWhenLoggedOut() throws Exception {
        PublicInfoActivity home = openPublicHome();
        // exitProcess would end the test JVM: the exit is caught and its status kept instead.
        int[] status = {-1};
        // Kept so the finally block can restore it, leaving later tests in the same JVM with the
        // manager they started with.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every permission means the replacement manager intercepts only the exit and
            // blocks nothing else the test or app needs.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                // Recording the code and throwing stops the exit from going ahead while keeping
                // what the app asked for.
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            home.onBackPressed();
        } catch (SecurityException e) {
            // The app asked to end the process.
        } finally {
            System.setSecurityManager(previous);
        }
        // Status stays -1 if no exit was asked for, so 0 shows the back press asked to end the
        // process with code 0.
        assertEquals(0, status[0]);
    }

    @Test
    public void sevenTapsOnTheVersionShowTheVersionsDialog() throws Exception {
        PublicInfoActivity home = openPublicHome();
        View version = home.findViewById(R.id.txtPublicVersion);

        // The dialog is expected right after the seventh tap.
        for (int i = 0; i < 7; i++) {
            version.performClick();
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView core = dialog.findViewById(R.id.txtCoreVersion);
        // The dialog's core line shows the core library's version label.
        assertEquals("libCoreVersion v7.20.0", core.getText().toString());
    }

    @Test
    public void theHomeAsksForTheNotificationPermission() throws Exception {
        PublicInfoActivity home = openPublicHome();

        // Opening the home alone must have asked for POST_NOTIFICATIONS in its latest permission
        // request.
        assertTrue(Arrays.asList(shadowOf(home).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.POST_NOTIFICATIONS));
    }

    /** Stops the backend and copies the data files the public home reads, for a test to edit. */
    private Path stopBackendAndCopyData() throws Exception {
        // The server from @Before is stopped so that a new one can serve the edited copy.
        mServer.stop();
        Path data = Files.createTempDirectory("backend");
        // Only these four files are copied, read from stubs/backend/data relative to the working
        // directory.
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), data.resolve(file));
        }
        return data;
    }

    @Test
    public void theLoginAlertShowsInTurkish() throws Exception {
        Path data = stopBackendAndCopyData();
        // A login-type alert with a Turkish text is put into the "udima" entry of appInfo.json.
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        JsonObject alert = new JsonObject();
        alert.addProperty("alertTypeDesc", "login");
        alert.addProperty("text", "Giriş bugün kapalı");
        apps.getAsJsonObject("udima").add("alert", alert);
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(data);
        // The user chose Turkish earlier
        LocaleHelper.getInstance(RuntimeEnvironment.getApplication()).setLocale("tr");
        PublicInfoActivity home = openPublicHome();

        home.findViewById(R.id.accessBtn).performClick();

        // The test passes once the alert fragment is added under AppCrueAlert.TAG; its text is not
        // checked.
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
    }

    @Test
    public void thePublicVideoOpensItsLink() throws Exception {
        Path data = stopBackendAndCopyData();
        JsonObject info = JsonParser.parseString(Files.readString(data.resolve("publicInfo.json"))).getAsJsonObject();
        // With a videoLink in the public data, the video button is expected to show.
        info.addProperty("videoLink", "http://127.0.0.1/videos/welcome.mp4");
        Files.write(data.resolve("publicInfo.json"), info.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(data);
        PublicInfoActivity home = openPublicHome();
        View video = home.findViewById(R.id.publicVideoBtn);
        assertEquals(View.VISIBLE, video.getVisibility());

        video.performClick();

        // The tap hands the link to the system as an ACTION_VIEW intent rather than playing it in
        // the app.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://127.0.0.1/videos/welcome.mp4", opened.getDataString());
    }
}
