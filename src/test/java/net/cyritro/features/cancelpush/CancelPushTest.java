/*
 * Drives the unsubscribe form for commercial pushes end to end against the backend that AppTest
 * starts. openForm edits the copied backend data so the app has a push service configured and the
 * student accepts commercial messages. It then delivers a commercial push with a disclaimer link,
 * opens it from the tray and clicks the link to reach the form. The tests fill in the free-text
 * reason, confirm in the alert, and check either the user record on the server or the error shown
 * once the backend is stopped. alert and click find the dialog fragment by its tag and press a
 * view by its label.
 */
package net.cyritro.features.cancelpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.cancelpush.activities.CancelPushActivity;
import net.cyritro.features.notifications.NotificationsTest;
import net.cyritro.features.notifications.activities.view.NotificationDetailActivity;
import net.cyritro.libuniversiacore.AppCrueAlert;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.views.Loader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Cancelling commercial pushes, reached as the app routes it: a TwinPush commercial push that
 * offers to unsubscribe opens its detail, whose link opens the form.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelPushTest extends AppTest {

    /** Opens the form as the app routes it, from a commercial push that offers to unsubscribe. */
    private CancelPushActivity openForm() throws Exception {
        // The JSON files are rewritten inside the returned directory before startBackend reads it,
        // so the backend serves the edited versions.
        Path data = copyBackendData();
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        // Adds a third-party services block to the "udima" app entry, turning the push service on
        // with an app id and token.
        apps.getAsJsonObject("udima").add("thirdPartyServices", JsonParser.parseString(
                "{\"twinpushActive\": true, \"twinpushService\": {\"twinpushAppId\": \"campus\", \"twinpushToken\": \"tp\"}}"));
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject users = JsonParser.parseString(Files.readString(data.resolve("users.json"))).getAsJsonObject();
        // The student must start out accepting commercial messages, because the form's success is
        // checked later by this flag turning false.
        users.getAsJsonObject("student").addProperty("acceptCommercialMessage", true);
        Files.write(data.resolve("users.json"), users.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        startSignedIn("student");

        // deliver takes the push payload as alternating key/value pairs, and here the target is a
        // commercial notification whose show_disclaimer_link is "true".
        Notification shown = NotificationsTest.deliver("message_id", "m401", "target", "commercial_notification",
                "target_id", "401", "show_disclaimer_link", "true", "title", "10% off", "alert", "New offer");
        NotificationsTest.openFromTray(shown);
        NotificationDetailActivity detail = NotificationsTest.open(NotificationDetailActivity.class);
        // The detail fills the link view after it loads, so the test waits until the view exists
        // and is visible.
        Screens.waitFor(() -> detail.findViewById(R.id.tvNotificationNoPubli) != null
                && detail.findViewById(R.id.tvNotificationNoPubli).getVisibility() == View.VISIBLE);
        TextView unsubscribe = detail.findViewById(R.id.tvNotificationNoPubli);
        ((Spanned) unsubscribe.getText()).getSpans(0, unsubscribe.length(), ClickableSpan.class)[0].onClick(unsubscribe);
        return NotificationsTest.open(CancelPushActivity.class);
    }

    @Test
    public void theFormRefusesAnEmptyReasonAndSendsAGoodOne() throws Exception {
        CancelPushActivity form = openForm();

        form.findViewById(R.id.rdCancel4).performClick();
        EditText reason = form.findViewById(R.id.edtInputRdCancel4);
        // Typing a character and then clearing it fires a change to empty text, so validation runs
        // on an edited field rather than an untouched one.
        reason.setText("x");
        reason.setText("");
        assertEquals("Enter your name", String.valueOf(((TextInputLayout) form.findViewById(R.id.tilRdCancel4)).getError()));
        assertFalse(form.findViewById(R.id.btnCancelPush).isEnabled());

        reason.setText("Too many messages");
        assertTrue(form.findViewById(R.id.btnCancelPush).isEnabled());
        // Lets the main looper run a second of posted work before the button is pressed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.btnCancelPush).performClick();
        // The confirmation dialog is looked up under AppCrueAlert.TAG, and its "Yes" view confirms
        // the request.
        click(alert(form), "Yes");
        // After confirming, the same tag holds the success alert, so the wait is on its message
        // text and not just on a fragment being present.
        Screens.waitFor(() -> {
            DialogFragment success = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
            return success != null && success.getView() != null
                    && Screens.texts(success.getView()).contains("You will no longer receive commercial messages.");
        });
        // Reads the user back from the backend, so the assertions check what the server stored
        // rather than what the UI shows.
        JsonObject user = NotificationsTest.post(mBackend, "userInfo", "student");
        assertFalse(user.get("acceptCommercialMessage").getAsBoolean());
        assertEquals("Too many messages", user.get("acceptCommercialMessageReason").getAsString());
    }

    @Test
    public void aFailedCancellationTakesTheLoaderAway() throws Exception {
        CancelPushActivity form = openForm();
        form.findViewById(R.id.rdCancel4).performClick();
        ((EditText) form.findViewById(R.id.edtInputRdCancel4)).setText("Too many messages");
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        form.findViewById(R.id.btnCancelPush).performClick();
        // The connection is lost before the user confirms
        mBackend.stop();
        // Confirming after the stop makes the request fail, which should surface the no-internet
        // alert.
        click(alert(form), "Yes");
        Screens.waitFor(() -> {
            DialogFragment error = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG);
            return error != null && error.getView() != null
                    && Screens.texts(error.getView()).contains(form.getString(R.string.NO_INTERNET_ERROR));
        });
        // No Loader dialog may still be showing once the error is up.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof Loader && d.isShowing()));
    }

    /**
     * Waits for the fragment under the tag; requireView then throws if that fragment has no view
     * yet.
     */
    private static View alert(CancelPushActivity form) throws Exception {
        Screens.waitFor(() -> form.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG) != null);
        return ((DialogFragment) form.getSupportFragmentManager().findFragmentByTag(AppCrueAlert.TAG)).requireView();
    }

    /**
     * Depth-first walk that clicks every TextView, buttons included, whose text equals the label,
     * not only the first one. In an alert with "No" and "Yes", only "Yes" matches; a view with no
     * match is left untouched and nothing fails.
     */
    private static void click(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                click(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
