/*
 * Launches StartActivity as the launcher would, waits until it starts PublicInfoActivity, builds
 * that screen from the recorded intent and checks its texts. Native graphics mode lets
 * Screens.record draw real images. A backend is started before each test and stopped after it.
 */
package net.cyritro.features.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import net.cyritro.AppCrueApplication;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * The app's start, as Android launches it: the manifest's application, then the launcher
 * StartActivity with the splash, against the backend stand-in. Writes a PNG of each screen to
 * target/screens/ and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartJobTest extends AppTest {

    private BackendServer mServer;

    /**
     * Started before each test so the splash has a backend to load its config from.
     */
    @Before
    public void startBackend() throws Exception {
        mServer = BackendServer.start();
    }

    @After
    public void stopBackend() {
        mServer.stop();
    }

    @Test
    public void splashLoadsTheConfigAndOpensThePublicHome() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class, launcher).setup();
        // Records the splash right after setup.
        Screens.record(start.get());

        Screens.waitFor(() -> shadowOf(start.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(start.get()).getNextStartedActivity();
        assertEquals(PublicInfoActivity.class.getName(), next.getComponent().getClassName());

        // Robolectric does not run the start itself, so the public home is built by hand from the
        // splash's intent.
        Activity publicHome = Robolectric.buildActivity(PublicInfoActivity.class, next).setup().get();
        Screens.waitFor(() -> Screens.texts(publicHome).contains("Eventos"));
        // What record returns also holds the screen's texts, which must include Noticias.
        assertTrue(Screens.record(publicHome).contains("Noticias"));
        // The app knows the screens that run
        assertTrue(AppCrueApplication.Companion.getAppInstance().existRunningActivity("PublicInfoActivity"));
    }
}
