/*
 * Shows Home's start-up tutorial dialog once per page type and closes it. openTutorial writes a
 * backend data set in which the app offers tutorials and tutorials.json keeps only the entries of
 * one type. It stores a student token, launches the splash, builds Home from the intent the splash
 * starts, and waits until the dialog and that type's button are on screen. Each test then checks
 * the texts and images of its type and calls close, which taps the close control and waits until
 * the dialog's tag is gone.
 */
package net.cyritro.features.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.start.StartActivity;
import net.cyritro.features.tutorial.fragments.mvvm.view.TutorialDialogFragment;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import backend.BackendServer;

/**
 * The tutorial Home offers on start, one test per page kind: its entry shows and it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialTest extends AppTest {

    /**
     * Null until openTutorial starts a backend; stopBackend skips it then.
     */
    private BackendServer mServer;

    @After
    public void stopBackend() {
        if (mServer != null) {
            mServer.stop();
        }
    }

    /**
     * Starts the app signed in, with the app config offering tutorials and the tutorial of the
     * given kind only (Home shows the first one), and returns the dialog Home shows.
     */
    private TutorialDialogFragment openTutorial(String type) throws Exception {
        Path data = Files.createTempDirectory("backend");
        // Unlike the splash tests, homeInfo.json is copied too, as Home opens here.
        for (String file : new String[]{"appInfo.json", "publicInfo.json", "users.json", "disclaimers.json", "homeInfo.json"}) {
            Files.copy(Paths.get("stubs/backend/data", file), data.resolve(file));
        }
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        // Turns tutorials on in the udima app config.
        apps.getAsJsonObject("udima").addProperty("hasTutorials", true);
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        JsonArray tutorials = new JsonArray();
        // Keeps the stub tutorials whose type equals the asked one, in file order. For "fullText"
        // only fullText entries are written, so the first one Home shows is of that type.
        for (JsonElement tutorial : JsonParser.parseString(Files.readString(Paths.get("stubs/backend/data/tutorials.json"))).getAsJsonArray()) {
            if (type.equals(tutorial.getAsJsonObject().get("type").getAsString())) {
                tutorials.add(tutorial);
            }
        }
        Files.write(data.resolve("tutorials.json"), tutorials.toString().getBytes(StandardCharsets.UTF_8));
        mServer = BackendServer.start(data);
        // The saved token makes the splash treat the student as signed in.
        AppCrueCryptedPrefs.getInstance().saveBackendToken(mServer.issueToken("student"));

        // The splash sets the app up and hands the signed-in user to Home, whose start-up chain
        // asks for the tutorials and shows the first one.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
        Screens.waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The splash's start is only recorded, so Home is built from that intent by hand.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(TutorialDialogFragment.TAG) != null);
        TutorialDialogFragment dialog = (TutorialDialogFragment) home.getSupportFragmentManager().findFragmentByTag(TutorialDialogFragment.TAG);
        // The fragment is found by tag before its view and content exist, so the wait holds until
        // the type's button is inside the view.
        Screens.waitFor(() -> dialog.getView() != null && dialog.requireView().findViewById(buttonId(type)) != null);
        return dialog;
    }

    /**
     * Returns the button only the given type's layout has; "imageAndText" and any other value fall
     * to the image-and-text button.
     */
    private static int buttonId(String type) {
        switch (type) {
            case "fullImage": return R.id.btnTutorialFullImg;
            case "fullText": return R.id.btnTutorialFullText;
            case "onlyButton": return R.id.btnTutorialOnlyButton;
            default: return R.id.btnTutorialImgAndText;
        }
    }

    /** The close button hands the dialog to Home's listener, which dismisses it. */
    private static void close(TutorialDialogFragment dialog) throws Exception {
        // Taken before the click: once dismissed, the fragment leaves its manager and
        // getParentFragmentManager would throw.
        FragmentManager manager = dialog.getParentFragmentManager();
        // All four types are closed through this same view id.
        dialog.requireView().findViewById(R.id.flTutorialFullImgClose).performClick();
        Screens.waitFor(() -> manager.findFragmentByTag(TutorialDialogFragment.TAG) == null);
    }

    /**
     * The id must name a TextView in the dialog's current view.
     */
    private static String text(TutorialDialogFragment dialog, int id) {
        return ((TextView) dialog.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void fullImageShowsItsButtonAndCloses() throws Exception {
        TutorialDialogFragment dialog = openTutorial("fullImage");
        // The full-image page shows its image along with the button text.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.ivTutorialFullImg).getVisibility());
        assertEquals("Ver más", text(dialog, R.id.btnTutorialFullImg));
        close(dialog);
    }

    @Test
    public void fullTextShowsItsTextAndButtonAndCloses() throws Exception {
        TutorialDialogFragment dialog = openTutorial("fullText");
        // contains, not equals, so the text may carry more around this sentence.
        assertTrue(text(dialog, R.id.tvTutorialFullText).contains("Tu horario y tus notas, siempre a mano."));
        assertEquals("Abrir horario", text(dialog, R.id.btnTutorialFullText));
        close(dialog);
    }

    @Test
    public void imageAndTextShowsItsTextAndButtonAndCloses() throws Exception {
        TutorialDialogFragment dialog = openTutorial("imageAndText");
        assertEquals(View.VISIBLE, dialog.requireView().findViewById(R.id.ivTutorialImgAndText).getVisibility());
        assertTrue(text(dialog, R.id.tvTutorialImgAndText).contains("Tu carné universitario en el móvil."));
        assertEquals("Ver carné", text(dialog, R.id.btnTutorialImgAndText));
        close(dialog);
    }

    @Test
    public void onlyButtonShowsItsButtonAndCloses() throws Exception {
        TutorialDialogFragment dialog = openTutorial("onlyButton");
        assertEquals("Empezar", text(dialog, R.id.btnTutorialOnlyButton));
        close(dialog);
    }
}
