/*
 * Changes the app language from settings and checks that the choice outlives rebuilt screens. The
 * test opens settings with the config unchanged, taps the language row, picks English and accepts
 * the alert that follows, after which LocaleHelper must report "en". Fresh SettingsActivity and
 * LanguagesActivity instances are then built, and they must show the new language on the row and a
 * selection mark on the English row only. mark() reads that mark's visibility at one adapter
 * position.
 */
package net.cyritro.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import net.cyritro.R;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.features.settings.activities.languages.LanguagesActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.libuniversiacore.LocaleHelper;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The language picker that the settings' language row opens. */
@RunWith(RobolectricTestRunner.class)
public class LanguagesTest extends SettingsAppTest {

    @Test
    public void aLanguageChangeIsKeptAcrossARestartOfTheScreen() throws Exception {
        SettingsActivity settings = openSettings(app -> { });
        settings.findViewById(R.id.rlEditPerfilLangs).performClick();
        LanguagesActivity languages = Screens.next(settings, LanguagesActivity.class);
        // The list fills after the screen starts; clicking before "English" appears would make
        // click throw its AssertionError.
        Screens.waitFor(() -> Screens.texts(languages).contains("English"));

        // click searches the whole window for a TextView reading exactly "English" and climbs to
        // the nearest ancestor with a click listener, the list row.
        click(languages.getWindow().getDecorView(), "English");
        Screens.waitFor(() -> languages.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        DialogFragment alert = (DialogFragment) languages.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
        // Accepting restarts the app, which would end this JVM: with no launcher the app goes on
        shadowOf(languages.getPackageManager()).clearIntentFilterForActivity(new ComponentName(languages, StartActivity.class));
        click(alert.requireView(), languages.getString(R.string.BTN_ACCEPT));
        assertEquals("en", LocaleHelper.getInstance(languages).getLanguage());

        // The settings screen built again shows the new language, and so does the list
        ActivityController<SettingsActivity> again = Robolectric.buildActivity(SettingsActivity.class, settings.getIntent()).setup();
        // The row shows the language name in brackets; with the default config SettingsTest finds
        // "[Español]".
        assertTrue(Screens.texts(again.get()).contains("[English]"));
        ActivityController<LanguagesActivity> list = Robolectric.buildActivity(LanguagesActivity.class).setup();
        Screens.waitFor(() -> Screens.texts(list.get()).contains("English"));
        RecyclerView rows = list.get().findViewById(R.id.rvLanguages);
        // Rows in the config's order: Español, English; only the chosen one is marked
        assertEquals(View.GONE, mark(rows, 0));
        assertEquals(View.VISIBLE, mark(rows, 1));
    }

    private static int mark(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, which would end here
        // in a NullPointerException.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.itemEditLangsSelected).getVisibility();
    }
}
