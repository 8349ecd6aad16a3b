/*
 * Wraps the platform fingerprint callback. startAuth begins a reading with a fresh cancellation
 * signal; the four framework callbacks are forwarded to the result listener; stopAuth or
 * cancelOperationAuth end the reading. The listener must be set before startAuth, because outcomes
 * that arrive with no listener are dropped.
 */
package net.cyritro.utils.fingerprint.encryption;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import net.cyritro.utils.logs.AppLog;

/**
 * Runs one fingerprint reading and passes its outcome to the AuthenticationResultListener set
 * on it.
 */
@SuppressWarnings("deprecation")
public class FingerPrintReadListener extends FingerprintManager.AuthenticationCallback {

    private static final String TAG = "FingerPrintReadListener";

    private final Context mContext;
    private CancellationSignal mCancellationSignal;
    private FingerPrintEncryptionManager.AuthenticationResultListener mResultListener;

    public FingerPrintReadListener(Context context) {
        mContext = context;
    }

    public void setAuthenticationCallback(FingerPrintEncryptionManager.AuthenticationResultListener listener) {
        mResultListener = listener;
    }

    /**
     * Starts listening for a finger; the crypto object is unlocked when the finger matches.
     */
    public void startAuth(FingerprintManager manager, FingerprintManager.CryptoObject cryptoObject) {
        // A new signal for each reading, because a cancelled signal stays cancelled and cannot be
        // used again.
        mCancellationSignal = new CancellationSignal();
        manager.authenticate(cryptoObject, mCancellationSignal, 0, this, null);
        AppLog.d(TAG, "startAuth: listening in " + mContext.getPackageName());
    }

    public void stopAuth() {
        cancelOperationAuth();
    }

    public void cancelOperationAuth() {
        // The check makes a second cancel harmless, and clearing the field lets a later startAuth
        // start fresh.
        if (mCancellationSignal != null && !mCancellationSignal.isCanceled()) {
            mCancellationSignal.cancel();
        }
        mCancellationSignal = null;
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (mResultListener != null) mResultListener.onSucceded(result);
    }

    @Override
    public void onAuthenticationFailed() {
        // A finger was read but did not match. The framework gives no code or text, so -1 and null
        // are sent.
        if (mResultListener != null) mResultListener.onFailed(-1, null);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help hints also go to onFailed, with the framework's code and text, so the listener
        // handles them like a non-match.
        if (mResultListener != null) mResultListener.onFailed(helpCode, helpString != null ? helpString.toString() : null);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (mResultListener != null) mResultListener.onError(errorCode, errString != null ? errString.toString() : null);
    }
}
