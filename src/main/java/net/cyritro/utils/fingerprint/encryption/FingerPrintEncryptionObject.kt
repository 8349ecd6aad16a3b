package net.cyritro.utils.fingerprint.encryption

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

/**
 * AES key in the Android key store that only a matching fingerprint unlocks, and the ciphers that
 * use it. Encrypted data is stored as "<data>" + separator + "<IV>", both Base64.
 */
class FingerPrintEncryptionObject private constructor() {

    companion object {
        private const val KEY_STORE = "AndroidKeyStore"
        private const val KEY_NAME = "appcrue_fingerprint_key"
        private const val TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/" +
                KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7

        fun newInstance(): FingerPrintEncryptionObject {
            return FingerPrintEncryptionObject()
        }
    }

    private val mKeyStore: KeyStore = KeyStore.getInstance(KEY_STORE).apply { load(null) }

    var cipherEnc: Cipher? = null
        private set
    var cipherDec: Cipher? = null
        private set

    /**
     * A new key is made when none exists yet, or when the old one was invalidated (a finger was
     * added or removed).
     */
    private fun getKey(): SecretKey {
        val existing = mKeyStore.getKey(KEY_NAME, null) as SecretKey?
        if (existing != null) return existing
        val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE)
        keyGenerator.init(
            KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build()
        )
        return keyGenerator.generateKey()
    }

    fun cipherForEncryption(): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        try {
            cipher.init(Cipher.ENCRYPT_MODE, getKey())
        } catch (e: android.security.keystore.KeyPermanentlyInvalidatedException) {
            mKeyStore.deleteEntry(KEY_NAME)
            cipher.init(Cipher.ENCRYPT_MODE, getKey())
        }
        cipherEnc = cipher
        return cipher
    }

    fun cipherForDecryption(initVectorBase64: String): Cipher {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, getKey(), IvParameterSpec(Base64.decode(initVectorBase64, Base64.DEFAULT)))
        cipherDec = cipher
        return cipher
    }

    /**
     * The cipher must have been unlocked by the fingerprint reading.
     */
    fun encrypt(cipher: Cipher?, data: ByteArray, separator: String): String {
        val encrypted = cipher!!.doFinal(data)
        return Base64.encodeToString(encrypted, Base64.NO_WRAP) + separator +
                Base64.encodeToString(cipher.iv, Base64.NO_WRAP)
    }

    fun decrypt(cipher: Cipher?, data: String): String {
        val decrypted = cipher!!.doFinal(Base64.decode(data, Base64.NO_WRAP))
        return String(decrypted, StandardCharsets.UTF_8)
    }
}
