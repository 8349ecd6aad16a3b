/*
 * Checks the social networks screen opened from Home's side menu. Both tests start Home with a
 * menu of one social entry and open it. The first waits for the list, taps the X row and reads the
 * view intent the screen started. The second builds the screen from Home's recorded intent, takes
 * it straight through pause, stop and destroy, and then lets queued main-thread work run on the
 * destroyed screen.
 */
package net.cyritro.features.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.social.mvvm.activities.SocialActivity;
import net.cyritro.features.webview.ContentAppTest;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The university's social networks, from Home's side menu: a tap opens the network's page in a
 * custom tab.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialTest extends ContentAppTest {

    @Test
    public void aNetworkOpensItsPageInACustomTab() throws Exception {
        HomeActivity home = startWithMenu("{\"id\":206,\"keyName\":\"social\",\"name\":\"Redes sociales\",\"destinyType\":\"social\"}");
        openMenuEntry(home, "Redes sociales");
        SocialActivity social = Screens.next(home, SocialActivity.class);
        waitForText(social, "Campus en Instagram");
        assertTrue(Screens.texts(social).contains("Campus en X"));

        // A twitter account is opened by its id
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The click goes to the clickable view inside the list that holds this text, after one
        // second of main-looper time has passed.
        clickableWithText(social.findViewById(R.id.rvSocialItems), "Campus en X").performClick();
        // Peeking leaves the recorded start queued, so the next line can take it.
        waitOn(() -> shadowOf(social).peekNextStartedActivity() != null);
        Intent tab = shadowOf(social).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://twitter.com/campus_uni", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
    }

    @Test
    public void leavingTheScreenAtOnceIsSafe() throws Exception {
        HomeActivity home = startWithMenu("{\"id\":206,\"keyName\":\"social\",\"name\":\"Redes sociales\",\"destinyType\":\"social\"}");
        openMenuEntry(home, "Redes sociales");
        waitOn(() -> shadowOf(home).peekNextStartedActivity() != null);

        // Robolectric records a start without running it, so the social screen is built by hand
        // from Home's intent and closed before its content can load.
        Robolectric.buildActivity(SocialActivity.class, shadowOf(home).getNextStartedActivity()).setup().pause().stop().destroy();

        // Lets delayed callbacks run after destroy; the test passes if none of them throws.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
