/*
 * Walks fingerprint sign-in through the settings screens on a simulated device.
 * deviceWithOneFinger readies the device (secure lock screen, detected sensor with one finger,
 * fingerprint permission, key store provider), and each test then opens settings with
 * hasLocalAuthentication set in the remote config and taps the fingerprint row. It flips the
 * switch, types the password into the password dialog and makes the shadow sensor report a good
 * scan. dialog() is needed before touching either dialog, because the fragments attach after the
 * tap and their windows must be made visible first. The second test pauses and resumes the screen
 * while the scan is open, before the scan succeeds.
 */
package net.cyritro.features.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import net.cyritro.R;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.settings.activities.fingerprint.EditFingerprintActivity;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.time.Duration;

import keystore.AndroidKeyStoreProvider;

/** Fingerprint sign-in enrolled and removed from the settings' fingerprint row. */
@RunWith(RobolectricTestRunner.class)
public class EditFingerprintTest extends SettingsAppTest {

    /** Waits for the dialog and makes its window visible, as a device's window manager does (see FingerprintLoginTest). */
    private static DialogFragment dialog(EditFingerprintActivity screen, String tag) throws Exception {
        // The fragment is added after the tap, not during it, so the tag lookup is polled; casting
        // right away could meet a null fragment.
        Screens.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        // Idling the main looper next runs whatever this visibility change queued on the main
        // thread before the dialog is handed back.
        dialog.requireDialog().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** A device with a lock screen, a sensor and one enrolled finger, and its key store. */
    private static ShadowFingerprintManager deviceWithOneFinger() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted by name before any screen opens, so it is in place when the
        // settings row is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled finger is what lets authenticationSucceeds stand for a real match later.
        sensor.setDefaultFingerprints(1);
        // Installed before openSettings, so the provider exists by the time enrollment runs.
        AndroidKeyStoreProvider.install();
        return sensor;
    }

    @Test
    public void aFingerIsEnrolledWithThePasswordAndRemoved() throws Exception {
        // The user who signed in before
        ShadowFingerprintManager sensor = deviceWithOneFinger();
        AppCrueCryptedPrefs prefs = AppCrueCryptedPrefs.getInstance();
        prefs.setLastUsername("student");

        // openSettings applies this lambda to the "udima" app object of appInfo.json; without the
        // flag, as in SettingsTest, the settings texts hold no "Fingerprint".
        SettingsActivity settings = openSettings(config -> config.getAsJsonObject("remoteConfig").addProperty("hasLocalAuthentication", true));
        settings.findViewById(R.id.rlEditPerfilFingerprint).performClick();
        EditFingerprintActivity screen = Screens.next(settings, EditFingerprintActivity.class);

        // With no finger enrolled yet, the first tap asks for the password before any scan.
        screen.findViewById(R.id.switchFingerprint).performClick();
        DialogFragment password = dialog(screen, "PwdFingerprintDialog");
        ((EditText) password.requireDialog().findViewById(R.id.txtInpuEdtPass)).setText("campus2024");
        password.requireDialog().findViewById(R.id.btnPasswordAccept).performClick();
        // The scan dialog is awaited so the sensor's success comes only once the scan is on
        // screen.
        dialog(screen, "ValidateFingerprintAuthenticationFragment");
        sensor.authenticationSucceeds();
        // Each poll moves the main looper's clock 100 ms, so main-thread work posted after the
        // scan gets to run until the enrolled flag is set.
        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return prefs.getFingerprintEnrolled();
        });
        // The password is kept only encrypted
        assertNotEquals("campus2024", prefs.getLastStoredPassword());
        // After enrolling, the row shows the ACTIVATE string; after removal it shows DEACTIVATE.
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.SETTINGS_TOUCH_ITEM_ACTIVATE)));

        // Removal needs no password or scan: the flag is false right after the click, with no
        // wait.
        screen.findViewById(R.id.switchFingerprint).performClick();
        assertFalse(prefs.getFingerprintEnrolled());
        assertTrue(Screens.texts(screen).contains(screen.getString(R.string.SETTINGS_TOUCH_ITEM_DEACTIVATE)));
    }

    @Test
    public void aFingerIsTakenAfterLeavingTheAppWithTheScanOpen() throws Exception {
        ShadowFingerprintManager sensor = deviceWithOneFinger();
        AppCrueCryptedPrefs.getInstance().setLastUsername("student");
        SettingsActivity settings = openSettings(config -> config.getAsJsonObject("remoteConfig").addProperty("hasLocalAuthentication", true));
        settings.findViewById(R.id.rlEditPerfilFingerprint).performClick();
        // The screen is built by hand from the intent settings started, instead of Screens.next,
        // so the test holds the controller it needs to pause and resume it.
        ActivityController<EditFingerprintActivity> controller = Robolectric.buildActivity(
                EditFingerprintActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        EditFingerprintActivity screen = controller.get();
        screen.findViewById(R.id.switchFingerprint).performClick();
        DialogFragment password = dialog(screen, "PwdFingerprintDialog");
        ((EditText) password.requireDialog().findViewById(R.id.txtInpuEdtPass)).setText("campus2024");
        password.requireDialog().findViewById(R.id.btnPasswordAccept).performClick();
        dialog(screen, "ValidateFingerprintAuthenticationFragment");

        // The user leaves the app and comes back to the open scan
        controller.pause().resume();
        sensor.authenticationSucceeds();

        Screens.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return AppCrueCryptedPrefs.getInstance().getFingerprintEnrolled();
        });
    }
}
