package net.cyritro.features.tesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tesa.tesalocklibrary.TESALockLib;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.login.LoginScreenTest;
import net.cyritro.features.login.activities.mvvm.view.LoginActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.features.tesa.activities.mvvm.view.TesaBaseActivity;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The TESA widget: it starts the app with ACTION_KEY_TESA, and the splash leads to the keys; and
 * the keys of the user signed in, after another signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class TesaWidgetTest extends AppTest {

    /** Starts the app from the TESA widget for a user who signed in to the app before. */
    private StartActivity startFromWidget() throws Exception {
        startBackend(copyBackendData());
        AppCrueCryptedPrefs.getInstance().saveBackendToken(mBackend.issueToken("student"));
        Intent widget = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .putExtra("ACTION_KEY_TESA", true);
        return Robolectric.buildActivity(StartActivity.class, widget).setup().get();
    }

    private static List<String> keySites(TesaBaseActivity tesa) {
        List<String> sites = new ArrayList<>();
        LinearLayout keys = tesa.findViewById(R.id.llTesaKeys);
        for (int i = 0; i < keys.getChildCount(); i++) {
            sites.add(((TextView) keys.getChildAt(i).findViewById(R.id.tvSiteName)).getText().toString());
        }
        return sites;
    }

    @Test
    public void withoutATesaSessionTheSplashLeadsHomeAndTheKeysAfterTheTesaSignIn() throws Exception {
        HomeActivity home = Screens.next(startFromWidget(), HomeActivity.class);
        TesaBaseActivity tesa = Screens.next(home, TesaBaseActivity.class);
        Screens.waitFor(() -> !keySites(tesa).isEmpty());

        assertEquals(List.of("Biblioteca Central", "Laboratorio de Física"), keySites(tesa));
        assertTrue(TESALockLib.amILoggedIn(tesa));
    }

    @Test
    public void withATesaSessionTheSplashOpensTheKeysAtOnce() throws Exception {
        TESALockLib.login(RuntimeEnvironment.getApplication(),
                "{\"session\": \"s1\", \"keys\": [{\"id\": \"K9\", \"siteName\": \"Aula Magna\"}]}");

        TesaBaseActivity tesa = Screens.next(startFromWidget(), TesaBaseActivity.class);

        assertEquals(List.of("Aula Magna"), keySites(tesa));
        Screens.record(tesa);
    }

    @Test
    public void afterASignOutTheNextUserGetsTheirOwnKeys() throws Exception {
        // A second user, with a key of their own
        Path data = copyBackendData();
        JsonObject users = JsonParser.parseString(Files.readString(data.resolve("users.json"))).getAsJsonObject();
        JsonObject teacher = users.getAsJsonObject("student").deepCopy();
        teacher.addProperty("id", "1002");
        users.add("teacher", teacher);
        Files.writeString(data.resolve("users.json"), users.toString());
        JsonObject access = JsonParser.parseString(Files.readString(data.resolve("access.json"))).getAsJsonObject();
        access.getAsJsonObject("tesaKeys").add("teacher",
                JsonParser.parseString("[{\"id\": \"K3\", \"siteName\": \"Sala de Profesores\"}]"));
        Files.writeString(data.resolve("access.json"), access.toString());
        startBackend(data);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        HomeActivity home = signIn(LoginScreenTest.openLogin(Screens.next(start, PublicInfoActivity.class)), "student");
        assertEquals(List.of("Biblioteca Central", "Laboratorio de Física"), keys(home));

        // Signed out, the other user forgets the saved one on the login screen and signs in
        home.launchLogoutEvent(false);
        PublicInfoActivity publicHome = Screens.next(home, PublicInfoActivity.class);
        while (shadowOf(home).getNextStartedActivity() != null) {
            // each screen still open opened the public part as well: one is enough
        }
        LoginActivity login = LoginScreenTest.openLogin(publicHome);
        login.findViewById(R.id.rlResetUser).performClick();
        assertEquals(List.of("Sala de Profesores"), keys(signIn(login, "teacher")));
    }

    /** Signs the user in on the login screen; Home once it has its info. */
    private static HomeActivity signIn(LoginActivity login, String username) throws Exception {
        // The form's buttons drop a tap within a second of the last one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        LoginScreenTest.signIn(login, username, "campus2024");
        return Screens.settled(Screens.next(login, HomeActivity.class));
    }

    /** Opens the TESA keys from Home: the site names once they show. */
    private static List<String> keys(HomeActivity home) throws Exception {
        NavigationManager.navigateToDestiny(home, new BaseItem("tesa", "TESA", "tesa"));
        TesaBaseActivity tesa = Screens.next(home, TesaBaseActivity.class);
        Screens.waitFor(() -> !keySites(tesa).isEmpty());
        return keySites(tesa);
    }
}
