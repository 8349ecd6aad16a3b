/*
 * Runs the first-start intro against a local backend whose app config has showIntro switched on.
 * startApp launches the splash with the launcher intent and returns whatever the splash starts.
 * The tests build the onboarding from that intent and page through it by the titles resource. They
 * check that finishing records the fact so a second start skips the intro, and that a recreated
 * activity keeps its page text.
 */
package net.cyritro.features.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.onboarding.activities.mvvm.view.OnBoardingActivity;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import backend.BackendServer;

/** The first-run onboarding the splash opens when the app config asks for the intro. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest extends AppTest {

    /**
     * Started before and stopped after each test, so every test gets a fresh server over its own
     * data copy.
     */
    private BackendServer mServer;

    @Before
    public void startBackend() throws Exception {
        // A copy of the data where the app config asks for the intro
        Path data = Files.createTempDirectory("backend");
        // The temporary directory holds only these four files from the stub data.
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), data.resolve(file));
        }
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        // The intro flag is set only on the udima entry of appInfo.json, and the rest of the file
        // is written back as parsed.
        apps.getAsJsonObject("udima").addProperty("showIntro", true);
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(data);
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    /** Launches the app and returns the activity the splash starts next. */
    private static Intent startApp() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        // peek leaves the intent queued, so the wait does not consume the intent the next line
        // returns.
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void pagesAdvanceToThePublicHomeAndShowOnce() throws Exception {
        Intent next = startApp();
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        OnBoardingActivity onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();

        // The page count comes from the titles array, so adding a title adds a page to the walk.
        String[] titles = onBoarding.getResources().getStringArray(R.array.onboarding_titles);
        for (int page = 0; page < titles.length; page++) {
            String title = titles[page];
            Screens.waitFor(() -> Screens.texts(onBoarding).contains(title));
            // Only the last page's button carries the start label; with three titles, pages 0 and
            // 1 show the next label and page 2 the start label.
            boolean last = page == titles.length - 1;
            assertTrue(Screens.texts(onBoarding).contains(onBoarding.getString(last ? R.string.ONBOARDING_START : R.string.ONBOARDING_NEXT)));
            // Past the guard against double taps
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            onBoarding.findViewById(R.id.layoutNextOnBoarding).performClick();
        }
        Screens.record(onBoarding);

        // The tap on the last page leaves the onboarding for the public home.
        Screens.waitFor(() -> shadowOf(onBoarding).peekNextStartedActivity() != null);
        assertEquals(PublicInfoActivity.class.getName(),
                shadowOf(onBoarding).getNextStartedActivity().getComponent().getClassName());
        // This stored flag is what lets the next start skip the intro.
        assertTrue(AppCrueCryptedPrefs.getInstance().onBoardingShown());

        // The next start goes straight to the public home
        assertEquals(PublicInfoActivity.class.getName(), startApp().getComponent().getClassName());
    }

    @Test
    public void aPageKeepsItsTextWhenTheScreenTurns() throws Exception {
        // The onboarding is built from the intent the splash started, so it gets the same extras
        // the app would pass it.
        ActivityController<OnBoardingActivity> onBoarding = Robolectric.buildActivity(OnBoardingActivity.class, startApp()).setup();
        String title = onBoarding.get().getResources().getStringArray(R.array.onboarding_titles)[0];
        Screens.waitFor(() -> Screens.texts(onBoarding.get()).contains(title));

        // recreate takes the activity through the same teardown and rebuild as a screen rotation,
        // and the first title must show again in the new instance.
        OnBoardingActivity turned = onBoarding.recreate().get();
        Screens.waitFor(() -> Screens.texts(turned).contains(title));
    }
}
