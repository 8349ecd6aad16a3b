/*
 * Drives the login screen through three flows against a local backend. The first resets the user
 * remembered after a sign-in, the second shows the alert behind the user field's more-info icon,
 * and the third shows the disclaimer for a user who has not accepted login privacy. Navigation
 * goes launcher, public home, login, with started draining the application's started-activity
 * queue until the wanted screen appears. Each test starts its own backend into mServer, which the
 * @After hook stops. Rendered texts are read by a recursive view walk and matched against exact
 * strings.
 */
package net.cyritro.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.login.activities.mvvm.view.LoginActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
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
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The saved user, the login-help alert and the login disclaimer of the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest extends AppTest {

    private BackendServer mServer;

    @After
    public void stopBackend() {
        mServer.stop();
    }

    @Test
    public void resetUserClearsTheSavedUser() throws Exception {
        // Default data; the student account with this password is expected to sign in and reach
        // Home.
        mServer = BackendServer.start();
        PublicInfoActivity publicHome = openPublicHome();
        signIn(openLogin(publicHome), "student", "campus2024");
        // Reaching Home marks the sign-in as finished before the login screen is opened again from
        // the same public home.
        started(HomeActivity.class);

        // Back on the login screen the saved user is greeted, with the reset row instead of the user field.
        LoginActivity login = openLogin(publicHome);
        TextView greeting = login.findViewById(R.id.txtLoginInvite);
        // Only the end of the greeting is checked: a comma, a line break and the signed-in user's
        // name.
        assertTrue(greeting.getText().toString(), greeting.getText().toString().endsWith(",\nLucía"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.rlResetUser).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.txtInputUserParent).getVisibility());

        // The reset row turns the screen back in place: default title, user field shown and empty,
        // reset row hidden.
        login.findViewById(R.id.rlResetUser).performClick();
        assertEquals(login.getString(R.string.LOGIN_TITLE), greeting.getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.rlResetUser).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.txtInputUserParent).getVisibility());
        assertEquals("", ((EditText) login.findViewById(R.id.txtInputEdtUser)).getText().toString());
        // The user's stored session goes with it.
        assertNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken());

        // Reopened, the login screen greets no one and asks for the user.
        LoginActivity again = openLogin(publicHome);
        assertEquals(again.getString(R.string.LOGIN_TITLE),
                ((TextView) again.findViewById(R.id.txtLoginInvite)).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.txtInputUserParent).getVisibility());
    }

    @Test
    public void moreInfoShowsTheLoginHelp() throws Exception {
        mServer = BackendServer.start();
        LoginActivity login = openLogin(openPublicHome());
        Screens.record(login);

        login.findViewById(R.id.imgMoreInfoUser).performClick();
        // The alert is looked up by AppCrueAlert.TAG only after it appears, since dialog fragments
        // attach asynchronously.
        Screens.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        List<String> texts = texts(alert.requireView());
        assertTrue(texts.toString(), texts.contains("Usa el usuario y la contraseña del campus."));
    }

    @Test
    public void acceptingTheLoginDisclaimerRecordsItAndGoesOnToHome() throws Exception {
        // A user who has not accepted the login privacy yet.
        Path data = Files.createTempDirectory("backend");
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), data.resolve(file));
        }
        JsonObject users = JsonParser.parseString(Files.readString(data.resolve("users.json"))).getAsJsonObject();
        // deepCopy leaves the student entry untouched. The copy keeps the student's other fields,
        // so the same password signs it in and only the acceptance flag differs.
        JsonObject newcomer = users.getAsJsonObject("student").deepCopy();
        newcomer.addProperty("loginPrivacyAccepted", false);
        users.add("newcomer", newcomer);
        Files.write(data.resolve("users.json"), users.toString().getBytes(StandardCharsets.UTF_8));
        // Started only after users.json is rewritten, so the newcomer exists from the first
        // request.
        mServer = BackendServer.start(data);

        LoginActivity login = openLogin(openPublicHome());
        signIn(login, "newcomer", "campus2024");
        // Signing in this user brings up the disclaimer dialog on the login screen, found by its
        // tag; both expected sentences must be among its shown texts.
        Screens.waitFor(() -> login.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment") != null);
        DialogFragment disclaimer = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment");
        List<String> texts = texts(disclaimer.requireView());
        assertTrue(texts.toString(), texts.contains("El uso de la app implica aceptar sus condiciones."));
        assertTrue(texts.toString(), texts.contains("Tratamos tus datos para prestarte el servicio."));

        disclaimer.requireView().findViewById(R.id.btnDiscAccept).performClick();
        assertNotNull(started(HomeActivity.class));
        // The backend now reports the acceptance for the session the app holds.
        String answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                        URI.create("http://127.0.0.1:" + mServer.getPort() + "/userInfo"))
                .POST(HttpRequest.BodyPublishers.ofString("{\"accessToken\": \""
                        + AppCrueCryptedPrefs.getInstance().getLastStoredToken() + "\"}")).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // The body is parsed as a JSON object whose loginPrivacyAccepted must now be true; the raw
        // body serves as the failure message.
        assertTrue(answer, JsonParser.parseString(answer).getAsJsonObject().get("loginPrivacyAccepted").getAsBoolean());
    }

    /** Starts the app and waits for the public home the splash opens. */
    private static PublicInfoActivity openPublicHome() throws Exception {
        // Only the setup of the start screen is needed; the public home is then built from the
        // intent it started.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        PublicInfoActivity publicHome = Robolectric.buildActivity(PublicInfoActivity.class,
                started(PublicInfoActivity.class)).setup().get();
        return publicHome;
    }

    /** Opens the login screen from the public home's access button. */
    public static LoginActivity openLogin(PublicInfoActivity publicHome) throws Exception {
        // The public home may still be loading, so the access button is awaited before the clock
        // is advanced and the tap made.
        Screens.waitFor(() -> publicHome.findViewById(R.id.accessBtn) != null);
        // The button drops a second tap within a second: let the clock pass one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        publicHome.findViewById(R.id.accessBtn).performClick();
        // started skips any other queued intents, so the login is built from the intent the button
        // produced even if others were started first.
        return Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
    }

    /**
     * Fills both fields and taps the login button; waiting for the outcome, Home or the
     * disclaimer, is left to the caller.
     */
    public static void signIn(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.txtInputEdtUser)).setText(user);
        ((EditText) login.findViewById(R.id.txtInpuEdtPass)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
    }

    /** Waits for the start of the given activity, passing over other intents (permission asks). */
    private static Intent started(Class<?> activity) throws Exception {
        // One-slot array, because the lambda may only capture effectively final locals, yet it has
        // to hand the matching intent out.
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            Intent next;
            // Each poll drains the queue. Intents for other screens or without a component are
            // consumed and dropped, so a later call sees only newer intents.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                // Matched by class name: an intent whose component names HomeActivity satisfies
                // started(HomeActivity.class), and any other is dropped.
                if (next.getComponent() != null && next.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The texts shown under the view, in view order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            // Texts are trimmed here, so spaces or line breaks around a string don't break the
            // exact contains match used by the tests.
            texts.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
