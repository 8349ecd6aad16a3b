/*
 * Tests NavListActivity as opened from entries of Home's side menu. The cases are a navigable list
 * of nested levels, tabbed texts, a single text, and a list id with no data behind it. Each test
 * builds Home with one menu entry from JSON whose destinyType picks the screen, opens it through
 * the menu, and reads rendered texts through the ContentAppTest and Screens helpers. Two tests
 * build the list screen directly from the captured intent to control its lifecycle.
 */
package net.cyritro.features.navlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.navlist.activities.NavListActivity;
import net.cyritro.features.webview.ContentAppTest;
import net.cyritro.features.webview.activities.mvvm.WebViewActivity;
import net.cyritro.testing.Screens;
import net.cyritro.utils.views.NotFoundRelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The navigable list and the texts the same screen hosts, opened from Home's side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class NavListTest extends ContentAppTest {

    /** Taps the campus guide of Home's side menu and returns the intent of the screen it starts. */
    private Intent guideIntent() throws Exception {
        // peek waits without taking the intent; getNextStartedActivity then removes it, so it can
        // seed a controller built by the caller instead of Screens.next.
        HomeActivity home = startWithMenu("{\"id\":201,\"keyName\":\"campusGuide\",\"name\":\"Guía del campus\",\"destinyType\":\"navList\"}");
        openMenuEntry(home, "Guía del campus");
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void aLevelOpensItsChildrenAndALeafOpensItsPage() throws Exception {
        HomeActivity home = startWithMenu("{\"id\":201,\"keyName\":\"campusGuide\",\"name\":\"Guía del campus\",\"destinyType\":\"navList\"}");
        openMenuEntry(home, "Guía del campus");
        NavListActivity list = Screens.next(home, NavListActivity.class);
        waitForText(list, "Biblioteca");
        assertTrue(Screens.texts(list).contains("Secretaría"));

        // A level with children stacks the next level; the close button then shows
        clickableWithText(list.findViewById(R.id.navListContainer), "Secretaría").performClick();
        waitForText(list, "Becas");
        assertEquals(1, list.getSupportFragmentManager().getBackStackEntryCount());

        // A leaf opens its page in the web view
        clickableWithText(list.getSupportFragmentManager().getFragments()
                .get(list.getSupportFragmentManager().getFragments().size() - 1).requireView(), "Matrícula").performClick();
        WebViewActivity web = Screens.next(list, WebViewActivity.class);
        waitOn(() -> shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl() != null);
        // The leaf's page URL is the served web root plus its path, and its name becomes the web
        // screen's title.
        assertEquals(mWebRoot + "/web/enrolment", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Matrícula", web.getSupportActionBar().getTitle());
    }

    @Test
    public void leavingTheListBeforeItLoadsDoesNotCrash() throws Exception {
        // The whole lifecycle runs to destroy before any load can finish. Idling a second then
        // lets pending work reach the destroyed screen, and the test passes if nothing throws.
        Robolectric.buildActivity(NavListActivity.class, guideIntent()).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aDeeperLevelStaysWhenTheScreenTurns() throws Exception {
        ActivityController<NavListActivity> list = Robolectric.buildActivity(NavListActivity.class, guideIntent()).setup();
        waitForText(list.get(), "Biblioteca");
        clickableWithText(list.get().findViewById(R.id.navListContainer), "Secretaría").performClick();
        waitForText(list.get(), "Becas");

        // The recreated screen must show the second level again from saved state, with no new tap.
        waitForText(list.recreate().get(), "Becas");
    }

    @Test
    public void navTextShowsATabPerText() throws Exception {
        HomeActivity home = startWithMenu("{\"id\":202,\"keyName\":\"rules\",\"name\":\"Normas\",\"destinyType\":\"navText\"}");
        openMenuEntry(home, "Normas");
        NavListActivity texts = Screens.next(home, NavListActivity.class);
        waitForText(texts, "Exámenes");
        assertTrue(Screens.texts(texts).contains("Convivencia"));
        // The tab body is matched by containment, since the sentence may be part of a longer text
        // view.
        assertTrue(Screens.texts(texts).stream().anyMatch(t -> t.contains("Normas de convivencia del campus.")));
    }

    @Test
    public void simpleTextShowsItsText() throws Exception {
        HomeActivity home = startWithMenu("{\"id\":203,\"keyName\":\"about\",\"name\":\"La universidad\",\"destinyType\":\"simpleText\"}");
        openMenuEntry(home, "La universidad");
        NavListActivity text = Screens.next(home, NavListActivity.class);
        waitOn(() -> Screens.texts(text).stream().anyMatch(t -> t.contains("Fundada en 1970.")));
    }

    @Test
    public void anUnknownListShowsTheRetryPanel() throws Exception {
        // Only the id differs from the guide entry, so the retry panel comes from the list request
        // for 299 and not from the menu.
        HomeActivity home = startWithMenu("{\"id\":299,\"keyName\":\"campusGuide\",\"name\":\"Guía del campus\",\"destinyType\":\"navList\"}");
        openMenuEntry(home, "Guía del campus");
        NavListActivity list = Screens.next(home, NavListActivity.class);
        NotFoundRelativeLayout panel = list.findViewById(R.id.rlNotFoundLayout);
        // Once the no-data panel is gone, the no-connection panel must be visible and no list
        // entry rendered.
        waitOn(() -> NotFoundRelativeLayout.getBindingOf(panel).rlNoData.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, NotFoundRelativeLayout.getBindingOf(panel).rlNoConnection.getVisibility());
        assertTrue(!Screens.texts(list).contains("Biblioteca"));
    }
}
