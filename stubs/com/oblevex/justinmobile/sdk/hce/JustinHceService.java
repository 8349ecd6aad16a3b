// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.hce;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The card the locks' readers talk to. A reader selects the card with a SELECT command whose data
 * is the installation id; the card answers 90 00 when it handed a valid key, 6A 82 otherwise.
 */
public class JustinHceService extends HostApduService {

    private static final byte[] OK = {(byte) 0x90, 0x00};
    private static final byte[] NOT_FOUND = {0x6A, (byte) 0x82};

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        // CLA 00, INS A4 (select), P1, P2, Lc, then Lc bytes of data
        if (apdu.length < 5 || apdu[1] != (byte) 0xA4 || apdu.length < 5 + (apdu[4] & 0xFF)) {
            return NOT_FOUND;
        }
        String installationId = new String(Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)), StandardCharsets.US_ASCII);
        return JustinHce.onReaderRead(installationId) ? OK : NOT_FOUND;
    }

    @Override
    public void onDeactivated(int reason) {
    }
}
