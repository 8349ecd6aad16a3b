package net.cyritro.features.tesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tesa.tesalocklibrary.TESALockLib;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.features.tesa.activities.mvvm.view.TesaBaseActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The TESA widget: it starts the app with ACTION_KEY_TESA, and the splash leads to the keys. */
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
}
