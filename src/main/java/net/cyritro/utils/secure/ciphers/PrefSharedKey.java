/*
 * Holds the exact strings under which the USER store keeps pending-notification and bubble flags,
 * so renaming one loses flags already saved. The private constructor throws, so the class is never
 * instantiated.
 */
package net.cyritro.utils.secure.ciphers;

/**
 * Keys of the pending-notification and bubble flags kept in AppCrueCryptedPrefs.
 */
public final class PrefSharedKey {
    public static final String PENDING_NOTIFICATIONS = "PENDING_NOTIFICATIONS";
    public static final String PENDING_COMMERCIALS = "PENDING_COMMERCIALS";
    public static final String PENDING_PROMOS = "PENDING_PROMOS";
    public static final String NOTIFICATIONS_BUBBLE = "NOTIFICATIONS_BUBBLE";
    public static final String COMM_NOTIFICATIONS_BUBBLE = "COMM_NOTIFICATIONS_BUBBLE";

    private PrefSharedKey() {
        throw new IllegalStateException("Utility class");
    }
}
