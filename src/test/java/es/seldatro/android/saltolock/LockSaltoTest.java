/*
 * Robolectric tests for opening a Salto lock through LockBLESalto and LockHceSalto, each given a
 * key provider and one shared callback that records successes and failures in two lists. Each test
 * builds a lock, calls init with the application context and, for Bluetooth, runs the main looper
 * before checking what reached the callback. The setup grants both Bluetooth scan and connect
 * permissions and enables the shadow adapter, so a test that wants a failure must undo one of
 * these before calling init. The NFC test plays the lock's reader by handing a command straight to
 * the card emulation service.
 */
package es.seldatro.android.saltolock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.hce.JustinHceService;
import com.oblevex.justinmobile.sdk.model.MobileKey;

import es.seldatro.android.saltolock.domain.lock.ILockSaltoKeyProvider;
import es.seldatro.android.saltolock.domain.lock.ILockSaltoResultCallback;
import es.seldatro.android.saltolock.domain.lock.LockSaltoException;
import es.seldatro.android.saltolock.domain.lock.LockSaltoResult;
import es.seldatro.android.saltolock.domain.lock.LockSaltoResultException;
import es.seldatro.android.saltolock.domain.lock.ble.LockBLESalto;
import es.seldatro.android.saltolock.domain.lock.hce.LockHceSalto;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Opening a door through ILockSalto.init: by Bluetooth (normal and office mode) and by NFC card
 * emulation, with the result or the SDK's error code coming back through the result callback.
 */
@RunWith(RobolectricTestRunner.class)
public class LockSaltoTest {

    /**
     * A hex key string; audit events are expected to begin with its first eight characters
     * upper-cased, "0A1B2C3D".
     */
    private static final MobileKey KEY = new MobileKey("0a1b2c3d4e5f6071");

    private final Application mContext = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a fresh instance for each test, so both lists start empty in every test and hold
     * callbacks in the order they fired.
     */
    private final List<LockSaltoResult> mResults = new ArrayList<>();
    private final List<LockSaltoResultException> mFailures = new ArrayList<>();

    private final ILockSaltoResultCallback mCallback = new ILockSaltoResultCallback() {
        @Override
        public void onSuccess(LockSaltoResult result) {
            mResults.add(result);
        }

        @Override
        public void onFailure(LockSaltoResultException exception) {
            mFailures.add(exception);
        }
    };

    /**
     * The provider returns the same key on every call; key(null) gives a provider that yields no
     * key.
     */
    private static ILockSaltoKeyProvider key(MobileKey key) {
        return () -> key;
    }

    @Before
    public void bluetoothOnWithPermissions() {
        shadowOf(mContext).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        // Enables the default adapter of the Bluetooth system service; the failure test switches
        // it off again before its second opening.
        shadowOf(((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
    }

    @Test
    public void bluetoothOpensInNormalAndOfficeMode() throws Exception {
        new LockBLESalto(key(KEY), mCallback, false).init(mContext);
        new LockBLESalto(key(KEY), mCallback, true).init(mContext);
        // Runs what the openings queued on the main looper, so both callbacks have fired before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, mResults.size());
        // Normal mode is expected to give operation result 1 and office mode 2, matching the order
        // of the two init calls.
        assertEquals(1, mResults.get(0).getOpResult());
        assertTrue(mResults.get(0).getAuditTrailEvents().get(0).startsWith("OPENING BLE key 0A1B2C3D"));
        assertEquals(2, mResults.get(1).getOpResult());
        assertTrue(mResults.get(1).getAuditTrailEvents().get(0).startsWith("OFFICE_MODE BLE key 0A1B2C3D"));
    }

    @Test
    public void bluetoothFailuresGiveTheSdkErrorCode() throws Exception {
        // An unreadable key, in office mode
        new LockBLESalto(key(new MobileKey("not a key")), mCallback, true).init(mContext);
        shadowOf(Looper.getMainLooper()).idle();
        // Bluetooth switched off, in normal mode
        shadowOf(((BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(false);
        // This opening comes after the adapter is switched off, so its failure is the second one
        // recorded.
        new LockBLESalto(key(KEY), mCallback, false).init(mContext);
        shadowOf(Looper.getMainLooper()).idle();

        // Neither opening may report success; the invalid key fails first, the disabled adapter
        // second.
        assertEquals(List.of(), mResults);
        assertEquals(JustinException.ERROR_INVALID_KEY, mFailures.get(0).getErrorCode());
        assertEquals(JustinException.ERROR_BLUETOOTH_DISABLED, mFailures.get(1).getErrorCode());
    }

    @Test
    public void missingBluetoothPermissionStopsTheOpening() throws Exception {
        shadowOf(mContext).denyPermissions(Manifest.permission.BLUETOOTH_SCAN);
        try {
            // A missing permission is thrown from init itself, with the SDK exception as its
            // cause, rather than reported through onFailure, so no looper run is needed.
            new LockBLESalto(key(KEY), mCallback, false).init(mContext);
            throw new AssertionError("opened without the scan permission");
        } catch (LockSaltoException e) {
            // BluetoothPermissions' code for a missing BLUETOOTH_SCAN
            assertEquals(506, ((JustinException) e.getCause()).getErrorCode());
        }
    }

    /** A lock's reader reads the phone: it selects the card with its installation id. */
    private static byte[] readerReads(String installationId) {
        byte[] id = installationId.getBytes(StandardCharsets.US_ASCII);
        // Five header bytes followed by the id; index 4 holds the id length, so the id must be at
        // most 255 ASCII bytes to fit that one byte.
        byte[] apdu = new byte[5 + id.length];
        apdu[1] = (byte) 0xA4;
        apdu[2] = 0x04;
        apdu[4] = (byte) id.length;
        System.arraycopy(id, 0, apdu, 5, id.length);
        // Each call sets up a new service and hands it the command; its return value is the answer
        // the reader would get.
        return Robolectric.setupService(JustinHceService.class).processCommandApdu(apdu, null);
    }

    @Test
    public void nfcCardOpensForTheReaderOnlyWithAKey() throws Exception {
        shadowOf(mContext.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(mContext)).setEnabled(true);

        new LockHceSalto(key(KEY), mCallback).init(mContext);
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, readerReads("campus-norte"));
        // The second lock's provider yields no key, so the same reader command gets a different
        // answer and the callback records a failure instead of a result.
        new LockHceSalto(key(null), mCallback).init(mContext);
        assertArrayEquals(new byte[]{0x6A, (byte) 0x82}, readerReads("campus-norte"));

        // Only the first read opened the door; the keyless read is the single failure, carrying
        // the invalid-key code.
        assertEquals(1, mResults.get(0).getOpResult());
        assertTrue(mResults.get(0).getAuditTrailEvents().get(0).startsWith("OPENING NFC key 0A1B2C3D"));
        assertEquals(JustinException.ERROR_INVALID_KEY, mFailures.get(0).getErrorCode());
    }
}
