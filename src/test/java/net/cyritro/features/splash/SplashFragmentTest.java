/*
 * Drives StartActivity from a launcher intent along three paths: an error alert in the app config,
 * a backend port nobody listens on, and a stored sign-in token. Tests that need a backend start
 * their own into mServer, which stopBackend stops after each test. The no-connection test starts
 * none and points the app at a closed port through a system property instead. Screens.waitFor lets
 * the splash's asynchronous work finish before each check.
 */
package net.cyritro.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.BackendServer;

/** The splash's branches: config alert, no connection, stored session. */
@RunWith(RobolectricTestRunner.class)
public class SplashFragmentTest extends AppTest {

    /**
     * Stays null in the no-connection test, hence the check before stopping.
     */
    private BackendServer mServer;

    @After
    public void stopBackend() {
        if (mServer != null) {
            mServer.stop();
        }
    }

    private static StartActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup takes the activity through create, start and resume, so the splash begins its work
        // right away.
        return Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
    }

    @Test
    public void forcedUpdateAlertShowsItsTextAndAcceptClosesTheApp() throws Exception {
        // A fresh directory holding only these four data files, so the edit below does not touch
        // the shared stubs.
        Path data = Files.createTempDirectory("backend");
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), data.resolve(file));
        }
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        JsonObject alert = new JsonObject();
        alert.addProperty("alertTypeDesc", "error");
        alert.addProperty("text", "Update the app to go on");
        // An alert of type error under the udima app; the test expects accepting it to close the
        // app instead of moving on.
        apps.getAsJsonObject("udima").add("alert", alert);
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(data);

        StartActivity splash = launch();
        Screens.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        assertTrue(Screens.texts(dialog.requireView()).contains("Update the app to go on"));

        clickAccept(dialog.requireView());
        Screens.waitFor(splash::isFinishing);
        // No next screen was started: accepting only finishes the splash.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withoutConnectionTheRetryButtonShowsAndRestarts() throws Exception {
        int closedPort;
        // Port 0 makes the system pick a free port. Closing the socket at the end of the try
        // leaves that number with no listener, so every request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(BackendServer.PORT_PROPERTY, String.valueOf(closedPort));

        StartActivity splash = launch();
        View retry = splash.findViewById(R.id.btnSplashRetry);
        Screens.waitFor(() -> splash.findViewById(R.id.llNoConnection).getVisibility() == View.VISIBLE);

        // The retry restarts the process, which would end this JVM: with no launcher the app
        // goes on and only the message shows.
        shadowOf(splash.getPackageManager()).clearIntentFilterForActivity(new ComponentName(splash, StartActivity.class));
        retry.performClick();
        // The message is a toast, and it is waited for because it follows the click
        // asynchronously.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(splash.getString(R.string.RELOAD_SESSION_ERROR), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aStoredSessionGoesOnToHome() throws Exception {
        mServer = BackendServer.start();
        // A token issued by this backend for student is saved as the session, which the splash
        // finds and follows to Home.
        AppCrueCryptedPrefs.getInstance().saveBackendToken(mServer.issueToken("student"));

        StartActivity splash = launch();
        Screens.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks the first clickable text in the dialog's view tree; with none, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static void clickAccept(View root) {
        java.util.List<View> buttons = new java.util.ArrayList<>();
        findButtons(root, buttons);
        buttons.get(0).performClick();
    }

    /**
     * Depth-first with each parent before its children, so buttons land in layout order.
     */
    private static void findButtons(View view, java.util.List<View> out) {
        // The alert's buttons are clickable texts, the accept one first.
        if (view instanceof android.widget.TextView && view.isClickable()) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                findButtons(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
