/*
 * Stores a password encrypted with a fingerprint-authenticated cipher and reads it back, built on
 * FingerprintManager and KeyguardManager. checkFingerPrintAvailable gates the feature on remote
 * config, a secure lock screen, the permission, the sensor and enrolled fingerprints. To encode,
 * checkAuthenticationPossible prepares the shared FingerPrintEncryptionObject, an encryption
 * CryptoObject and the read listener. startAuthenticationForEncoding then starts the fingerprint
 * read, and encryptMessage encrypts and saves the password. To decode,
 * startAuthenticationForDecoding builds a decryption cipher from the init vector stored after
 * SEPARATOR and starts the read, and decryptMessage then decrypts the part stored before
 * SEPARATOR. Both paths share mEncryptionObject, and the two result listeners reach the read
 * listeners only when those preparation methods run.
 */
package net.cyritro.utils.fingerprint.encryption;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import androidx.core.content.ContextCompat;

import com.google.common.base.Charsets;

import net.cyritro.network.responses.AppInfoResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.secure.ciphers.AppCrueCryptedPrefs;

public class FingerPrintEncryptionManager {

    public static final String TAG = "FingerPrintManager";
    /**
     * Joins the encrypted data and its init vector in the stored value, laid out as data,
     * separator, vector; for "AbC=-XyZ=" index 0 is "AbC=" and index 1 is "XyZ=".
     */
    private static final String SEPARATOR = "-";

    /**
     * getSystemService may return null on devices without the service, which
     * checkFingerPrintAvailable tests for this manager.
     */
    private final FingerprintManager mFingerprintManager;
    private final KeyguardManager mKeyguardManager;
    /**
     * Set only by checkAuthenticationPossible and consumed by startAuthenticationForEncoding, so
     * the check has to run first or the read starts with a null crypto object.
     */
    private FingerprintManager.CryptoObject mCryptoObjectEncrypt;

    /**
     * Created lazily by whichever path runs first and then reused by both encoding and decoding.
     */
    private FingerPrintEncryptionObject mEncryptionObject;
    private FingerPrintReadListener mFingerprintListenerForEncoding;
    private FingerPrintReadListener mFingerprintListenerForDecoding;

    /**
     * The encoding and decoding result listeners; they are attached to the read listeners only
     * inside checkAuthenticationPossible and startAuthenticationForDecoding.
     */
    private AuthenticationResultListener mAuthenticationForEncResultListener;
    private AuthenticationResultListener mAuthenticationForDescResultListener;

    @SuppressLint("CommitPrefEdits")
    public FingerPrintEncryptionManager(Context context) {
        mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        mFingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    public FingerPrintEncryptionManager(Context context, FingerPrintReadListener fingerprintListenerForEncoding,
                                         FingerPrintReadListener fingerprintListenerForDecoding) {
        this(context);

        this.mFingerprintListenerForEncoding = fingerprintListenerForEncoding;
        this.mFingerprintListenerForDecoding = fingerprintListenerForDecoding;
    }

    public FingerPrintEncryptionManager(Context context,
                                         AuthenticationResultListener authenticationForEncResultListener,
                                         AuthenticationResultListener authenticationForDescResultListener) {
        this(context);

        this.mAuthenticationForEncResultListener = authenticationForEncResultListener;
        this.mAuthenticationForDescResultListener = authenticationForDescResultListener;
    }

    public void setFingerprintListenerForEncoding(FingerPrintReadListener fingerprintListenerForEncoding) {
        this.mFingerprintListenerForEncoding = fingerprintListenerForEncoding;
    }

    public void setFingerprintListenerForDecoding(FingerPrintReadListener fingerprintListenerForDecoding) {
        this.mFingerprintListenerForDecoding = fingerprintListenerForDecoding;
    }

    /**
     * Cancels both reads; a null listener is skipped.
     */
    public void cancelOperation() {
        if (mFingerprintListenerForEncoding != null) {
            mFingerprintListenerForEncoding.cancelOperationAuth();
        }
        if (mFingerprintListenerForDecoding != null) {
            mFingerprintListenerForDecoding.cancelOperationAuth();
        }
    }

    /**
     * Cálculo de si el uso del FingerPrint está disponible
     */
    public boolean checkFingerPrintAvailable(Context context, AppInfoResponse appConfig) {

        //Si no hay configuración no se muestra nada
        if (appConfig == null) return false;

        // A remote config with local authentication switched off disables the feature before any
        // device check runs.
        if (!appConfig.getRemoteConfig().isHasLocalAuthentication()) return false;

        // The lock screen must be secured with a PIN, pattern or password.
        if (!mKeyguardManager.isKeyguardSecure()) {
            AppLog.w(TAG, "checkFingerPrintAvailable: Fingerprint is not enabled");
            return false;
        }

        // Runtime check of the USE_FINGERPRINT permission; a denial returns false and logs.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) !=
                PackageManager.PERMISSION_GRANTED) {
            AppLog.w(TAG, "checkFingerPrintAvailable: Not permission enabled");
            return false;
        }

        // A null manager, a device without a sensor, or a sensor with no enrolled fingerprints is
        // rejected here.
        if (mFingerprintManager == null || !mFingerprintManager.isHardwareDetected()) {
            AppLog.w(TAG, "checkFingerPrintAvailable: Fingerprint hardware not available");
            return false;
        }
        if (mFingerprintManager != null) {
            if (!mFingerprintManager.hasEnrolledFingerprints()) {
                AppLog.w(TAG, "hasEnrolledFingerprints: Not enrolled fingerprints");
                return false;
            }
        }

        return true;
    }

    /**
     * Comprueba si se puede utilizar el Fingerprint como forma de autenticación
     */
    public boolean checkAuthenticationPossible(Context context) {
        // Any exception while creating keys or the cipher is logged and turned into false, so
        // callers see only whether the setup worked.
        try {
            if (mEncryptionObject == null) {
                mEncryptionObject = FingerPrintEncryptionObject.Companion.newInstance();
            }

            // A new CryptoObject is built on each call around a fresh encryption cipher from the
            // shared object.
            mCryptoObjectEncrypt = new FingerprintManager.CryptoObject(mEncryptionObject.cipherForEncryption());

            /** --------------------- CREAMOS LISTENER AUTHENTICATION FINGERPRINT ----------------------- */
            if (mFingerprintListenerForEncoding == null)
                mFingerprintListenerForEncoding = new FingerPrintReadListener(context);

            // The callback is attached only if one was set; otherwise the listener keeps whatever
            // callback it already had.
            if (mAuthenticationForEncResultListener != null)
                mFingerprintListenerForEncoding.setAuthenticationCallback(mAuthenticationForEncResultListener);

            return true;
        } catch (Exception e) {
            AppLog.e(TAG, "checkAuthenticationPossible: " + e.getMessage());
            return false;
        }
    }

    /**
     * Drops all four listener references, so stopAuthentication and cancelOperation become no-ops
     * until listeners are set or created again.
     */
    public void removeListeners() {
        mAuthenticationForEncResultListener = null;
        mAuthenticationForDescResultListener = null;

        mFingerprintListenerForEncoding = null;
        mFingerprintListenerForDecoding = null;
    }

    public void setAuthenticationForEncResultListener(AuthenticationResultListener authenticationForEncResultListener) {
        this.mAuthenticationForEncResultListener = authenticationForEncResultListener;
    }

    public void setAuthenticationForDescResultListener(AuthenticationResultListener authenticationForDescResultListener) {
        this.mAuthenticationForDescResultListener = authenticationForDescResultListener;
    }

    /**
     * Inicializamos la encriptación de datos
     */
    public void startAuthenticationForEncoding() {
        AppLog.d(TAG, "startAuthenticationForEncoding: INICIANDO AUTENTICACIÓN....");
        try {
            // A null listener or crypto object (checkAuthenticationPossible not run) ends up in
            // the catch, which reports code -1 with the exception message.
            mFingerprintListenerForEncoding.startAuth(mFingerprintManager, mCryptoObjectEncrypt);
        } catch (Exception e) {
            if (mAuthenticationForEncResultListener != null)
                mAuthenticationForEncResultListener.onError(-1, e.getMessage());

            AppLog.e(TAG, "startAuthenticationForEncoding: " + e.getMessage());
        }
    }

    /**
     * Realizamos la autenticación del fingerprint para el desencriptado de datos
     */
    public void startAuthenticationForDecoding(Context context) {
        try {
            if (mEncryptionObject == null) {
                mEncryptionObject = FingerPrintEncryptionObject.Companion.newInstance();
            }

            // A null stored value or one with no part after SEPARATOR throws, and the catch below
            // turns it into onError(-1).
            String lastStoredDataFromEnc = AppCrueCryptedPrefs.getInstance().getLastStoredPassword();
            // The newline is stripped because the stored vector may carry a trailing line break;
            // "XyZ=\n" becomes "XyZ=".
            String initVectorBase64 = lastStoredDataFromEnc.split(SEPARATOR)[1].replace("\n", "");

            FingerprintManager.CryptoObject cryptoObjectDec = new FingerprintManager.CryptoObject(mEncryptionObject.cipherForDecryption(initVectorBase64));

            /** --------------------- CREAMOS LISTENER AUTHENTICATION FINGERPRINT ----------------------- */
            if (mFingerprintListenerForDecoding == null)
                mFingerprintListenerForDecoding = new FingerPrintReadListener(context);

            if (mAuthenticationForDescResultListener != null)
                mFingerprintListenerForDecoding.setAuthenticationCallback(mAuthenticationForDescResultListener);

            mFingerprintListenerForDecoding.startAuth(mFingerprintManager, cryptoObjectDec);
        } catch (Exception e) {
            if (mAuthenticationForDescResultListener != null)
                mAuthenticationForDescResultListener.onError(-1);

            AppLog.e(TAG, "startAuthenticationForDecoding: " + e.getMessage());
        }
    }

    /**
     * Paramos la autenticación del Fingerprint
     */
    public void stopAuthentication() {
        AppLog.d(TAG, "stopAuthentication: PARANDO AUTHENTICACIÓN....!");

        // Stops whichever of the two reads has a listener; both can run independently.
        if (mFingerprintListenerForEncoding != null) mFingerprintListenerForEncoding.stopAuth();
        if (mFingerprintListenerForDecoding != null) mFingerprintListenerForDecoding.stopAuth();
    }

    /**
     * Encriptamos el String
     */
    public String encryptMessage(String password) {
        try {
            // Encrypts the UTF-8 bytes with the shared object's encryption cipher and joins the
            // result with SEPARATOR, giving the layout the decoding path splits.
            String encryption = mEncryptionObject.encrypt(mEncryptionObject.getCipherEnc(),
                    password.getBytes(Charsets.UTF_8), SEPARATOR);

            // Saved before returning, so the decoding path later reads this value through
            // getLastStoredPassword.
            AppCrueCryptedPrefs.getInstance().savePassword(encryption);

            return encryption;
        } catch (Exception e) {
            AppLog.e(TAG, "encryptMessage: " + e.getMessage());
            // On any exception an empty string comes back, and nothing is saved if encrypt itself
            // failed.
            return "";
        }
    }

    /**
     * Desencriptamos la última contraseña guardada
     *
     * @return Cadena desencriptada
     */
    public String decryptMessage() {
        // Returns an empty string when nothing is stored or no encryption object exists;
        // decryption uses the shared object's decryption cipher that
        // startAuthenticationForDecoding built.
        String lastStoredPassword = AppCrueCryptedPrefs.getInstance().getLastStoredPassword();
        if (lastStoredPassword != null) {
            String encodeData = lastStoredPassword.split(SEPARATOR)[0];

            if (encodeData != null && mEncryptionObject != null) {
                return mEncryptionObject.decrypt(mEncryptionObject.getCipherDec(), encodeData);
            }
        }

        return "";
    }

    public FingerPrintReadListener getFingerprintListenerForEncoding() {
        return mFingerprintListenerForEncoding;
    }

    public FingerPrintReadListener getFingerprintListenerForDecoding() {
        return mFingerprintListenerForDecoding;
    }

    /**
     * The callback contract for a fingerprint read; onError takes an optional message, and this
     * class calls it both with and without one.
     */
    public interface AuthenticationResultListener {
        void onSucceded(FingerprintManager.AuthenticationResult result);
        void onFailed(int helpCode, String helpString);
        void onError(int errorCode, String... errString);
    }
}
