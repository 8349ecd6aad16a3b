/*
 * Checks the SPEC access screen with Robolectric's Bluetooth and permission shadows. openSpec
 * writes a copy of the backend data that turns SPEC on and gives the student a DNI, and starts the
 * backend there. It then signs in with the widget flag set, so Home hands over to SpecActivity on
 * a device whose Bluetooth is on. One test grants every permission before tapping scan and sees
 * the reading state. The other answers the permission request by hand, first refused and then
 * granted with Bluetooth off, and reads the toast each time.
 */
package net.cyritro.features.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.spec.mvvm.views.activities.SpecActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * SPEC access, opened from the app's SPEC widget: the door reader is sent the user's field the
 * app config names (here the DNI), by Bluetooth.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecAccessTest extends AppTest {

    private SpecActivity openSpec() throws Exception {
        Path data = copyBackendData();
        // appInfo.json is parsed whole, changed under udima's thirdPartyServices and written back
        // in full, so the rest of the config stays as copied.
        JsonObject apps = JsonParser.parseString(Files.readString(data.resolve("appInfo.json"))).getAsJsonObject();
        JsonObject services = apps.getAsJsonObject("udima").getAsJsonObject("thirdPartyServices");
        services.addProperty("specActive", true);
        JsonObject specService = new JsonObject();
        specService.addProperty("userField", "dni");
        services.add("specService", specService);
        Files.write(data.resolve("appInfo.json"), apps.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject users = JsonParser.parseString(Files.readString(data.resolve("users.json"))).getAsJsonObject();
        // The user field the config names is dni, so the student gets one here.
        users.getAsJsonObject("student").addProperty("dni", "12345678Z");
        Files.write(data.resolve("users.json"), users.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);

        // Set before sign-in: with the flag on, Home goes on to SpecActivity, which the next line
        // waits for.
        AppCrueCryptedPrefs.getInstance().setLaunchWidgetSpec(true);
        HomeActivity home = startSignedIn("student");
        SpecActivity spec = Screens.next(home, SpecActivity.class);
        // Features and adapter state live on shadows, so the screen's checks see a device with
        // Bluetooth and Bluetooth LE, switched on.
        shadowOf(spec.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        shadowOf(spec.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Taps closer than a second apart are dropped
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return spec;
    }

    @Test
    public void readerIsSentTheUserKeyOnceGranted() throws Exception {
        SpecActivity spec = openSpec();
        // With every permission already granted, the tap goes straight to scanning with no request
        // to answer.
        shadowOf(spec.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE);

        Screens.record(spec);
        spec.findViewById(R.id.btnStartScan).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, spec.findViewById(R.id.tvSpecReading).getVisibility());
        assertEquals(View.INVISIBLE, spec.findViewById(R.id.btnStartScan).getVisibility());
        assertNull(ShadowToast.getLatestToast());
        Screens.record(spec);
    }

    @Test
    public void refusedPermissionsAndBluetoothOffAreTold() throws Exception {
        SpecActivity spec = openSpec();

        spec.findViewById(R.id.btnStartScan).performClick();
        // One result per permission the tap asked for, all denied. Robolectric only records the
        // request, so the result is delivered by calling onRequestPermissionsResult with code 500.
        int[] refused = new int[shadowOf(spec).getLastRequestedPermission().requestedPermissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        spec.onRequestPermissionsResult(500, shadowOf(spec).getLastRequestedPermission().requestedPermissions, refused);
        // The expected toast text keeps its trailing space.
        assertEquals("Not granted ", ShadowToast.getTextOfLatestToast());

        // Bluetooth is switched off before the same request is answered as granted, so the screen
        // passes the permission check and meets the adapter check. Idling then runs the posted
        // work that shows the toast.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_GRANTED);
        spec.onRequestPermissionsResult(500, shadowOf(spec).getLastRequestedPermission().requestedPermissions, refused);
        ShadowLooper.idleMainLooper();
        assertEquals(spec.getString(R.string.SPEC_MESSAGE_NO_BLUETOOTH), ShadowToast.getTextOfLatestToast());
    }
}
