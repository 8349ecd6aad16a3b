/*
 * Tests the settings screen reached through openSettings, each test shaping the "udima" app config
 * with a lambda. It checks which rows a signed-in user sees with darkMode on, the accessibility
 * statement dialog, and the versions dialog after the seventh tap on the version text. It also
 * covers the two dark-mode switches, with their effect on AppCompatDelegate's default night mode,
 * and logout. resetNightMode runs after every test, because the dark-mode test changes a static
 * setting that would otherwise carry into later tests in the same process.
 */
package net.cyritro.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.DialogFragment;


import net.cyritro.R;
import net.cyritro.features.publicinfo.activities.PublicInfoActivity;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.settings.activities.darkmode.EditDarkModeActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The settings screen that Home's menu gear opens: its rows, the statement, versions, dark mode and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends SettingsAppTest {

    @After
    public void resetNightMode() {
        // The night mode is the process's, beyond the app's singletons
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
    }

    @Test
    public void theRowsFollowTheConfigAndTheStatementOpens() throws Exception {
        // darkMode is added to the app config so that "Dark mode" is among the expected rows.
        SettingsActivity settings = openSettings(app -> app.addProperty("darkMode", true));
        List<String> texts = Screens.record(settings);
        // Signed in: privacy and logout show; no push service, no subscriptions; no sync button
        assertTrue(texts.toString(), texts.containsAll(List.of("Settings", "Language", "[Español]", "Privacy",
                "Dark mode", "Accessibility statement", "Sign out", "v7.20.0-(180320241300)")));
        // Subscriptions show only with the push service configured, as UserSubscriptionsTest does;
        // Fingerprint needs hasLocalAuthentication, as EditFingerprintTest sets.
        assertFalse(texts.contains("Subscriptions"));
        assertFalse(texts.contains("Synchronize preferences"));
        assertFalse(texts.contains("Fingerprint"));

        settings.findViewById(R.id.rlEditPerfilAccessibility).performClick();
        Screens.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment") != null);
        DialogFragment statement = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment");
        // The statement text is Spanish, the app language here, as the "[Español]" row shows.
        assertTrue(Screens.texts(statement.requireDialog().getWindow().getDecorView())
                .contains("Esta app cumple las pautas WCAG 2.1."));
    }

    @Test
    public void theSeventhTapOnTheVersionOpensTheVersionsDialog() throws Exception {
        SettingsActivity settings = openSettings(app -> { });
        // Six taps: one short of the count that opens the dialog.
        for (int i = 0; i < 6; i++) {
            settings.findViewById(R.id.txtVersionCode).performClick();
        }
        // instanceof is false for null too, so this passes whether no dialog or some other kind
        // was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        settings.findViewById(R.id.txtVersionCode).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog lists library versions, one of them this library line.
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("libTesa v4.0.2"));
    }

    @Test
    public void darkModeIsForcedAndFollowsTheSystemAgain() throws Exception {
        SettingsActivity settings = openSettings(app -> app.addProperty("darkMode", true));
        settings.findViewById(R.id.rlEditPerfiLDarkMode).performClick();
        EditDarkModeActivity darkMode = Screens.next(settings, EditDarkModeActivity.class);

        // The manual switch stores the choice and forces night mode on at once.
        darkMode.findViewById(R.id.switchDarkMode).performClick();
        assertTrue(AppCrueCryptedPrefs.getInstance().getManualDarkMode());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // Following the system clears the manual choice, disables the manual switch and sets night
        // mode to follow the system.
        darkMode.findViewById(R.id.switchAutoDarkMode).performClick();
        assertFalse(AppCrueCryptedPrefs.getInstance().getManualDarkMode());
        assertFalse(darkMode.findViewById(R.id.switchDarkMode).isEnabled());
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void logoutRemovesTheStoredTokenAndOpensThePublicHome() throws Exception {
        SettingsActivity settings = openSettings(app -> { });
        // openSettings signed in, so a token is stored before logout.
        assertTrue(AppCrueCryptedPrefs.getInstance().getLastStoredToken() != null);
        settings.findViewById(R.id.lyCloseControls).performClick();
        // The reveal plays, then the alert asks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Screens.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        // The accept button is found by its text in the alert's view, and the click idles the main
        // looper.
        click(alert.requireView(), settings.getString(R.string.BTN_ACCEPT));
        // A further second of main-looper time lets the work after accepting finish before the
        // token is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull(AppCrueCryptedPrefs.getInstance().getLastStoredToken());
        Screens.next(settings, PublicInfoActivity.class);
    }
}
