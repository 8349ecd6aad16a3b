/*
 * Keeps byte values as encrypted strings in one of two private SharedPreferences files, chosen by
 * PrefsType. The constructor opens both files through initStoreAndKeys and then builds the
 * CryptManager. setData turns the bytes into a string, encrypts it and writes it under the id.
 * getData reads that string back, decrypts it and returns its UTF-8 bytes. Exceptions in the
 * constructor, setData and getData are logged, not thrown.
 */
package net.cyritro.utils.secure.ciphers;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;

import net.cyritro.libuniversiacore.StringUtils;
import net.cyritro.utils.logs.AppLog;

/**
 * Stores encrypted values in the user or app shared preferences.
 * */
public class CryptographyHelper implements CryptedStorageInterface {
    private final static String TAG = CryptographyHelper.class.getSimpleName();
    private CryptManager mCryptor;
    private SharedPreferences mPreferencesApp;
    private SharedPreferences mPreferencesUser;
    public enum PrefsType {
        USER,
        APP
    }

    public CryptographyHelper( Context ctx ) {
        try {
            String packageName = "es.cyritro.udima";
            // The preferences are opened before the CryptManager is built. An exception from
            // either step is only logged, and any field not yet assigned stays null.
            initStoreAndKeys(ctx);
            mCryptor = new CryptManager(packageName);
        } catch ( Exception e ) {
            AppLog.e(TAG, "PasswordStorage initialisation error:" + e.getMessage(),
                    e);
        }
    }

    public final CryptManager getCryptor(){
        return mCryptor;
    }

    /**
     * @return the decrypted bytes stored under the id, or an empty array if there are none
     *
     * */
    @Override
    public byte[] getData( PrefsType prefs, String id ) {
        String content2Get = null;
        // An empty array, not null, is returned when the id is absent, its stored value is empty,
        // or reading or decrypting throws.
        byte[] result = new byte[0];
        try{
            // Get the secure prefs
            SharedPreferences sharedPreferences = getSuitablePrefs( prefs );
            String encrypted = sharedPreferences.getString(id, content2Get );
            if( !StringUtils.isEmptyOrNull(encrypted) ) {
                String decrypted = mCryptor.decrypt(encrypted);
                result = decrypted.getBytes( StandardCharsets.UTF_8 );
            }
        } catch ( Exception ex ){
            AppLog.e(TAG, "getData: " + ex.getMessage());
        }
        return result;
    }

    public SharedPreferences getSuitablePrefs( final PrefsType prefsType ){
        // Any value other than APP, including null, selects the user preferences.
        return prefsType == PrefsType.APP ? mPreferencesApp : mPreferencesUser;
    }

    @Override
    public boolean initStoreAndKeys( Context ctx ){
        mPreferencesUser = ctx.getSharedPreferences("PREFS_USER", Context.MODE_PRIVATE );
        mPreferencesApp = ctx.getSharedPreferences("PREFS_APP", Context.MODE_PRIVATE );
        return true;
    }

    @Override
    public void remove( PrefsType prefs, String id ){
        SharedPreferences sharedPreferences = getSuitablePrefs( prefs );
        // apply() commits asynchronously, and removing an id that is not present changes nothing.
        sharedPreferences.edit().remove(id).apply();
    }

    @Override
    public void setData( PrefsType prefs, String id, byte[] toStore ) {
        try{
            // new String decodes with the platform default charset, while getData re-encodes the
            // decrypted text as UTF-8.
            String toBeStored = new String( toStore );
            String encrypted = mCryptor.encrypt( toBeStored );
            // Get the secure prefs
            SharedPreferences sharedPreferences = getSuitablePrefs( prefs );
            // A null toStore makes new String throw first, so nothing is written and the error is
            // only logged.
            sharedPreferences.edit().putString( id, encrypted ).apply();
        } catch ( Exception ex ){
            AppLog.e(TAG, "setData: " + ex.getMessage());
        }
    }
}
