package net.cyritro.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.network.responses.AppInfoResponse;
import net.cyritro.utils.logs.AppLog;
import net.cyritro.utils.notifications.NotifPendingInfo;

/**
 * The app's local database: what must survive a restart (cached app and user info, the pending
 * notification, when the app went to background) and the content caches of the lists.
 */
public class DatabaseManager extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseManager";

    private static final String DATABASE_NAME = "appcrue.db";
    private static final int DATABASE_VERSION = 1;

    // Single values, one row per key
    private static final String TABLE_APP_STATE = "app_state";
    // Cached contents of the lists, grouped by category so a whole list can be dropped at once
    private static final String TABLE_CONTENT_CACHE = "content_cache";

    private static final String KEY_BACKGROUND_TIMESTAMP = "app_background_timestamp";
    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_APP_INFO = "app_info";
    private static final String KEY_PENDING_NOTIFICATION = "pending_notification";

    public static final String CACHE_NEWS = "news";
    public static final String CACHE_EVENTS = "events";
    public static final String CACHE_PROMOTIONS = "promotions";
    public static final String CACHE_CHALLENGES = "challenges";

    /**
     * A notification that arrived while the app could not show it, kept until a screen handles it.
     */
    public static class PendingNotificationDataObject {
        private final NotifPendingInfo mNotifPendingInfo;

        public PendingNotificationDataObject(NotifPendingInfo notifPendingInfo) {
            this.mNotifPendingInfo = notifPendingInfo;
        }

        public NotifPendingInfo getNotifPendingInfo() {
            return mNotifPendingInfo;
        }
    }

    private final Gson mGson = new Gson();

    // When set, the next list load reads its cache instead of the network
    private boolean mForceCache = false;

    public DatabaseManager(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_APP_STATE + " (key TEXT PRIMARY KEY, value TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_CONTENT_CACHE
                + " (category TEXT NOT NULL, key TEXT NOT NULL, value TEXT, updated INTEGER, PRIMARY KEY (category, key))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Everything here is a cache or can be rebuilt, so an upgrade starts again
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APP_STATE);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTENT_CACHE);
        onCreate(db);
    }

    // region Single values
    private String readValue(String key) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_APP_STATE, new String[]{"value"},
                "key = ?", new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private void writeValue(String key, String value) {
        if (value == null) {
            deleteValue(key);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.put("value", value);
        getWritableDatabase().insertWithOnConflict(TABLE_APP_STATE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void deleteValue(String key) {
        getWritableDatabase().delete(TABLE_APP_STATE, "key = ?", new String[]{key});
    }

    private <T> T readObject(String key, Class<T> type) {
        String json = readValue(key);
        if (json == null) return null;
        try {
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            AppLog.e(TAG, "readObject " + key + ": " + e.getMessage());
            return null;
        }
    }
    // endregion

    // region Background time (the 30 min restart check)
    public long getAppBackgroundTimeStamp() {
        String value = readValue(KEY_BACKGROUND_TIMESTAMP);
        return value != null ? Long.parseLong(value) : 0L;
    }

    public void updateAppBackgroundTimeStamp() {
        writeValue(KEY_BACKGROUND_TIMESTAMP, String.valueOf(System.currentTimeMillis()));
    }
    // endregion

    // region App info and user info cache
    public UserInfoResponse getCachedUserInfo() {
        return readObject(KEY_USER_INFO, UserInfoResponse.class);
    }

    public void updateUserInfoCache(UserInfoResponse userInfo) {
        writeValue(KEY_USER_INFO, userInfo != null ? mGson.toJson(userInfo) : null);
    }

    public AppInfoResponse getCachedAppInfo() {
        return readObject(KEY_APP_INFO, AppInfoResponse.class);
    }

    public void updateAppInfoCache(AppInfoResponse appInfo) {
        writeValue(KEY_APP_INFO, appInfo != null ? mGson.toJson(appInfo) : null);
    }

    public void clearAppInfoUserInfoCache() {
        deleteValue(KEY_USER_INFO);
        deleteValue(KEY_APP_INFO);
    }
    // endregion

    // region Pending notification
    /**
     * Null when no notification is waiting.
     */
    public PendingNotificationDataObject getPendingNotification() {
        if (readValue(KEY_PENDING_NOTIFICATION) == null) return null;
        return new PendingNotificationDataObject(readObject(KEY_PENDING_NOTIFICATION, NotifPendingInfo.class));
    }

    public void setPendingNotification(NotifPendingInfo notifPendingInfo) {
        writeValue(KEY_PENDING_NOTIFICATION, notifPendingInfo != null ? mGson.toJson(notifPendingInfo) : null);
    }

    /**
     * Null removes the waiting notification.
     */
    public void setPendingNotification(PendingNotificationDataObject pendingNotification) {
        setPendingNotification(pendingNotification != null ? pendingNotification.getNotifPendingInfo() : null);
    }
    // endregion

    // region Content caches
    public boolean getForceCache() {
        return mForceCache;
    }

    public void setForceCache(boolean forceCache) {
        this.mForceCache = forceCache;
    }

    /**
     * The cached JSON of a list page or item; null when not cached.
     */
    public String getCachedContent(String category, String key) {
        try (Cursor cursor = getReadableDatabase().query(TABLE_CONTENT_CACHE, new String[]{"value"},
                "category = ? AND key = ?", new String[]{category, key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public void saveCachedContent(String category, String key, String json) {
        ContentValues values = new ContentValues();
        values.put("category", category);
        values.put("key", key);
        values.put("value", json);
        values.put("updated", System.currentTimeMillis());
        getWritableDatabase().insertWithOnConflict(TABLE_CONTENT_CACHE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private void clearCategory(String category) {
        getWritableDatabase().delete(TABLE_CONTENT_CACHE, "category = ?", new String[]{category});
    }

    public void clearNews() {
        clearCategory(CACHE_NEWS);
    }

    public void clearEvents() {
        clearCategory(CACHE_EVENTS);
    }

    public void clearPromotions() {
        clearCategory(CACHE_PROMOTIONS);
    }

    public void clearChallenges() {
        clearCategory(CACHE_CHALLENGES);
    }
    // endregion
}
