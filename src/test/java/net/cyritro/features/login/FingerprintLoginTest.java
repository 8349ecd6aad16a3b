/*
 * Robolectric tests of enrolling a fingerprint from the login screen, of logging in with it, of a
 * failed read and of cancelling. setUp turns on hasLocalAuthentication in a copied appInfo.json
 * and starts the server. It then sets up a device with permissions granted, a secure lock screen
 * and a sensor with one enrolled finger, kept in mSensor. The tests play the finger through
 * mSensor once showDialog has made the dialog's window visible. waitPlaying then runs the clock
 * until the expected screen starts. Enrolment and the stored password are read back from
 * AppCrueCryptedPrefs.
 */
package net.cyritro.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.Callable;

import backend.BackendServer;
import keystore.AndroidKeyStoreProvider;

/** Fingerprint enrolment from the login screen, then the login by fingerprint it enables. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest extends AppTest {

    private BackendServer mServer;
    /**
     * The sensor's shadow, through which each test says whether a finger matches.
     */
    private ShadowFingerprintManager mSensor;

    @Before
    public void setUp() throws Exception {
        // The app's config offers fingerprint login (remoteConfig.hasLocalAuthentication)
        Path data = Files.createTempDirectory("backend");
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), data.resolve(file));
        }
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        // Adds to the remoteConfig already in the file, keeping its other keys; the file must have
        // that object or getAsJsonObject returns null and the call throws.
        apps.getAsJsonObject("udima").getAsJsonObject("remoteConfig").addProperty("hasLocalAuthentication", true);
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        // Started only after the edit is written, so the server serves the edited config.
        mServer = BackendServer.start(data);

        // A device with a lock screen, a sensor and one enrolled finger, and its key store; the
        // user allowed the notifications the public home asks for
        Application app = RuntimeEnvironment.getApplication();
        // USE_FINGERPRINT lets the app use the sensor; POST_NOTIFICATIONS granted ahead means the
        // public home asks for nothing between screens.
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT, Manifest.permission.POST_NOTIFICATIONS);
        // A secure lock screen, which Android needs before fingerprints can be enrolled.
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        // Shadow.extract returns the shadow of the very manager the app gets, so the setters below
        // change what the app sees.
        mSensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        mSensor.setIsHardwareDetected(true);
        mSensor.setDefaultFingerprints(1);
        // Installs the test's key store provider before any test enrols and encrypts the password.
        AndroidKeyStoreProvider.install();
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    @Test
    public void enrolThenLogInByFingerprint() throws Exception {
        // One intent serves both the enrolment and the later login, since the second LoginActivity
        // is built from it too.
        Intent loginIntent = loginIntent();
        enrol(loginIntent);
        AppCrueCryptedPrefs prefs = AppCrueCryptedPrefs.getInstance();
        assertTrue(prefs.getFingerprintEnrolled());
        // The password is kept only encrypted, as "<data>-<init vector>"
        assertNotEquals("campus2024", prefs.getLastStoredPassword());
        // Only the separator is checked, not what the two parts hold.
        assertTrue(prefs.getLastStoredPassword().contains("-"));

        // Next time the login screen opens on the fingerprint dialog; a finger logs in
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // Nothing is clicked: once enrolled, the login screen opens the fingerprint dialog by
        // itself.
        showDialog(next, "LoginFingerprintAuthenticationFragment");
        mSensor.authenticationSucceeds();
        waitPlaying(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(next).getNextStartedActivity().getComponent().getClassName());
        // The username typed at enrolment is what the fingerprint login signs in as.
        assertEquals("student", prefs.getLastUsername());
    }

    @Test
    public void aFingerThatDoesNotMatchLeavesTheEnrolmentForAnotherTry() throws Exception {
        // Fills the fields as enrol does, but keeps the activity so the failed read can be checked
        // on it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent()).setup().get();
        ((EditText) login.findViewById(R.id.txtInputEdtUser)).setText("student");
        ((EditText) login.findViewById(R.id.txtInpuEdtPass)).setText("campus2024");
        login.findViewById(R.id.btnLoginFinger).performClick();
        showDialog(login, "ValidateFingerprintAuthenticationFragment");

        // A finger that does not match, then three seconds of clock so any delayed reaction to the
        // failure has run.
        mSensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(AppCrueCryptedPrefs.getInstance().getFingerprintEnrolled());
        assertNull(shadowOf(login).peekNextStartedActivity());
        // The dialog is still open after the failure, so the user can try again without starting
        // over.
        assertTrue(((DialogFragment) login.getSupportFragmentManager()
                .findFragmentByTag("ValidateFingerprintAuthenticationFragment")).requireDialog().isShowing());

        // A later match in the same dialog completes the enrolment.
        mSensor.authenticationSucceeds();
        waitPlaying(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(AppCrueCryptedPrefs.getInstance().getFingerprintEnrolled());
    }

    @Test
    public void cancellingTheFingerprintLoginEndsIt() throws Exception {
        Intent loginIntent = loginIntent();
        enrol(loginIntent);

        // The login screen opens on the fingerprint dialog: Cancel, then Accept in the alert
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        showDialog(next, "LoginFingerprintAuthenticationFragment");
        DialogFragment dialog = (DialogFragment) next.getSupportFragmentManager()
                .findFragmentByTag("LoginFingerprintAuthenticationFragment");
        // Cancel in the dialog does not end the login at once; it opens an AppCrueAlert asking to
        // confirm.
        dialog.requireView().findViewById(R.id.btnFingerprintDialogCancel).performClick();
        Screens.waitFor(() -> next.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) next.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        // One second of clock passes before the Accept click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Screens.clickable finds the alert's view with the Accept text.
        Screens.clickable(alert.requireView(), next.getString(R.string.BTN_ACCEPT)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // After Accept the fingerprint dialog is gone and the enrolment is cleared.
        assertNull(next.getSupportFragmentManager().findFragmentByTag("LoginFingerprintAuthenticationFragment"));
        assertFalse(AppCrueCryptedPrefs.getInstance().getFingerprintEnrolled());
    }

    /**
     * Enrols the student from the login screen: the typed credentials are checked, then a finger
     * is read, and the login goes on to Home.
     */
    private void enrol(Intent loginIntent) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        // The finger button shows with hasLocalAuthentication on; enrolment starts from it.
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnLoginFinger).getVisibility());
        ((EditText) login.findViewById(R.id.txtInputEdtUser)).setText("student");
        ((EditText) login.findViewById(R.id.txtInpuEdtPass)).setText("campus2024");
        // The typed user and password are checked first; the validation dialog then asks for a
        // finger.
        login.findViewById(R.id.btnLoginFinger).performClick();
        showDialog(login, "ValidateFingerprintAuthenticationFragment");
        mSensor.authenticationSucceeds();
        waitPlaying(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Starts the app and takes the public home's access button to the login screen. */
    private static Intent loginIntent() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        PublicInfoActivity publicHome = Robolectric.buildActivity(PublicInfoActivity.class,
                shadowOf(start).getNextStartedActivity()).setup().get();
        // The public home's layout fills in after setup, so the test waits for the access button
        // before clicking it.
        Screens.waitFor(() -> publicHome.findViewById(R.id.accessBtn) != null);
        publicHome.findViewById(R.id.accessBtn).performClick();
        return shadowOf(publicHome).getNextStartedActivity();
    }

    /**
     * Waits for the dialog and shows its window: Robolectric adds windows without the window
     * manager's "app visible" answer, so their views see GONE and the dialog's animations would
     * never play; a device's window manager makes the window visible.
     */
    private static void showDialog(LoginActivity activity, String tag) throws Exception {
        Screens.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // dispatchAppVisibility(true) gives the dialog's views the visible state a device's window
        // manager would, so its animations can play.
        dialog.requireDialog().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        // Runs the work the visibility change posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Like Screens.waitFor, with the clock running so the dialogs' animations play to their end. */
    private static void waitPlaying(Callable<Boolean> condition) throws Exception {
        Screens.waitFor(() -> {
            // Each poll moves the clock 100 ms before checking, so ten polls play one second of
            // the dialogs' animations.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }
}
