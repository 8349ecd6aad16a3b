/*
 * Covers QR attendance from the student's lessons grid. openReader rewrites the students' role in
 * a copy of users.json, starts the backend on it, grants the camera, signs in, opens the lessons
 * tab with MyCalendarTest's helpers and taps "Asistencia QR", returning once the disclaimer
 * fragment has a view. scanAndSend then accepts the disclaimer, finds the scanner the reader
 * started for a result and delivers a built scan result for the given text before tapping send.
 * Each test reads the server's answer from the send button, a toast or, when the disclaimer is
 * refused, the reader finishing without a scanner.
 */
package net.cyritro.features.qreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import net.cyritro.R;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.features.mycalendar.MyCalendarTest;
import net.cyritro.features.qreader.activities.mvvm.view.QRCaptureActivity;
import net.cyritro.features.qreader.activities.mvvm.view.QReaderActivity;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * QR attendance, opened from the student's "Asistencia QR" lesson widget (the class of id 101):
 * the privacy disclaimer first, then the scanner, whose result is sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class QReaderTest extends AppTest {

    /** Opens the reader from the lessons tab and waits for its privacy disclaimer. */
    private QReaderActivity openReader() throws Exception {
        Path data = copyBackendData();
        // The replacement is plain text, so it matches only entries written with exactly this
        // spacing; the students' role becomes ESTUDIANTE before the backend starts.
        String users = Files.readString(data.resolve("users.json")).replace("\"role\": \"student\"", "\"role\": \"ESTUDIANTE\"");
        Files.writeString(data.resolve("users.json"), users);
        startBackend(data);
        // The user let the app use the camera before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = startSignedIn("student");
        MyCalendarTest.tapClassesTab(home);
        Screens.waitFor(() -> Screens.texts(home).contains("Asistencia QR"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MyCalendarTest.click(home.findViewById(R.id.rvGridLessons), "Asistencia QR");
        QReaderActivity reader = Screens.next(home, QReaderActivity.class);
        // The fragment can be added before its view is created, so both are waited for before
        // callers reach into its view.
        Screens.waitFor(() -> disclaimer(reader) != null && disclaimer(reader).getView() != null);
        return reader;
    }

    private static DialogFragment disclaimer(QReaderActivity reader) {
        return (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag("AlertDisclaimerFragment");
    }

    /** The last scanner the reader started for its result, if any. */
    private static ShadowActivity.IntentForResult scanner(QReaderActivity reader) {
        // Drains every queued start-for-result, keeping the last one aimed at QRCaptureActivity;
        // because the queue is consumed, a second call returns null unless the reader started
        // another scanner since.
        ShadowActivity.IntentForResult scan = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(reader).getNextStartedActivityForResult()) != null; ) {
            if (QRCaptureActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
                scan = next;
            }
        }
        return scan;
    }

    /** Accepts the disclaimer, then hands the reader the scanner's result for the text and sends it. */
    private Button scanAndSend(QReaderActivity reader, String text) throws Exception {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        disclaimer(reader).requireView().findViewById(R.id.btnDiscAccept).performClick();
        // A one-element array lets the waiting lambda hand the found scanner back out.
        ShadowActivity.IntentForResult[] scan = new ShadowActivity.IntentForResult[1];
        Screens.waitFor(() -> (scan[0] = scanner(reader)) != null);

        // CaptureManager.resultIntent builds the same intent the scanner would return, here
        // carrying only the text and the QR format.
        Intent result = CaptureManager.resultIntent(new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null), null);
        // The result is delivered for the scanner's own intent with RESULT_OK, as if the scan had
        // succeeded.
        shadowOf(reader).receiveResult(scan[0].intent, Activity.RESULT_OK, result);
        // The reader shows its scanned summary text before anything is sent.
        assertTrue(Screens.texts(reader).contains(reader.getString(R.string.QR_SCANNED_RESUME)));
        Button send = reader.findViewById(R.id.btnSendQR);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        send.performClick();
        return send;
    }

    @Test
    public void aGoodCodeIsRecordedAndTheServersMessageShows() throws Exception {
        QReaderActivity reader = openReader();
        Button send = scanAndSend(reader, "ASIS-ALG-101-A");
        // On success the button is disabled and its label replaced by the server's message.
        Screens.waitFor(() -> !send.isEnabled());
        assertEquals("Asistencia registrada: Álgebra, grupo A", send.getText().toString());
        Screens.record(reader);
    }

    @Test
    public void aBadCodeShowsTheServersError() throws Exception {
        QReaderActivity reader = openReader();
        Button send = scanAndSend(reader, "ASIS-PRO-102-B");
        // A QR_INIT toast can already be the latest one, so the wait ignores it and holds out for
        // the server's error.
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && !reader.getString(R.string.QR_INIT).contentEquals(ShadowToast.getTextOfLatestToast()));
        assertEquals("This QR code belongs to another class", ShadowToast.getTextOfLatestToast());
        Screens.record(reader);
        // After a refused code the button stays enabled, so the student can send again.
        assertTrue(send.isEnabled());
    }

    @Test
    public void refusingTheDisclaimerLeavesWithoutScanning() throws Exception {
        QReaderActivity reader = openReader();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View close = disclaimer(reader).requireView().findViewById(R.id.btnTopClose);
        // The disclaimer's close button must be visible before it can be tapped.
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        Screens.waitFor(() -> true);
        assertTrue(reader.isFinishing());
        // No QRCaptureActivity was started, so the reader left before any scanning.
        assertNull(scanner(reader));
    }
}
