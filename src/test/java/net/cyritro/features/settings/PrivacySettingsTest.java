/*
 * Tests the privacy screen reached from settings against the local test backend. openPrivacy signs
 * in through openSettings and taps the privacy row. touch puts a finger on a switch and waits for
 * the loader to close. userInfo posts a fresh token for "student" to the backend's /userInfo and
 * parses the JSON reply, so assertions check what the backend stored, not only the screen. The
 * tests cover a disclaimer's text, three consents changed in turn, and a change sent with a
 * session the backend rejects.
 */
package net.cyritro.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.settings.activities.privacy.PrivacySettingsActivity;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** The privacy screen that the settings' privacy row opens: the disclaimers and the consents. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingsTest extends SettingsAppTest {

    private PrivacySettingsActivity openPrivacy() throws Exception {
        SettingsActivity settings = openSettings(app -> { });
        settings.findViewById(R.id.rlEditPerfilPrivacy).performClick();
        return Screens.next(settings, PrivacySettingsActivity.class);
    }

    /** The user's profile as the backend keeps it now. */
    private JsonObject userInfo() throws Exception {
        // The backend listens on loopback at mBackend's port, and each call opens a new
        // connection.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + mBackend.getPort() + "/userInfo").openConnection();
        // With output enabled, writing the body makes HttpURLConnection send a POST instead of a
        // GET.
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // The token is issued for the same user the app signed in as, so the reply is that
            // user's profile.
            out.write(("{\"accessToken\":\"" + mBackend.issueToken("student") + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error status, so a rejected request fails the test instead
        // of yielding an empty object.
        return JsonParser.parseString(new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A finger put on a switch: the screen sends the change and flips the switch once the backend took it. */
    private static void touch(PrivacySettingsActivity privacy, int id) throws Exception {
        View view = privacy.findViewById(id);
        // Only ACTION_DOWN is sent, with no ACTION_UP, so no click is performed; the change must
        // come from the screen's reaction to the touch itself.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The loader shows while the answer is awaited
        Dialog loader = ShadowDialog.getLatestDialog();
        // Waiting on the loader and not on the switch ends the wait on failed replies too, which
        // the expired-session test relies on.
        Screens.waitFor(() -> !loader.isShowing());
    }

    @Test
    public void aDisclaimerShowsItsTextInTheAppLanguage() throws Exception {
        PrivacySettingsActivity privacy = openPrivacy();
        privacy.findViewById(R.id.txtViewPolicyLoginLegalInfo).performClick();
        Screens.waitFor(() -> privacy.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment") != null);
        DialogFragment dialog = (DialogFragment) privacy.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment");
        // The dialog draws in its own window, so its texts come from that window's decor view, not
        // the activity's.
        List<String> texts = Screens.texts(dialog.requireDialog().getWindow().getDecorView());
        // The backend's text in the app's language (Spanish)
        assertTrue(texts.toString(), texts.contains("Legal terms"));
        // The body is the second text, after the title; startsWith allows it to go on past the
        // first sentence.
        assertTrue(texts.toString(), texts.get(1).startsWith("El uso de la app implica aceptar sus condiciones."));
    }

    @Test
    public void eachConsentIsSentToTheBackendAndKept() throws Exception {
        // The QR consent the user gave at an earlier sign-in
        AppCrueCryptedPrefs.getInstance().setQrDisclaimer(true);
        PrivacySettingsActivity privacy = openPrivacy();

        // Turning commercial messages on must reach the backend and change the switch's caption.
        touch(privacy, R.id.switchCommercial);
        assertTrue(userInfo().get("acceptCommercialMessage").getAsBoolean());
        assertTrue(Screens.texts(privacy).contains("You receive commercial notifications"));

        // Starting from the stored true value, this touch turns the QR consent off on the backend
        // and in the local prefs alike.
        touch(privacy, R.id.switchQR);
        assertFalse(userInfo().get("qrPrivacyAccepted").getAsBoolean());
        assertFalse(AppCrueCryptedPrefs.getInstance().getQrDisclaimer());
        assertTrue(Screens.texts(privacy).contains("QR attendance is off"));

        // Revoking the promotions takes the commercial choice away with it
        touch(privacy, R.id.switchPrivacy);
        assertFalse(userInfo().get("promoPrivacyAccepted").getAsBoolean());
        // The commercial row is hidden, not just unchecked, once promotions are revoked.
        assertEquals(View.GONE, privacy.findViewById(R.id.rlCommercial).getVisibility());
        assertTrue(Screens.texts(privacy).contains("You do not receive promotions"));
    }

    @Test
    public void aConsentChangeOnAnExpiredSessionSignsOut() throws Exception {
        PrivacySettingsActivity privacy = openPrivacy();
        // The backend no longer knows the stored session
        AppCrueCryptedPrefs.getInstance().saveBackendToken("expired-session");
        touch(privacy, R.id.switchCommercial);
        // The stored token is cleared and the public info screen is started.
        assertNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken());
        Screens.next(privacy, PublicInfoActivity.class);
    }
}
