package net.cyritro.utils.secure.ciphers;

/**
 * Keys under which AppCrueCryptedPrefs remembers that a permission explanation was shown.
 */
public final class Permissions {
    public static final String WRITE_EXTERNAL_STORAGE_KEY = "WRITE_EXTERNAL_STORAGE_DIALOG_SHOWN";

    private Permissions() {
        throw new IllegalStateException("Utility class");
    }
}
