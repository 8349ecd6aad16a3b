/*
 * Tests the attendance module opened through SeldatroActivity, with a flag in the prefs making
 * Home launch the attendance widget once the user has signed in. openAttendance follows Home to
 * the bridge and then to the module's MainActivity, returning when its navigation host has a
 * primary fragment, which current reports. verify types a code and presses verify, then waits
 * until no showing alert dialog holds the progress message. savedAttendances reads the module's
 * asistencia.db directly to see what was kept on the device. Organizer tests edit attendance.json
 * before sign-in, and the QR test hands a picture to CameraSelector, which @After clears.
 */
package net.cyritro.features.seldatro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.core.CameraSelector;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import es.seldatro.android.asistencia.R;
import es.seldatro.android.asistencia.ui.confirmar.ConfirmarAsistenciaFragment;
import es.seldatro.android.asistencia.ui.main.MainActivity;
import es.seldatro.android.asistencia.ui.organizador.OrganizadorFragment;

import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.seldatro.activities.SeldatroActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The attendance module, opened from the app's attendance widget through the Seldatro bridge:
 * an attendee checks an event's code (typed or read from a QR) and signs up; an organizer creates
 * an activity and opens an event of it.
 */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest extends AppTest {

    /**
     * Clears the picture held up for the camera, so no later test reads a QR it did not set.
     */
    @After
    public void clearCamera() {
        CameraSelector.holdUp(null);
    }

    /** Signs in, taps the attendance widget and returns the module once its screens show. */
    private MainActivity openAttendance() throws Exception {
        // Set before sign-in so Home goes straight on to the attendance bridge.
        AppCrueCryptedPrefs.getInstance().setLaunchWidgetSeldatroAssistance(true);
        HomeActivity home = startSignedIn("student");
        SeldatroActivity bridge = Screens.next(home, SeldatroActivity.class);
        MainActivity main = Screens.next(bridge, MainActivity.class);
        Screens.waitFor(() -> current(main) != null);
        return main;
    }

    /**
     * Returns null until the navigation host is added, which openAttendance's wait relies on.
     */
    private static Fragment current(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.asistencia_nav_host);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void verify(MainActivity main, String code) throws Exception {
        ((EditText) main.findViewById(R.id.id_editText_codigo_asistencia)).setText(code);
        main.findViewById(R.id.id_button_verificar_codigo).performClick();
        // The answer has come when the progress message is gone
        Screens.waitFor(() -> !dialogTexts().contains(main.getString(R.string.text_rotulo_espera)));
    }

    /**
     * An empty list, not null, when no dialog exists or the latest is dismissed, so callers can
     * call contains, get or isEmpty on it.
     */
    private static List<String> dialogTexts() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? Screens.texts(dialog.getWindow().getDecorView()) : List.of();
    }

    /** Rows of the attendances the module keeps on the device: topic and user type. */
    private static List<String> savedAttendances(Context context) {
        return savedAttendances(context, "topic_nombre, tipo_usuario");
    }

    /** Rows of the attendances the module keeps on the device: the two columns given. */
    private static List<String> savedAttendances(Context context, String columns) {
        // The columns text is spliced into the query and only the first two columns of each row
        // are read, joined by one space, e.g. "Cálculo I USUARIO_ASISTENTE".
        List<String> rows = new ArrayList<>();
        String path = context.getDatabasePath("asistencia.db").getPath();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT " + columns + " FROM asistencias", null)) {
            while (cursor.moveToNext()) {
                rows.add(cursor.getString(0) + " " + cursor.getString(1));
            }
        }
        return rows;
    }

    @Test
    public void typedCodeOfAnOpenEventSignsTheStudentUp() throws Exception {
        MainActivity main = openAttendance();

        // Typed in lower case here, while the QR test verifies "CAL123"; both lead to Cálculo I.
        verify(main, "cal123");
        // A verified code moves navigation to the confirmation fragment, which shows the event's
        // activity name.
        assertTrue(current(main) instanceof ConfirmarAsistenciaFragment);
        assertTrue(Screens.texts(main).contains("Cálculo I"));
        main.findViewById(R.id.button_confirmar_asistencia).performClick();
        Screens.waitFor(() -> ((TextView) main.findViewById(R.id.texto_resultado_asistencia)).length() > 0);

        assertEquals("Asistencia registrada en Cálculo I",
                ((TextView) main.findViewById(R.id.texto_resultado_asistencia)).getText().toString());
        // Not asked to keep it: nothing is saved on the device
        assertEquals(List.of(), savedAttendances(main));
    }

    @Test
    public void malformedUnknownAndClosedCodesAreRefused() throws Exception {
        MainActivity main = openAttendance();

        // A malformed code leaves an error in the screen's own texts and the verify button
        // enabled.
        verify(main, "AB1");
        Screens.waitFor(() -> Screens.texts(main).contains(main.getString(R.string.error_codigo_asistencia)));
        assertTrue(main.findViewById(R.id.id_button_verificar_codigo).isEnabled());

        // An unknown code shows the server's 404 message in a dialog.
        verify(main, "ZZZ999");
        assertTrue(dialogTexts().contains("Código de asistencia no válido (404)"));

        // A closed event keeps the code fragment, empties the field, and puts the closure message
        // in the dialog's second text, index 1.
        verify(main, "FIS456");
        assertTrue(current(main) instanceof es.seldatro.android.asistencia.ui.codigo.CodigoAsistenciaFragment);
        assertTrue(dialogTexts().get(1).startsWith("La actividad Física General ya ha sido cerrada"));
        assertEquals("", ((EditText) main.findViewById(R.id.id_editText_codigo_asistencia)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the camera's frames hold real pixels to read
    public void codeReadFromAQrSignsUpAndIsSavedWhenAsked() throws Exception {
        MainActivity main = openAttendance();
        // The student points the phone at the event's QR, a link carrying the code
        BitMatrix qr = new QRCodeWriter().encode("https://campus.test/asistencia?codigo=CAL123",
                BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // The 300 by 300 bitmap matches the encoded size, so every qr.get call is in range; set
        // modules become black pixels.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                picture.setPixel(x, y, qr.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // From here on, the camera is handed this picture to read.
        CameraSelector.holdUp(picture);

        main.findViewById(R.id.button_camara_codigo_asistencia).performClick();
        Screens.waitFor(() -> main.findViewById(R.id.id_editText_codigo_asistencia) != null);
        assertEquals("CAL123", ((EditText) main.findViewById(R.id.id_editText_codigo_asistencia)).getText().toString());

        verify(main, "CAL123");
        // Ticking the save box before confirming is what makes the module keep the attendance on
        // the device, unlike the typed-code test.
        main.findViewById(R.id.check_guardar_asistencia).performClick();
        main.findViewById(R.id.button_confirmar_asistencia).performClick();
        Screens.waitFor(() -> savedAttendances(main).size() == 1);

        assertEquals(List.of("Cálculo I USUARIO_ASISTENTE"), savedAttendances(main));
    }

    /**
     * Opens the module as a user the attendance service has as organizer. The data's second
     * activity and event have ids past their count (T3, E3), as ids left by removed ones.
     */
    private MainActivity openAsOrganizer() throws Exception {
        Path data = copyBackendData();
        JsonObject attendance = JsonParser.parseString(Files.readString(data.resolve("attendance.json"))).getAsJsonObject();
        // The attendance service's roles map makes the student an organizer; the second event's
        // topicId follows its activity's new id so the two stay linked.
        attendance.getAsJsonObject("roles").addProperty("student", "ORGANIZER");
        attendance.getAsJsonArray("topics").get(1).getAsJsonObject().addProperty("id", "T3");
        attendance.getAsJsonArray("events").get(1).getAsJsonObject().addProperty("id", "E3");
        attendance.getAsJsonArray("events").get(1).getAsJsonObject().addProperty("topicId", "T3");
        Files.write(data.resolve("attendance.json"), attendance.toString().getBytes(StandardCharsets.UTF_8));
        startBackend(data);
        MainActivity main = openAttendance();
        main.findViewById(R.id.button_organizar_asistencia).performClick();
        Screens.waitFor(() -> current(main) instanceof OrganizadorFragment);
        return main;
    }

    @Test
    public void organizerCreatesAnActivityAndOpensAnEvent() throws Exception {
        MainActivity main = openAsOrganizer();
        // Bluetooth permissions and an enabled GPS provider are set up before opening an event;
        // the refusal test leaves them out.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_ADVERTISE, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        TextView result = main.findViewById(R.id.texto_resultado_organizador);

        ((EditText) main.findViewById(R.id.edit_nombre_actividad)).setText("Química");
        main.findViewById(R.id.button_crear_actividad).performClick();
        Screens.waitFor(() -> result.length() > 0);
        assertEquals("Actividad creada: Química", result.getText().toString());

        main.findViewById(R.id.button_abrir_evento).performClick();
        Screens.waitFor(() -> result.getText().toString().startsWith("Evento abierto"));
        // The event's code is six upper-case letters or digits.
        assertTrue(result.getText().toString().matches("Evento abierto de Química\\. Código: [A-Z0-9]{6}"));
        // Opening an event saves it on the device with the organizer user type.
        Screens.waitFor(() -> savedAttendances(main).size() == 1);
        assertEquals(List.of("Química USUARIO_ORGANIZADOR"), savedAttendances(main));

        // A second activity and its event: each has an id none of the data's has
        ((EditText) main.findViewById(R.id.edit_nombre_actividad)).setText("Biología");
        main.findViewById(R.id.button_crear_actividad).performClick();
        Screens.waitFor(() -> result.getText().toString().equals("Actividad creada: Biología"));
        main.findViewById(R.id.button_abrir_evento).performClick();
        Screens.waitFor(() -> result.getText().toString().startsWith("Evento abierto"));
        assertTrue(result.getText().toString().startsWith("Evento abierto de Biología."));
        Screens.waitFor(() -> savedAttendances(main).size() == 2);
        // With two activities whose highest id is T3, new ids follow that highest one: the first
        // created gets T4/E4 and the second T5/E5, where ids counted from the two entries would
        // have given T3, already taken.
        assertEquals(List.of("T4 E4", "T5 E5"), savedAttendances(main, "topic_id, event_id"));
    }

    @Test
    public void eventIsNotOpenedWithoutTheBluetoothPermissions() throws Exception {
        MainActivity main = openAsOrganizer();
        ((EditText) main.findViewById(R.id.edit_nombre_actividad)).setText("Química");
        main.findViewById(R.id.button_crear_actividad).performClick();
        Screens.waitFor(() -> ((TextView) main.findViewById(R.id.texto_resultado_organizador)).length() > 0);

        main.findViewById(R.id.button_abrir_evento).performClick();
        Screens.waitFor(() -> shadowOf(main).getLastRequestedPermission() != null);
        // The user refuses the system's permission prompt
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // Each asked permission is answered as denied, under the request code of that same
        // request.
        int[] refused = new int[asked.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked, refused);
        // A dialog must show after the refusal; it should hold the no-permissions message, and
        // nothing is saved.
        Screens.waitFor(() -> !dialogTexts().isEmpty());

        assertTrue(dialogTexts().contains(main.getString(R.string.asistencia_sin_permisos)));
        assertEquals(List.of(), savedAttendances(main));
    }
}
