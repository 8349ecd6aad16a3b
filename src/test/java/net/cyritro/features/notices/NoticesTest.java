/*
 * Exercises the complaint form Home opens for complaint box 501. It covers the send button's check
 * on the message field, a photo taken through the camera screens with MediaStoreStandIn serving
 * the "media" authority, and a device location fed through LocationManager's shadow. It also
 * covers what the backend stores or refuses. Each test opens the form with openForm and fills its
 * fields with type. Stored notices are read back over HTTP with sentNotices. Screen steps go
 * through tap and waitAdvancing, which idle the main looper a second at a time, so delayed steps
 * run and the form's one-second tap guard passes.
 */
package net.cyritro.features.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.databinding.ActivityNoticesBinding;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.notices.activities.mvvm.view.NoticesActivity;
import net.cyritro.features.notifications.NotificationsTest;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.navigation.NavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * The complaint form Home opens for a complaint box: its checks, a photo from the camera and a
 * location from the device, and the notice the backend stores or refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest extends AppTest {

    @Test
    public void aNoticeWithPhotoAndLocationIsStored() throws Exception {
        NoticesActivity form = openForm();
        ActivityNoticesBinding binding = form.getMBinding();
        // type finds the EditText inside the field's layout and sets its text directly.
        type(binding.flNoticeMsgField, "The projector in room 2.14 does not turn on");
        takePhoto(form);
        pickDeviceLocation(form);
        // The latitude shown comes from the simulated fix of 40.4168 set in pickDeviceLocation.
        assertEquals("40.4168", binding.btnNoticeAddLocation.tvNoticeLat.getText().toString());
        type(binding.flNoticeDescField, "Second floor, east wing");

        tap(binding.rlBtnSendNotice);
        // The button's label turns to "Sent" once the backend has accepted the notice, and the
        // button stays disabled afterwards.
        waitAdvancing(() -> "Sent".contentEquals(binding.txtSendNotice.getText()));
        assertFalse(binding.rlBtnSendNotice.isEnabled());

        JsonArray sent = sentNotices();
        assertEquals(1, sent.size());
        JsonObject notice = sent.get(0).getAsJsonObject();
        // The box's own categories come first
        assertEquals("Broken equipment", notice.get("type").getAsString());
        assertEquals("The projector in room 2.14 does not turn on", notice.get("description").getAsString());
        // The longitude is sent as the string "-3.7038", matching the simulated fix.
        assertEquals("-3.7038", notice.get("locationLong").getAsString());
        assertEquals("Second floor, east wing", notice.get("locationDescription").getAsString());
        // The photo travels inside the notice as a long string; only its length is checked, not
        // its content.
        assertTrue(notice.get("photo").getAsString().length() > 1000);
    }

    @Test
    public void anEmptyMessageIsRefused() throws Exception {
        NoticesActivity form = openForm();
        ActivityNoticesBinding binding = form.getMBinding();
        // With the message still empty, the button starts disabled. It follows the field as text
        // is typed and cleared.
        assertFalse(binding.rlBtnSendNotice.isEnabled());
        type(binding.flNoticeMsgField, "x");
        assertTrue(binding.rlBtnSendNotice.isEnabled());
        type(binding.flNoticeMsgField, "");
        assertFalse(binding.rlBtnSendNotice.isEnabled());
        // Clearing the field also sets the required-field error on its TextInputLayout, found by a
        // depth-first search of the field.
        assertEquals("This field is required", String.valueOf(find(binding.flNoticeMsgField, TextInputLayout.class).getError()));
    }

    @Test
    public void aServerErrorShowsItsMessage() throws Exception {
        NoticesActivity form = openForm();
        ActivityNoticesBinding binding = form.getMBinding();
        type(binding.flNoticeMsgField, "The projector does not turn on");
        takePhoto(form);
        // The photo is gone before the server can keep its copy
        assertTrue(new File(form.getMNoticeImagePath()).delete());

        tap(binding.rlBtnSendNotice);
        // The refusal surfaces as a toast, so the wait ends once any toast has been shown.
        waitAdvancing(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong. Try again later.", ShadowToast.getTextOfLatestToast());
        // The label returns to "Send", and the backend stores nothing.
        assertEquals("Send", binding.txtSendNotice.getText().toString());
        assertEquals(0, sentNotices().size());
    }

    @Test
    public void aFormWhoseCategoriesFailedToLoadStillSends() throws Exception {
        Path data = copyBackendData();
        startBackend(data);
        // notices.json is moved away before the form opens, so the box's categories fail to load.
        // It is restored before sending, so the send and the read of /notices find it again.
        Path boxes = Files.move(data.resolve("notices.json"), data.resolve("notices.saved"));
        NoticesActivity form = openForm();
        Files.move(boxes, data.resolve("notices.json"));
        type(form.getMBinding().flNoticeMsgField, "The projector does not turn on");

        tap(form.getMBinding().rlBtnSendNotice);
        waitAdvancing(() -> "Sent".contentEquals(form.getMBinding().txtSendNotice.getText()));
        assertEquals(1, sentNotices().size());
    }

    /** Home opens the complaint box the app's data names, and the form shows its fields. */
    private NoticesActivity openForm() throws Exception {
        HomeActivity home = startSignedIn("student");
        // Destiny "complaintSystem" with id 501 names the box Home opens the form for.
        BaseItem box = new BaseItem("notices", "Report an incident", "complaintSystem");
        box.setId(501);
        NavigationManager.navigateToDestiny(home, box);
        // NotificationsTest.open waits for the started NoticesActivity intent and builds the
        // screen from it.
        NoticesActivity form = NotificationsTest.open(NoticesActivity.class);
        // The form counts as shown once the message field has its children inflated.
        Screens.waitFor(() -> form.getMBinding().flNoticeMsgField.getChildCount() > 0);
        return form;
    }

    /** Attaches a photo taken with the camera, with the camera allowed. */
    private static void takePhoto(NoticesActivity form) throws Exception {
        // Both permissions are granted first, so the camera path does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        tap(form.getMBinding().btnNoticeAddImage.cvNotices);
        tap(form.findViewById(R.id.llNoticeCameraItem));
        tap(form.findViewById(R.id.btnTake));
        // The preview becomes visible once a picture has been taken. "Use photo" then attaches it,
        // and the button title changes to "Change photo".
        waitAdvancing(() -> form.findViewById(R.id.ivPreviewImage).getVisibility() == View.VISIBLE);
        tap(form.findViewById(R.id.btnUsePhoto));
        waitAdvancing(() -> "Change photo".contentEquals(form.getMBinding().btnNoticeAddImage.tvNoticeTitle.getText()));
    }

    /** Takes the device's last known location, with location allowed. */
    private static void pickDeviceLocation(NoticesActivity form) throws Exception {
        // The location permissions are granted before the fix is simulated and the picker opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) form.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        here.setAccuracy(5);
        // The GPS provider must be enabled and given a fix before the picker centres on the
        // device's location.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(here);
        tap(form.getMBinding().btnNoticeAddLocation.cvNotices);
        // Centring takes the simulated fix, and accepting shows it under the location button's
        // subtitle.
        tap(form.findViewById(R.id.btnNoticeLocCenter));
        tap(form.findViewById(R.id.btnNoticeAcceptLoc));
        waitAdvancing(() -> form.getMBinding().btnNoticeAddLocation.llNoticeSubtitle.getVisibility() == View.VISIBLE);
    }

    /** The notices the backend keeps for the user. */
    private JsonArray sentNotices() throws Exception {
        // A plain GET to /notices for "student", with the token in an "accessToken" header; the
        // answer's "notices" array is returned.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + mBackend.getPort()
                + "/notices").openConnection();
        connection.setRequestProperty("accessToken", mBackend.issueToken("student"));
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonArray("notices");
        }
    }

    /** A tap once the screen has settled (taps within a second of another are dropped). */
    private static void tap(View view) throws Exception {
        // Each waitAdvancing(() -> true) idles the main looper one second. The one before keeps
        // the tap out of the guard window, and the one after lets the click's posted work run.
        waitAdvancing(() -> true);
        view.performClick();
        waitAdvancing(() -> true);
    }

    private static void type(ViewGroup field, String text) {
        find(field, EditText.class).setText(text);
    }

    /**
     * Depth-first: the root itself if it matches, else the first match in child order, else null.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idles the main looper one second before each check, so posted and delayed steps advance
     * between checks.
     */
    private static void waitAdvancing(java.util.concurrent.Callable<Boolean> condition) throws Exception {
        Screens.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return condition.call();
        });
    }
}
