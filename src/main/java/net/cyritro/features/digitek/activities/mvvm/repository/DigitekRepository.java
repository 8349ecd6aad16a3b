package net.cyritro.features.digitek.activities.mvvm.repository;

import net.cyritro.base.repository.BaseRepository;
import net.cyritro.network.managers.RequestManager;
import net.cyritro.network.responses.DigitekResponse;
import net.cyritro.utils.logs.AppLog;

/**
 * Asks the backend for the user's digital identity, whose QR the Digitek screen shows. The
 * answer goes to the listener through GetIdentityCallback.
 */
public class DigitekRepository extends BaseRepository {

    public static final String TAG = "DigitekRepository";

    public interface DigitekListener {
        void onQrCodeReceived(DigitekResponse response);

        void onQrCodeError(Integer code, String httpMessage, String error, String message);
    }

    public void getIdentity(DigitekListener listener) {
        try {
            getAPICrueNetwork().getDigitekIdentity(RequestManager.getInstance().getDigitekRequest())
                    .enqueue(new GetIdentityCallback(listener));
        } catch (Exception e) {
            AppLog.e(TAG, "getIdentity: " + e.getMessage());
            listener.onQrCodeError(-1, e.getMessage(), "", "");
        }
    }
}
