package net.cyritro.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

    private static final String PROFILE = "{\"keyName\":\"profile\",\"name\":\"Mi perfil\",\"destinyType\":\"profile\"}";

    @Test
    public void profileShowsTheUserAndOpensSettings() throws Exception {
        HomeActivity home = startWithMenu(PROFILE);
        openMenuEntry(home, "Mi perfil");
        ProfileActivity profile = Screens.next(home, ProfileActivity.class);
        assertEquals("Lucía García", ((TextView) profile.findViewById(R.id.txtProfileName)).getText().toString());
        assertEquals(profile.getString(R.string.MY_PROFILE_TITLE), profile.getSupportActionBar().getTitle());

        shadowOf(profile).clickMenuItem(R.id.menu_settings);
        Screens.next(profile, SettingsActivity.class);
    }

    @Test
    public void syncSendsTheProfileTagsToPush() throws Exception {
        // The app's config offers the sync
        mData = copyBackendData();
        JsonObject apps = JsonParser.parseString(Files.readString(mData.resolve("appInfo.json"))).getAsJsonObject();
        apps.getAsJsonObject("udima").addProperty("updateTagsButton", true);
        Files.writeString(mData.resolve("appInfo.json"), apps.toString());
        HomeActivity home = startWithMenu(PROFILE);
        openMenuEntry(home, "Mi perfil");
        ProfileActivity profile = Screens.next(home, ProfileActivity.class);
        shadowOf(profile).clickMenuItem(R.id.menu_settings);
        SettingsActivity settings = Screens.next(profile, SettingsActivity.class);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        settings.findViewById(R.id.rlSyncProfile).performClick();
        waitOn(() -> settings.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        clickableWithText(alert.getDialog().getWindow().getDecorView(), settings.getString(R.string.BTN_ACCEPT)).performClick();

        waitOn(() -> settings.getString(R.string.SETTINGS_SYNC_SUCCESS).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ciencias", TwinPushUtils.getInstance(settings).getProperties().get("faculty").getAsString());
        assertFalse(settings.findViewById(R.id.rlSyncProfile).isEnabled());
    }
}
