package net.cyritro.utils.pushes.twinpush;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;
import com.twincoders.twinpush.sdk.TwinPushSDK;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import net.cyritro.AppCrueApplication;
import net.cyritro.libuniversiaconnect.UserInfoResponse;
import net.cyritro.utils.logs.AppLog;

/**
 * Wrapper over the TwinPush SDK: keeps its configuration, registers the signed-in user as the
 * device alias, syncs the user's properties and sorts SDK errors.
 */
public class TwinPushUtils {

    private static final String TAG = "TwinPushUtils";

    private static TwinPushUtils mInstance;

    @Inject
    Context mContext;

    private String mAppId;
    private String mApiToken;
    private String mAlias;
    private final Map<String, JsonElement> mProperties = new HashMap<>();

    private TwinPushUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized TwinPushUtils getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new TwinPushUtils(context);
            // Once the dependency graph exists the context comes from it, like the other injected
            // helpers.
            if (AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
                AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(mInstance);
            }
        }
        return mInstance;
    }

    public TwinPushSDK getTwinPushSDK() {
        return TwinPushSDK.getInstance(mContext);
    }

    /**
     * Keeps the application id and API token of the university's TwinPush app. The last argument
     * is the notification icon; null keeps the default one.
     */
    public void initTwinpush(String appId, String apiToken, Integer notificationIcon) {
        if (appId == null || appId.isEmpty() || apiToken == null || apiToken.isEmpty()) {
            throw new IllegalArgumentException("TwinPush app id and token are required");
        }
        mAppId = appId;
        mApiToken = apiToken;
        AppLog.d(TAG, "initTwinpush: appId " + appId + ", device " + getTwinPushSDK().getDeviceId());
    }

    public boolean isInitialized() {
        return mAppId != null && mApiToken != null;
    }

    /**
     * Registers the user's id as the device alias and keeps the user's TwinPush properties,
     * trying up to the given number of attempts.
     */
    public void registerUserInTwinpush(int attempts, UserInfoResponse userInfo) {
        if (userInfo == null || userInfo.getId() == null) {
            AppLog.e(TAG, "registerUserInTwinpush: no user");
            return;
        }
        for (int attempt = 1; attempt <= Math.max(1, attempts); attempt++) {
            try {
                String deviceId = getTwinPushSDK().getDeviceId();
                mAlias = String.valueOf(userInfo.getId());
                if (userInfo.getTwinpushProperties() != null) {
                    storeProperties(userInfo.getTwinpushProperties());
                }
                AppLog.d(TAG, "registerUserInTwinpush: device " + deviceId + " alias " + mAlias);
                return;
            } catch (Exception e) {
                AppLog.e(TAG, "registerUserInTwinpush attempt " + attempt + ": " + e.getMessage());
            }
        }
    }

    public String getAlias() {
        return mAlias;
    }

    /**
     * Sends the properties in the background; the listener hears the result.
     */
    public void setProperties(Activity activity, Map<String, JsonElement> properties,
                              SetPropertiesThread.PropertiesListener listener) {
        new SetPropertiesThread(activity, this, properties, listener).start();
    }

    synchronized void storeProperties(Map<String, JsonElement> properties) {
        mProperties.putAll(properties);
    }

    public synchronized Map<String, JsonElement> getProperties() {
        return new HashMap<>(mProperties);
    }

    /**
     * Runs the action for any error except a refused session, which is only logged.
     */
    public void checkError(Exception exception, Runnable defaultAction) {
        checkError(exception, new TwinPushErrorListener() {
            @Override
            public void onDefaultError() {
                if (defaultAction != null) defaultAction.run();
            }

            @Override
            public void onUnhauthorized() {
                AppLog.e(TAG, "checkError: unauthorized");
            }
        });
    }

    /**
     * A 401 or "unauthorized" in the message is a refused session; anything else, or no
     * exception, is a default error.
     */
    public void checkError(Exception exception, TwinPushErrorListener listener) {
        String message = exception != null && exception.getMessage() != null ? exception.getMessage().toLowerCase() : "";
        AppLog.e(TAG, "checkError: " + message);
        if (message.contains("401") || message.contains("unauthorized")) {
            listener.onUnhauthorized();
        } else {
            listener.onDefaultError();
        }
    }
}
