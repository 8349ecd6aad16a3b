/*
 * Keeps the app's settings as UTF-8 text in two encrypted stores, chosen by PrefsType, behind one
 * lazily created instance. Every typed getter and setter goes through getString and putString.
 * Booleans and numbers are turned into text on the way in and parsed back on the way out, so each
 * stored value is a string and a parse failure falls back to a default. init must supply the
 * CryptographyHelper first; until then reads give null, false or the default and writes are
 * dropped. Writing null deletes a key, so a cleared key and one never set read the same.
 */
package net.cyritro.utils.secure.ciphers;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import net.cyritro.utils.logs.AppLog;

/**
 * The app's encrypted preferences. Values are strings encrypted by CryptographyHelper. What
 * belongs to the user (tokens, disclaimers, pending flags, saved dashboard, and the saved user the
 * login screen greets and signs in by fingerprint) lives in the USER store, which the login's reset
 * and a change of user clear (logout only drops the token); the rest (counters, launch flags, dark
 * mode) lives in the APP store.
 */
public class AppCrueCryptedPrefs {

    private static final String TAG = AppCrueCryptedPrefs.class.getSimpleName();

    /**
     * Built on the first getInstance call. It holds no storage until init runs.
     */
    private static AppCrueCryptedPrefs mInstance;

    /**
     * Null until init. Every helper checks it and falls back to null, false or a default instead
     * of throwing.
     */
    private CryptographyHelper mStorage;

    /**
     * These strings are the names the values are stored under. Changing one makes data saved under
     * the old name unreachable through this class, as if it had never been set. Each getter and
     * setter pair must use the same key and the same PrefsType, because a key written to USER is
     * not found when it is read from APP.
     */
    private static final String KEY_TOKEN = "lastStoredToken";
    private static final String KEY_UNIVERSITY_TOKEN = "universityToken";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_VENTAJAS_DISCLAIMER = "ventajasDisclaimer";
    private static final String KEY_COMMERCIAL_PUSH_DISCLAIMER = "commercialPushDisclaimer";
    private static final String KEY_QR_DISCLAIMER = "qrDisclaimer";
    private static final String KEY_LAST_PROMO_TIMESTAMP = "lastPromoTimestamp";
    private static final String KEY_UPDATED_DATE = "updatedDate";
    /**
     * The key string must stay exactly as written, spelling included, because saved widget lists
     * are stored under it.
     */
    private static final String KEY_HIGHLIGHTED_WIDGETS = "hightlightedWidgets";
    private static final String KEY_ACTIVE_WIDGETS = "activeWidgets";
    private static final String KEY_DEACTIVATED_WIDGETS = "deactivatedWidgets";
    private static final String KEY_FOOTER_WIDGETS = "footerWidgets";
    private static final String KEY_SUPER_PROMO_ID = "superPromoId";
    private static final String KEY_SUPER_PROMO_TIMESTAMP = "superPromoTimestamp";
    private static final String KEY_ACADEMIC_VIEW_MODE = "academicViewMode";
    private static final String KEY_EVENTS_EXPORTED_DAY = "eventsExportedDay";
    private static final String KEY_AUTO_DARK_MODE = "autoDarkMode";
    private static final String KEY_MANUAL_DARK_MODE = "manualDarkMode";
    private static final String KEY_DARK_MODE_UNIVERSITY = "darkModeUniversity";
    private static final String KEY_ONBOARDING_SHOWN = "onBoardingShown";
    private static final String KEY_FINGERPRINT_ENROLLED = "fingerprintEnrolled";
    private static final String KEY_LAST_USERNAME = "lastUsername";
    private static final String KEY_LAST_PASSWORD = "lastStoredPassword";
    private static final String KEY_NAME = "name";
    private static final String KEY_LAUNCH_APP_COUNT = "launchAppCount";
    private static final String KEY_USER_RATED = "userRated";
    private static final String KEY_TS_DIALOG_SHOWN = "tsDialogShown";
    private static final String KEY_DIALOG_SHOWN_COUNT = "dialogShownCount";
    private static final String KEY_LAUNCH_SHORTCUT_TUI = "launchShortcutTui";
    private static final String KEY_LAUNCH_WIDGET_TUI = "launchWidgetTui";
    private static final String KEY_LAUNCH_WIDGET_TESA = "launchWidgetTesa";
    private static final String KEY_LAUNCH_WIDGET_DIGITEK = "launchWidgetDigitek";
    private static final String KEY_LAUNCH_WIDGET_SPEC = "launchWidgetSpec";
    private static final String KEY_LAUNCH_WIDGET_SALTO = "launchWidgetSeldatroSalto";
    private static final String KEY_LAUNCH_WIDGET_ELATEC = "launchWidgetSeldatroElatec";
    private static final String KEY_LAUNCH_WIDGET_QR_ACTIVATION = "launchWidgetSeldatroQrActivation";
    private static final String KEY_LAUNCH_WIDGET_ASSISTANCE = "launchWidgetSeldatroAssistance";

    /**
     * Synchronized, so two threads calling at once cannot build two instances. Every caller gets
     * the same object, and callers before init get the not-initialised fallbacks.
     */
    public static synchronized AppCrueCryptedPrefs getInstance() {
        if (mInstance == null) {
            mInstance = new AppCrueCryptedPrefs();
        }
        return mInstance;
    }

    /**
     * Must run once, from the application, before any value is read or written.
     */
    public void init(Context context) {
        // Uses the application context so that no Activity is kept alive by the singleton. Calling
        // init again replaces the helper.
        mStorage = new CryptographyHelper(context.getApplicationContext());
    }

    //region Storage helpers

    /**
     * Null when nothing is stored (or the store was not initialised).
     */
    private String getString(CryptographyHelper.PrefsType type, String key) {
        // Answered as nothing stored, which makes every typed getter return its default.
        if (mStorage == null) {
            AppLog.e(TAG, "getString: not initialised");
            return null;
        }
        // The code expects getData to return an array, never null.
        byte[] data = mStorage.getData(type, key);
        // A zero-length result counts as nothing stored. Because putString writes the plain UTF-8
        // bytes, saving "" also reads back as null; the widget getters turn that null back into
        // "".
        return data.length == 0 ? null : new String(data, StandardCharsets.UTF_8);
    }

    private void putString(CryptographyHelper.PrefsType type, String key, String value) {
        if (mStorage == null) {
            AppLog.e(TAG, "putString: not initialised");
            return;
        }
        // Null means delete, so every setter that takes an object (university token, user id,
        // dates, JSON, names) clears its key when given null. existDarkModeUniversityFlag depends
        // on this.
        if (value == null) {
            mStorage.remove(type, key);
        } else {
            mStorage.setData(type, key, value.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void remove(CryptographyHelper.PrefsType type, String key) {
        // Before init this silently does nothing, unlike putString, which logs.
        if (mStorage != null) mStorage.remove(type, key);
    }

    /**
     * Boolean.parseBoolean is true only for "true", in any letter case. A missing key, an
     * unreadable value or "false" all give false, so every boolean here defaults to false.
     */
    private boolean getBoolean(CryptographyHelper.PrefsType type, String key) {
        return Boolean.parseBoolean(getString(type, key));
    }

    private void putBoolean(CryptographyHelper.PrefsType type, String key, boolean value) {
        putString(type, key, String.valueOf(value));
    }

    /**
     * A missing key and text that is not a whole number both yield defValue. For example, a stored
     * "42" gives 42, while a stored "4x" or nothing gives defValue.
     */
    private long getLong(CryptographyHelper.PrefsType type, String key, long defValue) {
        String value = getString(type, key);
        try {
            return value != null ? Long.parseLong(value) : defValue;
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * Stored as decimal text, for example 5 becomes "5", which getLong parses back.
     */
    private void putLong(CryptographyHelper.PrefsType type, String key, long value) {
        putString(type, key, String.valueOf(value));
    }

    /**
     * Empties one store: USER on logout or when another user signs in.
     */
    public void clearPreferences(CryptographyHelper.PrefsType type) {
        // Clears every key in the chosen store at once, including caller-supplied keys such as
        // pending flags and permission keys. apply queues the disk write and returns before it
        // finishes. Before init this does nothing.
        if (mStorage != null) {
            mStorage.getSuitablePrefs(type).edit().clear().apply();
        }
    }

    //endregion

    //region Session

    public String getLastStoredToken() {
        return getString(CryptographyHelper.PrefsType.USER, KEY_TOKEN);
    }

    /**
     * The backend sends a renewed token with most answers; a missing one keeps the stored token.
     */
    public void saveBackendToken(String token) {
        // A null or empty token is skipped rather than stored, so the last good token stays; only
        // clearSavedToken drops it.
        if (token != null && !token.isEmpty()) {
            putString(CryptographyHelper.PrefsType.USER, KEY_TOKEN, token);
        }
    }

    public void clearSavedToken() {
        remove(CryptographyHelper.PrefsType.USER, KEY_TOKEN);
    }

    /**
     * Null when absent.
     */
    public String getUniversityToken() {
        return getString(CryptographyHelper.PrefsType.USER, KEY_UNIVERSITY_TOKEN);
    }

    /**
     * Unlike saveBackendToken, null here removes the stored token, and an empty string is written
     * and then reads back as null.
     */
    public void saveUniversityToken(String token) {
        putString(CryptographyHelper.PrefsType.USER, KEY_UNIVERSITY_TOKEN, token);
    }

    /**
     * Kept past logout, so a later sign-in can tell whether the user changed; the reset forgets it
     * with the saved user.
     */
    public String getUserId() {
        return getString(CryptographyHelper.PrefsType.USER, KEY_USER_ID);
    }

    /**
     * Passing null removes the id.
     */
    public void setUserId(String userId) {
        putString(CryptographyHelper.PrefsType.USER, KEY_USER_ID, userId);
    }

    //endregion

    //region Disclaimers

    public boolean getVentajasDisclaimer() {
        // Reads false both when declined and when never asked. removeVentajasDisclaimer returns
        // the flag to the unset state, which reads the same.
        return getBoolean(CryptographyHelper.PrefsType.USER, KEY_VENTAJAS_DISCLAIMER);
    }

    public void setVentajasDisclaimer(boolean accepted) {
        putBoolean(CryptographyHelper.PrefsType.USER, KEY_VENTAJAS_DISCLAIMER, accepted);
    }

    public void removeVentajasDisclaimer() {
        remove(CryptographyHelper.PrefsType.USER, KEY_VENTAJAS_DISCLAIMER);
    }

    public boolean getCommercialPushDisclaimer() {
        return getBoolean(CryptographyHelper.PrefsType.USER, KEY_COMMERCIAL_PUSH_DISCLAIMER);
    }

    /**
     * Only ever writes true. The flag goes away through removeCommercialPushDisclaimer or by
     * clearing USER.
     */
    public void setCommercialPushDisclaimer() {
        putBoolean(CryptographyHelper.PrefsType.USER, KEY_COMMERCIAL_PUSH_DISCLAIMER, true);
    }

    public void removeCommercialPushDisclaimer() {
        remove(CryptographyHelper.PrefsType.USER, KEY_COMMERCIAL_PUSH_DISCLAIMER);
    }

    public boolean getQrDisclaimer() {
        return getBoolean(CryptographyHelper.PrefsType.USER, KEY_QR_DISCLAIMER);
    }

    public void setQrDisclaimer(boolean accepted) {
        putBoolean(CryptographyHelper.PrefsType.USER, KEY_QR_DISCLAIMER, accepted);
    }

    public void removeQrDisclaimer() {
        remove(CryptographyHelper.PrefsType.USER, KEY_QR_DISCLAIMER);
    }

    //endregion

    //region Pending notifications and bubbles (keys in PrefSharedKey)

    public boolean getPendingNotifications(String key) {
        // The caller's key is used as given in the USER store, so it shares one namespace with the
        // KEY_ constants. A key equal to one of them would read and overwrite that value; the keys
        // meant for this are in PrefSharedKey.
        return getBoolean(CryptographyHelper.PrefsType.USER, key);
    }

    public void setPendingNotifications(String key) {
        putBoolean(CryptographyHelper.PrefsType.USER, key, true);
    }

    public void removePendingNotifications(String key) {
        remove(CryptographyHelper.PrefsType.USER, key);
    }

    /**
     * Same rule as the pending flags: caller keys go in USER, and a flag stays true once set until
     * it is removed or USER is cleared.
     */
    public boolean getBubbleShown(String key) {
        return getBoolean(CryptographyHelper.PrefsType.USER, key);
    }

    public void setBubbleShown(String key) {
        putBoolean(CryptographyHelper.PrefsType.USER, key, true);
    }

    public void removeBubbleShown(String key) {
        remove(CryptographyHelper.PrefsType.USER, key);
    }

    public long getLastPromoTimestamp() {
        // 0 when no promo has been recorded.
        return getLong(CryptographyHelper.PrefsType.USER, KEY_LAST_PROMO_TIMESTAMP, 0);
    }

    /**
     * Stores now, in milliseconds.
     */
    public void setLastPromoTimestamp() {
        // Subtracting the stored value from System.currentTimeMillis gives the time elapsed, for
        // example 86400000 ms for one day.
        putLong(CryptographyHelper.PrefsType.USER, KEY_LAST_PROMO_TIMESTAMP, System.currentTimeMillis());
    }

    public int getSuperPromoId() {
        // Defaults to -1 when nothing is stored. The value is stored as a long and cast back, so
        // an int written by setSuperPromoId comes back unchanged.
        return (int) getLong(CryptographyHelper.PrefsType.USER, KEY_SUPER_PROMO_ID, -1);
    }

    public void setSuperPromoId(int id) {
        putLong(CryptographyHelper.PrefsType.USER, KEY_SUPER_PROMO_ID, id);
    }

    /**
     * Stamped separately from the id, so setting one does not update the other.
     */
    public long getSuperPromoTimestamp() {
        return getLong(CryptographyHelper.PrefsType.USER, KEY_SUPER_PROMO_TIMESTAMP, 0);
    }

    public void setSuperPromoTimestamp() {
        putLong(CryptographyHelper.PrefsType.USER, KEY_SUPER_PROMO_TIMESTAMP, System.currentTimeMillis());
    }

    //endregion

    //region Dashboard (widget lists saved as JSON; "" when none)

    public String getUpdatedDate() {
        // Returned as stored, or null when absent; unlike the widget lists it is not turned into
        // "".
        return getString(CryptographyHelper.PrefsType.USER, KEY_UPDATED_DATE);
    }

    public void saveUpdatedDate(String date) {
        putString(CryptographyHelper.PrefsType.USER, KEY_UPDATED_DATE, date);
    }

    public String getHightlightedWidgets() {
        // An absent value becomes "", so callers that parse the JSON must handle an empty string.
        return orEmpty(getString(CryptographyHelper.PrefsType.USER, KEY_HIGHLIGHTED_WIDGETS));
    }

    public void saveHightlightedWidgets(String json) {
        putString(CryptographyHelper.PrefsType.USER, KEY_HIGHLIGHTED_WIDGETS, json);
    }

    public void removeHightlightedWidgets() {
        remove(CryptographyHelper.PrefsType.USER, KEY_HIGHLIGHTED_WIDGETS);
    }

    public String getActiveWidgets() {
        return orEmpty(getString(CryptographyHelper.PrefsType.USER, KEY_ACTIVE_WIDGETS));
    }

    public void saveActiveWidgets(String json) {
        putString(CryptographyHelper.PrefsType.USER, KEY_ACTIVE_WIDGETS, json);
    }

    public void removeActiveWidgets() {
        remove(CryptographyHelper.PrefsType.USER, KEY_ACTIVE_WIDGETS);
    }

    public String getDeactivatedWidgets() {
        return orEmpty(getString(CryptographyHelper.PrefsType.USER, KEY_DEACTIVATED_WIDGETS));
    }

    public void saveDeactivatedWidgets(String json) {
        putString(CryptographyHelper.PrefsType.USER, KEY_DEACTIVATED_WIDGETS, json);
    }

    public void removeDeactivatedWidgets() {
        remove(CryptographyHelper.PrefsType.USER, KEY_DEACTIVATED_WIDGETS);
    }

    public String getFooterWidgets() {
        return orEmpty(getString(CryptographyHelper.PrefsType.USER, KEY_FOOTER_WIDGETS));
    }

    public void saveFooterWidgets(String json) {
        putString(CryptographyHelper.PrefsType.USER, KEY_FOOTER_WIDGETS, json);
    }

    /**
     * Maps null to "" and leaves any other value as it is, so the four widget getters never return
     * null.
     */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    public String getAcademicViewMode() {
        // Null when no mode has been set.
        return getString(CryptographyHelper.PrefsType.USER, KEY_ACADEMIC_VIEW_MODE);
    }

    public void setAcademicViewMode(String mode) {
        putString(CryptographyHelper.PrefsType.USER, KEY_ACADEMIC_VIEW_MODE, mode);
    }

    /**
     * Day of year of the last export to the device calendar, -1 when never.
     */
    public int getEventsExportedDay() {
        return (int) getLong(CryptographyHelper.PrefsType.USER, KEY_EVENTS_EXPORTED_DAY, -1);
    }

    public void setEventsExportedDay(int dayOfYear) {
        // Any int is stored as text, with no range check here.
        putLong(CryptographyHelper.PrefsType.USER, KEY_EVENTS_EXPORTED_DAY, dayOfYear);
    }

    //endregion

    //region Dark mode

    public boolean getAutoDarkMode() {
        // Kept in APP, so clearing USER leaves the dark mode settings in place.
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_AUTO_DARK_MODE);
    }

    public void setAutoDarkMode(boolean enabled) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_AUTO_DARK_MODE, enabled);
    }

    public boolean getManualDarkMode() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_MANUAL_DARK_MODE);
    }

    public void setManualDarkMode(boolean enabled) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_MANUAL_DARK_MODE, enabled);
    }

    public boolean existDarkModeUniversityFlag() {
        // True once the university flag has been set, even to false. getDarkModeUniversity alone
        // cannot tell unset from false, because both read false.
        return getString(CryptographyHelper.PrefsType.APP, KEY_DARK_MODE_UNIVERSITY) != null;
    }

    public boolean getDarkModeUniversity() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_DARK_MODE_UNIVERSITY);
    }

    /**
     * Null removes the flag.
     */
    public void setDarkModeUniversity(Boolean darkMode) {
        // For example, Boolean.FALSE stores "false": the flag exists and reads false. Null removes
        // the flag, so existDarkModeUniversityFlag becomes false.
        putString(CryptographyHelper.PrefsType.APP, KEY_DARK_MODE_UNIVERSITY, darkMode != null ? darkMode.toString() : null);
    }

    //endregion

    //region Login helpers (kept across logout)

    public boolean onBoardingShown() {
        // Kept in APP, so clearing USER does not reset it.
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_ONBOARDING_SHOWN);
    }

    public void setOnBoardingShown(boolean shown) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_ONBOARDING_SHOWN, shown);
    }

    public boolean getFingerprintEnrolled() {
        // Unlike the onboarding flag, enrolment lives in USER and is lost whenever USER is
        // cleared.
        return getBoolean(CryptographyHelper.PrefsType.USER, KEY_FINGERPRINT_ENROLLED);
    }

    public void saveFingerprintEnrolled(boolean enrolled) {
        putBoolean(CryptographyHelper.PrefsType.USER, KEY_FINGERPRINT_ENROLLED, enrolled);
    }

    public String getLastUsername() {
        return getString(CryptographyHelper.PrefsType.USER, KEY_LAST_USERNAME);
    }

    /**
     * Null removes the stored username; the same holds for savePassword and saveName.
     */
    public void setLastUsername(String username) {
        putString(CryptographyHelper.PrefsType.USER, KEY_LAST_USERNAME, username);
    }

    public String getLastStoredPassword() {
        return getString(CryptographyHelper.PrefsType.USER, KEY_LAST_PASSWORD);
    }

    public void savePassword(String password) {
        putString(CryptographyHelper.PrefsType.USER, KEY_LAST_PASSWORD, password);
    }

    public String getName() {
        return getString(CryptographyHelper.PrefsType.USER, KEY_NAME);
    }

    public void saveName(String name) {
        putString(CryptographyHelper.PrefsType.USER, KEY_NAME, name);
    }

    public boolean nameExists() {
        // A null name and an empty name both count as missing.
        String name = getName();
        return name != null && !name.isEmpty();
    }

    //endregion

    //region Rate dialog

    public int getLaunchAppCount() {
        // 0 before any launch has been counted.
        return (int) getLong(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_APP_COUNT, 0);
    }

    /**
     * Counts one more launch.
     */
    public void setLaunchAppCount() {
        // Reads the current count and writes it plus one, so 3 becomes "4". The 1L makes the sum a
        // long for putLong.
        putLong(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_APP_COUNT, getLaunchAppCount() + 1L);
    }

    public boolean getUserRated() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_USER_RATED);
    }

    /**
     * Only sets true. It lives in APP, so only clearPreferences(APP) resets it.
     */
    public void setUserRated() {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_USER_RATED, true);
    }

    /**
     * When the rate dialog was last shown, in milliseconds; 0 when never.
     */
    public long getTsDialogShown() {
        return getLong(CryptographyHelper.PrefsType.APP, KEY_TS_DIALOG_SHOWN, 0);
    }

    /**
     * 0 when the dialog has never been shown.
     */
    public int getDialogShownCount() {
        return (int) getLong(CryptographyHelper.PrefsType.APP, KEY_DIALOG_SHOWN_COUNT, 0);
    }

    /**
     * Counts one more showing of the rate dialog and stamps it with now.
     */
    public void setDialogShownCount() {
        // The count goes first and the timestamp second, as two separate writes. For example, a
        // count of 2 becomes 3 and the time is set to now.
        putLong(CryptographyHelper.PrefsType.APP, KEY_DIALOG_SHOWN_COUNT, getDialogShownCount() + 1L);
        putLong(CryptographyHelper.PrefsType.APP, KEY_TS_DIALOG_SHOWN, System.currentTimeMillis());
    }

    //endregion

    //region Permission explanations (keys in Permissions)

    public void savePermissionDialogShown(String key) {
        // Caller keys such as Permissions.WRITE_EXTERNAL_STORAGE_KEY go into APP under their own
        // string, sharing one namespace with the APP KEY_ constants. Once set, isDialogShown stays
        // true until APP is cleared.
        putBoolean(CryptographyHelper.PrefsType.APP, key, true);
    }

    public boolean isDialogShown(String key) {
        return getBoolean(CryptographyHelper.PrefsType.APP, key);
    }

    //endregion

    //region Launches pending from the app shortcut and home-screen widgets

    public boolean getLaunchShortcutTui() {
        // Each launch flag is a plain boolean in APP. Setting false stores "false" rather than
        // removing the key, which reads the same as unset.
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_SHORTCUT_TUI);
    }

    public void setLaunchShortcutTui(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_SHORTCUT_TUI, launch);
    }

    public boolean getLaunchWidgetTui() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_TUI);
    }

    public void setLaunchWidgetTui(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_TUI, launch);
    }

    public boolean getLaunchWidgetTesa() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_TESA);
    }

    public void setLaunchWidgetTesa(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_TESA, launch);
    }

    public boolean getLaunchWidgetDigitek() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_DIGITEK);
    }

    public void setLaunchWidgetDigitek(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_DIGITEK, launch);
    }

    public boolean getLaunchWidgetSpec() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_SPEC);
    }

    public void setLaunchWidgetSpec(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_SPEC, launch);
    }

    public boolean getLaunchWidgetSeldatroSalto() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_SALTO);
    }

    public void setLaunchWidgetSeldatroSalto(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_SALTO, launch);
    }

    public boolean getLaunchWidgetSeldatroElatec() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_ELATEC);
    }

    public void setLaunchWidgetSeldatroElatec(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_ELATEC, launch);
    }

    public boolean getLaunchWidgetSeldatroQrActivation() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_QR_ACTIVATION);
    }

    public void setLaunchWidgetSeldatroQrActivation(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_QR_ACTIVATION, launch);
    }

    public boolean getLaunchWidgetSeldatroAssistance() {
        return getBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_ASSISTANCE);
    }

    public void setLaunchWidgetSeldatroAssistance(boolean launch) {
        putBoolean(CryptographyHelper.PrefsType.APP, KEY_LAUNCH_WIDGET_ASSISTANCE, launch);
    }

    //endregion
}
