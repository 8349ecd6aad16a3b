/*
 * Checks the contact screen reached from Home's side menu and from a map widget on Home's
 * dashboard, using ContentAppTest helpers that start Home with a given menu or widget list. One
 * test builds the screen itself and runs it straight through to destroy; it passes as long as
 * nothing throws while the looper drains.
 */
package net.cyritro.features.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import net.cyritro.R;
import net.cyritro.features.contact.activities.ContactActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.webview.ContentAppTest;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The contact screen with its map, from Home's side menu, and the contact widget of Home's
 * dashboard.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTest extends ContentAppTest {

    /**
     * One entry serves both as a side-menu item and as a sortable dashboard widget; its
     * destinyType is contact and its layoutType is map.
     */
    private static final String CONTACT = "{\"id\":205,\"keyName\":\"contact\",\"name\":\"Dónde estamos\",\"destinyType\":\"contact\",\"layoutType\":\"map\"}";

    @Test
    public void contactScreenListsThePlaces() throws Exception {
        HomeActivity home = startWithMenu(CONTACT);
        openMenuEntry(home, "Dónde estamos");
        ContactActivity contact = Screens.next(home, ContactActivity.class);
        waitForText(contact, "Rectorado");
        List<String> texts = Screens.texts(contact);
        assertTrue(texts.toString(), texts.contains("Facultad de Ciencias"));
        assertTrue(texts.contains("Plaza Mayor 1"));
        assertTrue(texts.contains("ciencias@campus.test"));
    }

    @Test
    public void contactScreenLeftAtOnceIsClosedCleanly() throws Exception {
        HomeActivity home = startWithMenu(CONTACT);
        openMenuEntry(home, "Dónde estamos");
        // Waits until Home has queued the start intent, then builds ContactActivity from that
        // intent instead of letting it start normally.
        Screens.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The user goes back before the screen has started loading its places
        Robolectric.buildActivity(ContactActivity.class, shadowOf(home).getNextStartedActivity()).setup().pause().stop().destroy();
        // Runs the work posted around destroy, so a callback that fails on the destroyed screen
        // makes the test fail.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void homeWidgetShowsTheMapAndOpensTheContactScreen() throws Exception {
        // Set before startWithMenu so Home picks it up, with the entry as the only sortable widget
        // and highlighted and footer left empty.
        mHomeWidgets = "{\"highlighted\":[],\"sortable\":[" + CONTACT + "],\"footer\":[]}";
        HomeActivity home = startWithMenu();
        waitOn(() -> home.findViewById(R.id.llClickableMap) != null);
        assertTrue(Screens.texts(home).contains("Dónde estamos"));

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        home.findViewById(R.id.llClickableMap).performClick();
        ContactActivity contact = Screens.next(home, ContactActivity.class);
        waitForText(contact, "Rectorado");
        // The action bar title comes from the widget's name.
        assertEquals("Dónde estamos", contact.getSupportActionBar().getTitle());
    }
}
