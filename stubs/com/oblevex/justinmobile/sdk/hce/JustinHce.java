// Stands in for the JustIN Mobile lock SDK (com.oblevex.justinmobile.sdk), a vendor library for
// BLE and NFC door locks that no registry serves: it answers through the callbacks the app
// registers, from the key and parameters it is handed and the state of the device.
package com.oblevex.justinmobile.sdk.hce;

import android.content.Context;
import android.nfc.NfcAdapter;

import com.oblevex.justinmobile.sdk.exceptions.JustinException;
import com.oblevex.justinmobile.sdk.model.MobileKey;
import com.oblevex.justinmobile.sdk.model.Result;

/**
 * The phone as an NFC card for the locks' readers: once initialized, each reader that reads the
 * phone (JustinHceService) is answered with the key the retriever gives for its installation.
 */
public class JustinHce {

    private static IJustinHceMobileKeyRetriever sRetriever;
    private static IJustinHceResultCallbacks sCallbacks;

    private JustinHce() {
    }

    /** Needs a device with NFC switched on. */
    public static void initialize(Context context, IJustinHceMobileKeyRetriever retriever,
                                  IJustinHceResultCallbacks callbacks, boolean enabled) throws JustinException {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter == null || !adapter.isEnabled()) {
            throw new JustinException(JustinException.ERROR_NFC_NOT_AVAILABLE);
        }
        sRetriever = enabled ? retriever : null;
        sCallbacks = enabled ? callbacks : null;
    }

    /** A reader of the installation read the phone: true when it was given a valid key. */
    static boolean onReaderRead(String installationId) {
        if (sRetriever == null) {
            return false;
        }
        MobileKey key;
        try {
            key = sRetriever.retrieve(installationId);
        } catch (RuntimeException e) {
            key = null;
        }
        if (key == null || !key.isValid()) {
            sCallbacks.onFailure(new JustinException(JustinException.ERROR_INVALID_KEY), installationId);
            return false;
        }
        sCallbacks.onSuccess(Result.opening(key, 0, "NFC"), installationId);
        return true;
    }
}
