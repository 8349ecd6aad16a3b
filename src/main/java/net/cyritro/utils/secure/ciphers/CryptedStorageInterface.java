/*
 * Contract for id-keyed byte storage in a chosen preference set. initStoreAndKeys must run before
 * setData, getData or remove.
 */
package net.cyritro.utils.secure.ciphers;

import android.content.Context;

public interface CryptedStorageInterface {
    boolean initStoreAndKeys( Context ctx );
    void setData( CryptographyHelper.PrefsType prefs, String id, byte[] toStore);
    byte[] getData( CryptographyHelper.PrefsType prefs, String id );
    void remove( CryptographyHelper.PrefsType prefs, String id );
}
