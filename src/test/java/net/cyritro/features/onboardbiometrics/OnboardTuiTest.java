/*
 * Drives the card onboarding wizard end to end on a local backend started from a copy of the stub
 * data. openOnboarding strips the avatars so that Home starts the wizard, toIdentityCheck walks
 * the welcome and terms steps, and photoToTheCard answers the camera request with a generated
 * bitmap and waits for the finish screen. The helpers must run in that order, because each one
 * starts from the screen the one before it left. The tests build on this chain to check a full
 * run, a cancelled camera, a later start after finishing, and an identity value the server
 * refuses.
 */
package net.cyritro.features.onboardbiometrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.features.digitek.DigitekTest;
import net.cyritro.features.digitek.activities.mvvm.view.DigitekActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.onboardbiometrics.activities.mvvm.views.OnboardTuiActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.OutlinedHelperRunner;
import net.cyritro.testing.Screens;
import net.cyritro.utils.navigation.NavigationManager;
import net.cyritro.utils.onboarding.OnboardingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * The card (TUI) onboarding that Home opens for a user without a card photo: every step through
 * to the result, not again once finished, and a step the server refuses.
 */
@RunWith(OutlinedHelperRunner.class)
public class OnboardTuiTest extends AppTest {

    /** Signs in as a user without a card photo; Home opens the onboarding, whose first step shows once the session is open. */
    private OnboardTuiActivity openOnboarding(Path data) throws Exception {
        // Drops every avatar key with its value, and the comma after it when there is one, so
        // {"avatar": "a.png", "name": "x"} becomes {"name": "x"}; the user then has no card photo.
        Files.writeString(data.resolve("users.json"), Files.readString(data.resolve("users.json"))
                .replaceAll("\"avatar\":\\s*\"[^\"]*\",?", ""), StandardCharsets.UTF_8);
        // The edited file must be written before this call, since the backend is started over the
        // data directory here.
        startBackend(data);
        // Granting the camera permission in advance keeps a permission prompt from sitting between
        // the camera button and the capture request that the tests read back.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = startSignedIn("student");
        // No tap is needed here, because the onboarding is the screen Home starts by itself after
        // signing in.
        OnboardTuiActivity tui = Screens.next(home, OnboardTuiActivity.class);
        Screens.waitFor(() -> tui.findViewById(R.id.btnNext).isEnabled());
        Screens.record(tui);
        return tui;
    }

    /** Through the terms to the identity check, whose next gathers the identity data. */
    private static void toIdentityCheck(OnboardTuiActivity tui) throws Exception {
        // The first next leaves the welcome step, and the terms checkbox only becomes visible on
        // the step after it, hence the wait.
        tui.findViewById(R.id.btnNext).performClick();
        Screens.waitFor(() -> tui.findViewById(R.id.checkAccept).getVisibility() == View.VISIBLE);
        Screens.record(tui);
        // The checkbox has to be ticked before signing up, and the sign-up button then moves on to
        // the identity check, whose title the assertion below looks for.
        tui.findViewById(R.id.checkAccept).performClick();
        tui.findViewById(R.id.btnSignup).performClick();
        assertTrue(Screens.texts(tui).contains("Identity check"));
        Screens.record(tui);
        // This next sends the identity data to the server, and its answer decides whether the card
        // photo step or an error alert comes next.
        tui.findViewById(R.id.btnNext).performClick();
    }

    /** From the identity check, the camera's picture as the card photo, then the finish. */
    private static void photoToTheCard(OnboardTuiActivity tui) throws Exception {
        Screens.waitFor(() -> Screens.texts(tui).contains("Card photo"));

        // The camera hands back its picture
        tui.findViewById(R.id.btnCamera).performClick();
        // The camera button must have started an image-capture request for a result, and this
        // takes it off the queue so the test can answer it.
        ShadowActivity.IntentForResult camera = shadowOf(tui).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 40 by 50 gray bitmap is returned under the "data" extra, the key ACTION_IMAGE_CAPTURE
        // uses for its thumbnail.
        Bitmap picture = Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.GRAY);
        shadowOf(tui).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", picture));
        // Next is only enabled once a photo has been taken, so this wait also shows that the
        // picture was accepted.
        Screens.waitFor(() -> tui.findViewById(R.id.btnNext).isEnabled());
        tui.findViewById(R.id.btnNext).performClick();
        Screens.waitFor(() -> Screens.texts(tui).contains("Your card is ready"));
    }

    @Test
    public void wizardGoesFromStartToTheCard() throws Exception {
        OnboardTuiActivity tui = openOnboarding(copyBackendData());
        toIdentityCheck(tui);
        photoToTheCard(tui);

        // The server keeps the result: the digital identity tells the card is active
        NavigationManager.navigateToDestiny(tui, new BaseItem("digitek", "Identidad digital", "digitek"));
        DigitekActivity identity = Screens.next(tui, DigitekActivity.class);
        Screens.waitFor(() -> identity.findViewById(R.id.flDigitekCont).getVisibility() == View.VISIBLE);
        // qrText reads the text encoded in the identity QR, and the card segment must read ACTIVE.
        assertTrue(DigitekTest.qrText(identity.findViewById(R.id.ivDigitekQr)).contains(";CARD:ACTIVE;"));
    }

    @Test
    public void aCameraClosedWithoutAPhotoLeavesTheWizardOpen() throws Exception {
        OnboardTuiActivity tui = openOnboarding(copyBackendData());
        toIdentityCheck(tui);
        Screens.waitFor(() -> Screens.texts(tui).contains("Card photo"));
        tui.findViewById(R.id.btnCamera).performClick();
        // A cancelled capture comes back with RESULT_CANCELED and no data intent.
        shadowOf(tui).receiveResult(shadowOf(tui).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // Idling the main looper for a second gives any alert posted in response time to be added
        // before the check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(tui.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG));
    }

    @Test
    public void aFinishedWizardIsNotOpenedAgainAtTheNextStart() throws Exception {
        OnboardTuiActivity tui = openOnboarding(copyBackendData());
        toIdentityCheck(tui);
        photoToTheCard(tui);

        // The next start is a new run of the app: its once-per-run guard starts over, and no
        // screen of this run is left to open (the camera's request)
        clear(OnboardingUtils.class.getName());
        // Each call removes one started intent, so the empty loop drains the wizard's queue until
        // it returns null.
        while (shadowOf(tui).getNextStartedActivity() != null) {
            // drops it
        }
        HomeActivity home = startSignedIn("student");
        // Waiting for Home's info means Home has finished loading before its queue of started
        // screens is read.
        Screens.waitFor(() -> AppCrueApplication.Companion.getAppInstance().getHomeInfo() != null);
        Intent next;
        // Every intent Home started is checked; an empty queue passes.
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            assertNotEquals(OnboardTuiActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void identityDataTheServerRefusesStopTheWizard() throws Exception {
        Path data = copyBackendData();
        Path identity = data.resolve("onboardTui.json");
        // Changing one identity value in onboardTui.json before the backend starts makes the
        // server refuse the data sent by the last next in toIdentityCheck.
        Files.writeString(identity, Files.readString(identity, StandardCharsets.UTF_8)
                .replace("48151623L", "48151623A"), StandardCharsets.UTF_8);
        OnboardTuiActivity tui = openOnboarding(data);
        toIdentityCheck(tui);
        // The alert is looked up by AppCrueAlert's tag, and its message sits in the dialog's own
        // view, not in the activity's.
        Screens.waitFor(() -> tui.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) tui.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        assertTrue(Screens.texts(alert.requireView()).contains("Documento de identidad no válido"));
        // Without that step the wizard can't go on: accepting leaves it
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Accept is found by its exact label inside the alert, and the one-second idle above lets
        // the dialog settle before the click.
        find(alert.requireView(), "Accept").performClick();
        // isFinishing turns true once the activity has called finish.
        Screens.waitFor(tui::isFinishing);
    }

    /**
     * Searches depth first for the first TextView whose text equals the given string exactly;
     * contentEquals compares any CharSequence, styled text included. It returns null when nothing
     * matches, so a missing label makes the caller's performClick throw a NullPointerException.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
