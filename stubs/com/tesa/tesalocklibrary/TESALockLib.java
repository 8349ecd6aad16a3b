// Stands in for com.tesa.tesalocklibrary.TESALockLib of the TESA lock SDK (vendor library), which
// Maven Central does not serve.
package com.tesa.tesalocklibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The lock SDK with no lock service behind it. Its session lives in the app's TESA preferences
 * (TesaUtils), so whether the user is signed in to the locks survives restarts as with the real
 * SDK, and ends when TesaUtils drops the TESA session of a user who signed out for another.
 */
public class TESALockLib {

    private static final String PREFS = "tesa_prefs";
    private static final String KEY_SESSION = "session";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * True while a lock session is stored.
     */
    public static boolean amILoggedIn(Context context) {
        return prefs(context).getString(KEY_SESSION, null) != null;
    }

    /**
     * Starts the lock session with the credentials the app's backend issued for the user: a JSON
     * object with the session and the user's keys ({"session": "...", "keys": [{"id", "siteName"}]}).
     * Credentials without a session are refused.
     */
    public static boolean login(Context context, String credentials) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(credentials);
            if (json.optString("session").isEmpty()) {
                return false;
            }
            prefs(context).edit().putString(KEY_SESSION, credentials).apply();
            return true;
        } catch (org.json.JSONException e) {
            return false;
        }
    }

    /**
     * The site names of the keys of the session, in the order issued; none when signed out.
     */
    public static java.util.List<String> getKeySites(Context context) {
        java.util.List<String> sites = new java.util.ArrayList<>();
        String session = prefs(context).getString(KEY_SESSION, null);
        if (session != null) {
            try {
                org.json.JSONArray keys = new org.json.JSONObject(session).getJSONArray("keys");
                for (int i = 0; i < keys.length(); i++) {
                    sites.add(keys.getJSONObject(i).getString("siteName"));
                }
            } catch (org.json.JSONException e) {
                // A session with no key list holds no keys.
            }
        }
        return sites;
    }
}
