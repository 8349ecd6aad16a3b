/*
 * Robolectric tests of the user and password login and of token renewal. Each test starts its own
 * BackendServer, on the default data or on an edited copy, and stopBackend stops it. openLogin
 * walks from StartActivity through PublicInfoActivity to LoginActivity. It picks each next screen
 * with started(), which drains the application's started intents until one matches, so permission
 * requests in between are dropped. The tests check the stored token, username and profile after a
 * right password, the toast after a wrong one, the field errors for empty input, and that an
 * expired token is renewed before a widget's URL is filled in.
 */
package net.cyritro.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.login.activities.mvvm.view.LoginActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.global.datamodels.UserInfoDataModel;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Predicate;
import java.util.stream.Stream;

import backend.BackendServer;

/**
 * The user and password login, opened from the public home's access button as the app routes it,
 * against the backend stand-in; and the renewal of an expired session token.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AppTest {

    /**
     * Set inside each test, since each starts the server on different data.
     */
    private BackendServer mServer;

    @After
    public void stopBackend() {
        mServer.stop();
    }

    /** Starts the app and opens the login screen from the public home's access button. */
    private static LoginActivity openLogin() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // StartActivity is not kept; only the intent it starts is needed.
        Robolectric.buildActivity(StartActivity.class, launcher).setup();
        PublicInfoActivity publicHome = Robolectric.buildActivity(PublicInfoActivity.class,
                started(PublicInfoActivity.class)).setup().get();
        Screens.waitFor(() -> publicHome.findViewById(R.id.accessBtn) != null);
        publicHome.findViewById(R.id.accessBtn).performClick();
        return Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup().get();
    }

    /** Waits for the start of the given activity, passing over other intents (permission asks). */
    private static Intent started(Class<?> activity) throws Exception {
        // Matches by class name; intents with no component, such as implicit ones, are passed
        // over.
        return started(intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().equals(activity.getName()));
    }

    private static Intent started(Predicate<Intent> wanted) throws Exception {
        // A one-element array lets the lambda hand back its result, as a lambda can only read
        // effectively final locals.
        Intent[] found = new Intent[1];
        Screens.waitFor(() -> {
            Intent next;
            // Drains the application's queue; intents that don't match are dropped, not put back,
            // and an empty queue returns false so waitFor polls again.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (wanted.test(next)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void type(LoginActivity login, int field, String text) {
        ((EditText) login.findViewById(field)).setText(text);
    }

    /**
     * Opens a fresh login, types the student's user and the given password, and taps the login
     * button without waiting for the answer.
     */
    private static LoginActivity signIn(String password) throws Exception {
        LoginActivity login = openLogin();
        type(login, R.id.txtInputEdtUser, "student");
        type(login, R.id.txtInpuEdtPass, password);
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    @Test
    public void rightPasswordStoresTheTokenAndGoesOnToHome() throws Exception {
        mServer = BackendServer.start();
        signIn("campus2024");

        // started() fails the test if Home never starts.
        assertNotNull(started(HomeActivity.class));
        // The token the backend issued is stored, and the user's profile was loaded with it.
        assertNotNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken());
        // A first name in the profile shows the profile was fetched with the issued token.
        assertEquals("Lucía", UserInfoDataModel.getInstance().getUserInfo().getFirstName());
        assertEquals("student", AppCrueCryptedPrefs.getInstance().getLastUsername());
    }

    @Test
    public void wrongPasswordShowsTheCredentialsError() throws Exception {
        mServer = BackendServer.start();
        LoginActivity login = signIn("wrong");

        String error = login.getString(R.string.LOGIN_CREDENTIALS_ERROR_401);
        // The 401 credentials message from the app's resources shows as a toast.
        Screens.waitFor(() -> ShadowToast.showedToast(error));
        // A refused login leaves neither a profile nor a token behind.
        assertNull(UserInfoDataModel.getInstance().getUserInfo());
        assertNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken());
    }

    @Test
    public void emptyUserOrPasswordIsRefusedWithItsMessage() throws Exception {
        mServer = BackendServer.start();
        LoginActivity login = openLogin();
        TextInputLayout user = login.findViewById(R.id.userId);
        TextInputLayout password = login.findViewById(R.id.passwordId);

        type(login, R.id.txtInputEdtUser, "student");
        type(login, R.id.txtInpuEdtPass, "campus2024");
        // With both fields filled the button is enabled, as the starting point for the checks
        // below.
        assertTrue(login.findViewById(R.id.loginBtn).isEnabled());

        // Emptying the user sets its error on the user layout and disables the button.
        type(login, R.id.txtInputEdtUser, "");
        assertEquals(login.getString(R.string.LOGIN_USERNAME_USER_EMPTY), String.valueOf(user.getError()));
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());

        // The user is filled again before emptying the password, so only the password's error is
        // checked.
        type(login, R.id.txtInputEdtUser, "student");
        type(login, R.id.txtInpuEdtPass, "");
        assertEquals(login.getString(R.string.LOGIN_USERNAME_PASS_EMPTY), String.valueOf(password.getError()));
        assertFalse(login.findViewById(R.id.loginBtn).isEnabled());
    }

    @Test
    public void anExpiredTokenIsRenewedBeforeAWidgetOpens() throws Exception {
        // The user's session expired long ago.
        Path data = Files.createTempDirectory("backend");
        // Copies every file in the data folder rather than a chosen few; the try closes the stream
        // Files.list opens.
        try (Stream<Path> files = Files.list(Paths.get("stubs/backend/data"))) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(file.getFileName()));
            }
        }
        JsonObject users = JsonParser.parseString(Files.readString(data.resolve("users.json"))).getAsJsonObject();
        // A small expiration time, counted in seconds as the final assertion shows, makes the
        // student's token already expired.
        users.getAsJsonObject("student").addProperty("expirationTokenTime", 1000000000L);
        Files.write(data.resolve("users.json"), users.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(data);
        signIn("campus2024");
        // Home is built from the intent sign-in started, so the widget click below runs with the
        // signed-in session.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(HomeActivity.class)).setup().get();

        // A web widget whose url takes the token: the home checks the session before opening it.
        BaseItem widget = new BaseItem("web", "Campus web", "webviewExternal", "http://127.0.0.1/web?token=<token>");
        home.onClickWidget(widget, "list", false);
        // The widget opens through a VIEW intent, so the test waits for the first one started.
        Intent opened = started(intent -> Intent.ACTION_VIEW.equals(intent.getAction()));

        String renewed = AppCrueCryptedPrefs.getInstance().getUniversityToken();
        // The URL carries the token stored after renewal, so renewal happened before the URL was
        // filled in.
        assertEquals("http://127.0.0.1/web?token=" + renewed, String.valueOf(opened.getData()));
        // The new expiration time, in seconds, lies after the current time.
        assertTrue(AppCrueApplication.Companion.getAppInstance().getTokenExpirationTime() > System.currentTimeMillis() / 1000);
    }
}
