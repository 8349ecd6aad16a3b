package net.cyritro.features.settings;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.AppCrueApplication;
import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.settings.activities.SettingsActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

/** Base of the settings tests: reaches the settings screen as a signed-in user does. */
public abstract class SettingsAppTest extends AppTest {

    /** Starts the app signed in, with the app config changed as given, and opens settings from the menu gear. */
    protected SettingsActivity openSettings(Consumer<JsonObject> config) throws Exception {
        Path data = copyBackendData();
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        config.accept(apps.getAsJsonObject("udima"));
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        // The menu answers once Home has its info from the backend
        Screens.waitFor(() -> AppCrueApplication.Companion.getAppInstance().getHomeInfo() != null);
        home.findViewById(R.id.imgMenuSettings).performClick();
        // Home's start-up chain may open its own screens (the card onboarding) around the tap
        Intent[] settings = new Intent[1];
        Screens.waitFor(() -> {
            for (Intent next; settings[0] == null && (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                settings[0] = SettingsActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return settings[0] != null;
        });
        return Robolectric.buildActivity(SettingsActivity.class, settings[0]).setup().get();
    }

    /** Clicks the view showing the text, or the row holding it (a dialog's button, a list row). */
    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no " + text + " in " + Screens.texts(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
