package net.cyritro.features.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The rate prompt Home may show on resume: not before the sixth launch, at random (about one
 * resume in five) from then on, and not again within a month of being shown.
 */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest extends AppTest {

    /** Launches the app from its icon with the stored session; returns the Home it opens. */
    private ActivityController<HomeActivity> launch() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        ActivityController<HomeActivity> home =
                Robolectric.buildActivity(HomeActivity.class, shadowOf(start).getNextStartedActivity()).setup();
        Screens.waitFor(() -> home.get().getSupportFragmentManager().findFragmentByTag("HomeFragment") != null);
        return home;
    }

    /** Leaves and comes back to Home up to the given times; the prompt it shows, if any. */
    private static DialogFragment resumeUntilPrompt(ActivityController<HomeActivity> home, int times) {
        for (int i = 0; i < times; i++) {
            home.pause().resume();
            ShadowLooper.idleMainLooper();
            DialogFragment alert = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
            if (alert != null) {
                return alert;
            }
        }
        return null;
    }

    @Test
    public void thePromptWaitsForTheSixthLaunchAndThenRestsAMonth() throws Exception {
        startBackend(copyBackendData());
        AppCrueCryptedPrefs prefs = AppCrueCryptedPrefs.getInstance();
        prefs.saveBackendToken(mBackend.issueToken("student"));
        // Four launches before: this one is the fifth, which never asks
        for (int i = 0; i < 4; i++) {
            prefs.setLaunchAppCount();
        }
        ActivityController<HomeActivity> fifth = launch();
        assertNull(resumeUntilPrompt(fifth, 40));
        fifth.pause().stop().destroy();

        // From the sixth launch on it asks, now and then
        ActivityController<HomeActivity> sixth = launch();
        DialogFragment alert = resumeUntilPrompt(sixth, 80);
        assertNotNull(alert);
        View notNow = find(alert.requireView(), "Not now");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        notNow.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getUserRated());

        // Once shown it doesn't ask again within a month
        assertNull(resumeUntilPrompt(sixth, 40));
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
