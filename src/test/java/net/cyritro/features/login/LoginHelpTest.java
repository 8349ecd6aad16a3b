/*
 * Checks that the login screen's cannot-access link and the help dialog it opens show the login
 * settings the backend serves, and that the dialog survives a recreated activity. Each test writes
 * a temporary backend data set whose app info carries two helpers. It then walks the app from the
 * launcher through the public home to the login screen, and reads the dialog fragment found by its
 * tag. The backend a test starts is kept in a field and stopped after each test.
 */
package net.cyritro.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.login.activities.mvvm.view.LoginActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import backend.BackendServer;

/** The "cannot access" help of the login screen, from the app config's login settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginHelpTest extends AppTest {

    private BackendServer mServer;

    @After
    public void stopBackend() {
        mServer.stop();
    }

    /** Starts the backend on a copy of the data whose app config gives two login helpers. */
    private void startBackendWithHelpers() throws Exception {
        // The base files are copied into a fresh temporary directory, so the edit below never
        // changes the data under stubs/backend/data that other tests read.
        Path data = Files.createTempDirectory("backend");
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), data.resolve(file));
        }
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        // Two helpers of different shapes: one with a description and a mail address, one with a
        // link and a browser type. The assertions later look for each of these values.
        JsonObject loginConfig = JsonParser.parseString("{\"title\": \"Can't sign in?\", \"loginHelpers\": ["
                + "{\"title\": \"IT help desk\", \"description\": \"Weekdays 9 to 18\", \"email\": \"help@campus.test\"},"
                + "{\"title\": \"Reset your password\", \"url\": \"https://id.campus.test/reset\", \"browserType\": \"customTab\"}]}")
                .getAsJsonObject();
        // add replaces any loginConfig this app entry already had, so only the settings built here
        // are served.
        apps.getAsJsonObject("udima").add("loginConfig", loginConfig);
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(data);
    }

    /**
     * Gives null while the dialog is not shown or after it is dismissed, which the waits below
     * rely on.
     */
    private static DialogFragment help(LoginActivity login) {
        return (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginAccessHelpDialog");
    }

    @Test
    public void cannotAccessOpensTheConfiguredHelpers() throws Exception {
        startBackendWithHelpers();
        LoginActivity login = openLogin().get();
        TextView cannotAccess = login.findViewById(R.id.txtLoginCannotAccess);
        assertEquals(View.VISIBLE, cannotAccess.getVisibility());
        assertEquals("Can't sign in?", cannotAccess.getText().toString());

        cannotAccess.performClick();
        // Showing a dialog fragment is asynchronous, so the fragment manager is polled for the tag
        // before the view is read.
        Screens.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("LoginAccessHelpDialog") != null);
        DialogFragment help = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("LoginAccessHelpDialog");
        List<String> texts = texts(help.requireView());
        assertTrue(texts.toString(), texts.contains("Can't sign in?"));
        assertTrue(texts.toString(), texts.contains("IT help desk"));
        assertTrue(texts.toString(), texts.contains("Weekdays 9 to 18"));
        assertTrue(texts.toString(), texts.contains("help@campus.test"));
        assertTrue(texts.toString(), texts.contains("Reset your password"));
        assertTrue(texts.toString(), texts.contains("https://id.campus.test/reset"));

        // The close icon must dismiss the dialog; the wait ends only once the fragment is gone
        // from the manager.
        help.requireView().findViewById(R.id.imgCloseLoginHelp).performClick();
        Screens.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("LoginAccessHelpDialog") == null);
    }

    @Test
    public void theHelpStaysOpenWhenTheScreenTurns() throws Exception {
        startBackendWithHelpers();
        // The controller is kept so the same screen can be recreated, as on a rotation.
        ActivityController<LoginActivity> login = openLogin();
        login.get().findViewById(R.id.txtLoginCannotAccess).performClick();
        Screens.waitFor(() -> help(login.get()) != null);

        // recreate builds a new activity from saved state, so the dialog must come back through
        // the fragment manager and not from a second click.
        LoginActivity turned = login.recreate().get();
        // A restored fragment can exist before its view does, so both are awaited before the texts
        // are read.
        Screens.waitFor(() -> help(turned) != null && help(turned).getView() != null);
        assertTrue(texts(help(turned).requireView()).contains("IT help desk"));
    }

    /** Starts the app and opens the login screen from the public home's access button. */
    private static ActivityController<LoginActivity> openLogin() throws Exception {
        // The user allowed the notifications the public home asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        // peek leaves the intent queued; getNextStartedActivity then consumes it, so the public
        // home is built from exactly that intent.
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        PublicInfoActivity publicHome = Robolectric.buildActivity(PublicInfoActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        Screens.waitFor(() -> publicHome.findViewById(R.id.accessBtn) != null);
        publicHome.findViewById(R.id.accessBtn).performClick();
        // Returns the set-up controller so callers can either take the activity or recreate it.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(publicHome).getNextStartedActivity()).setup();
    }

    /** The texts shown under the view, in view order. */
    private static List<String> texts(View view) {
        // Walks depth-first with parents before children, so texts follow view-tree order.
        // Visibility is checked on each view alone, not on its ancestors, and texts are not
        // trimmed.
        List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
