/*
 * Runs a TwinPush property update on its own thread after the caller calls start(). run() checks
 * that there are properties and that TwinPushUtils is initialised, stores them, calls
 * onSuccessBackground on this worker thread, and then posts onSuccessMainThread to the activity's
 * UI thread. A failed check only posts onFailed to the UI thread with a short reason. Dependencies
 * are injected in the constructor when the application component exists.
 */
package net.cyritro.utils.pushes.twinpush;

import android.app.Activity;
import android.content.Context;

import com.google.gson.JsonElement;

import java.util.Map;

import javax.inject.Inject;

import net.cyritro.AppCrueApplication;
import net.cyritro.utils.logs.AppLog;

/**
 * Sends the user's TwinPush properties off the main thread, then reports on the main thread.
 */
public class SetPropertiesThread extends Thread {

    private static final String TAG = "SetPropertiesThread";

    @Inject
    Context mContext;

    private final Activity mActivity;
    private final TwinPushUtils mTwinPushUtils;
    private final Map<String, JsonElement> mProperties;
    private final PropertiesListener mListener;

    /**
     * On success both success callbacks run, background first, then main thread; onFailed always
     * runs on the UI thread.
     */
    public interface PropertiesListener {
        void onSuccessBackground();
        void onSuccessMainThread();
        void onFailed(String error);
    }

    public SetPropertiesThread(Activity activity, TwinPushUtils twinPushUtils,
                               Map<String, JsonElement> properties, PropertiesListener listener) {
        mActivity = activity;
        mTwinPushUtils = twinPushUtils;
        mProperties = properties;
        mListener = listener;
        // Without an application component nothing is injected and mContext stays null.
        if (AppCrueApplication.Companion.getAppInstance().getAppComponent() != null) {
            AppCrueApplication.Companion.getAppInstance().getAppComponent().injectDeps(this);
        }
    }

    @Override
    public void run() {
        // Nothing to send is a failure too, so the caller can offer the sync again.
        if (mProperties == null || !mTwinPushUtils.isInitialized()) {
            String error = mProperties == null ? "No properties to send" : "TwinPush not initialised";
            AppLog.e(TAG, "run: " + error);
            mActivity.runOnUiThread(() -> mListener.onFailed(error));
            return;
        }
        mTwinPushUtils.storeProperties(mProperties);
        AppLog.d(TAG, "run: " + mProperties.size() + " properties sent for " + mTwinPushUtils.getAlias());
        // onSuccessBackground runs on the worker thread and must not touch views; the main-thread
        // callback is queued only after it returns.
        mListener.onSuccessBackground();
        mActivity.runOnUiThread(mListener::onSuccessMainThread);
    }
}
