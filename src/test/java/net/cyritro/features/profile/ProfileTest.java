/*
 * Reaches the profile through a Home menu entry built from PROFILE and checks the user's name, the
 * screen title and the settings link. syncFromSettings prepares the app config before the app
 * starts, walks from the profile to the settings, taps the sync row and accepts its alert. It then
 * waits for either result toast. The two sync tests differ only in whether the config carries a
 * push service, and they check the toast, the push properties and whether the row stays usable.
 */
package net.cyritro.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.profile.fragments.profile.mvvm.view.activities.ProfileActivity;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.webview.ContentAppTest;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.testing.Screens;
import net.cyritro.utils.pushes.twinpush.TwinPushUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The profile screen from Home's side menu, and the sync of the profile's push tags that its
 * settings offer.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ContentAppTest {

    /**
     * A menu item of destiny type profile labelled Mi perfil, which openMenuEntry finds by that
     * label.
     */
    private static final String PROFILE = "{\"keyName\":\"profile\",\"name\":\"Mi perfil\",\"destinyType\":\"profile\"}";

    @Test
    public void profileShowsTheUserAndOpensSettings() throws Exception {
        HomeActivity home = startWithMenu(PROFILE);
        openMenuEntry(home, "Mi perfil");
        ProfileActivity profile = Screens.next(home, ProfileActivity.class);
        // The name comes from the signed-in user's record in the backend data.
        assertEquals("Lucía García", ((TextView) profile.findViewById(R.id.txtProfileName)).getText().toString());
        assertEquals(profile.getString(R.string.MY_PROFILE_TITLE), profile.getSupportActionBar().getTitle());

        shadowOf(profile).clickMenuItem(R.id.menu_settings);
        Screens.next(profile, SettingsActivity.class);
    }

    /**
     * Opens the settings from the profile, with the app's config offering the sync, and accepts
     * the sync's alert.
     */
    private SettingsActivity syncFromSettings(boolean pushActive) throws Exception {
        // The copy is stored in mData and edited before startWithMenu is called, because the
        // config has to be in place when the app starts.
        mData = copyBackendData();
        JsonObject apps = JsonParser.parseString(Files.readString(mData.resolve("appInfo.json"))).getAsJsonObject();
        JsonObject config = apps.getAsJsonObject("udima");
        // updateTagsButton is the config switch that offers the sync in the settings.
        config.addProperty("updateTagsButton", true);
        if (pushActive) {
            // With push active, the push service settings go under thirdPartyServices; without
            // them the sync has no push service to send the tags to.
            JsonObject push = JsonParser.parseString("{\"twinpushAppId\":\"campus-app\",\"twinpushToken\":\"push-token\"}").getAsJsonObject();
            config.getAsJsonObject("thirdPartyServices").addProperty("twinpushActive", true);
            config.getAsJsonObject("thirdPartyServices").add("twinpushService", push);
        }
        Files.writeString(mData.resolve("appInfo.json"), apps.toString());
        HomeActivity home = startWithMenu(PROFILE);
        openMenuEntry(home, "Mi perfil");
        ProfileActivity profile = Screens.next(home, ProfileActivity.class);
        shadowOf(profile).clickMenuItem(R.id.menu_settings);
        SettingsActivity settings = Screens.next(profile, SettingsActivity.class);

        // Idling lets the settings screen finish setting up before the row is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settings.findViewById(R.id.rlSyncProfile).performClick();
        waitOn(() -> settings.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The alert's buttons live in the dialog's window, so the search starts at its decor view
        // rather than at the activity's.
        clickableWithText(alert.getDialog().getWindow().getDecorView(), settings.getString(R.string.BTN_ACCEPT)).performClick();
        // Waiting for either toast lets both tests use this helper, and each test then asserts
        // which toast appeared.
        waitOn(() -> settings.getString(R.string.SETTINGS_SYNC_SUCCESS).equals(ShadowToast.getTextOfLatestToast())
                || settings.getString(R.string.SETTINGS_SYNC_FAILED).equals(ShadowToast.getTextOfLatestToast()));
        return settings;
    }

    @Test
    public void syncSendsTheProfileTagsToPush() throws Exception {
        SettingsActivity settings = syncFromSettings(true);
        assertEquals(settings.getString(R.string.SETTINGS_SYNC_SUCCESS), ShadowToast.getTextOfLatestToast());
        // The faculty value from the user's profile has reached the push properties.
        assertEquals("ciencias", TwinPushUtils.getInstance(settings).getProperties().get("faculty").getAsString());
        // A successful sync leaves the row disabled.
        assertFalse(settings.findViewById(R.id.rlSyncProfile).isEnabled());
    }

    @Test
    public void syncWithoutPushFailsAndCanBeTriedAgain() throws Exception {
        SettingsActivity settings = syncFromSettings(false);
        assertEquals(settings.getString(R.string.SETTINGS_SYNC_FAILED), ShadowToast.getTextOfLatestToast());
        // After a failure the row stays enabled, so the sync can be tried again.
        assertTrue(settings.findViewById(R.id.rlSyncProfile).isEnabled());
    }
}
