/*
 * Floats a debug overlay on the app and keeps three list adapters in step with what AppLog stores.
 * onCreate registers as AppLog's listener, fills the adapters from AppLog's copies and adds the
 * overlay. Later entries arrive through the listener methods and are posted to the main thread.
 * Clicks on the bubble and tabs reach the static onViewClicked, which resizes the overlay window
 * or swaps the list's adapter; onDestroy unregisters and removes the overlay.
 */
package net.cyritro.utils.logs;

import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.cyritro.features.mycalendar.fragments.mvvm.view.ClickListenerDispatcher;
import net.cyritro.libuniversiaconnect.LogAnalyticsItem;
import net.cyritro.libuniversiaconnect.LogInfoItem;
import net.cyritro.libuniversiaconnect.LogParamsItem;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Debug logs viewer. It floats a "LOGS" button over the app; the button opens a panel that lists
 * what AppLog keeps (log lines, network exchanges, analytics events), one list at a time, and
 * follows new entries while it runs.
 */
public class LogsViewerService extends Service implements AppLog.LogsListener {

    private static final String TAG = "LogsViewerService";

    private static final String TAB_PARAMS = "params";
    private static final String TAB_NETWORK = "network";
    private static final String TAB_ANALYTICS = "analytics";
    private static final String ACTION_CLEAR = "clear";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private final LogsParamsAdapter mParamsAdapter = new LogsParamsAdapter();
    private final LogsNetworkAdapter mNetworkAdapter = new LogsNetworkAdapter();
    private final LogsAnalyticsAdapter mAnalyticsAdapter = new LogsAnalyticsAdapter();
    /**
     * Holds the entries already added from AppLog's copies in onCreate, compared by identity. An
     * entry logged while those copies are taken can also come through the listener; its posted
     * callback finds it here and skips it, so it is shown once.
     */
    private final Set<Object> mSnapshotItems = Collections.newSetFromMap(new IdentityHashMap<>());

    private WindowManager mWindowManager;
    private LinearLayout mRootView;
    private TextView mBubble;
    private LinearLayout mPanel;
    private ListView mListView;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before the copies are read, so nothing logged in between is lost. The posted
        // callbacks run only after onCreate returns on the main thread, when the set is already
        // filled.
        AppLog.setLogsListener(this);
        for (LogParamsItem item : AppLog.getParamsLogs()) if (mSnapshotItems.add(item)) mParamsAdapter.addLog(item);
        for (LogInfoItem item : AppLog.getNetworkLogs()) if (mSnapshotItems.add(item)) mNetworkAdapter.addLog(item);
        for (LogAnalyticsItem item : AppLog.getAnalyticsLogs()) if (mSnapshotItems.add(item)) mAnalyticsAdapter.addLog(item);
        showOverlay();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system does not recreate the service after killing it; the viewer comes back only
        // when it is started again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        AppLog.setLogsListener(null);
        // The view is attached only if addView in showOverlay succeeded; removing a view that is
        // not attached would throw.
        if (mWindowManager != null && mRootView != null && mRootView.isAttachedToWindow()) {
            mWindowManager.removeView(mRootView);
        }
        super.onDestroy();
    }

    /**
     * The overlay needs the draw-over-apps permission; without it the viewer stops.
     */
    private void showOverlay() {
        mRootView = new LinearLayout(this);
        mRootView.setOrientation(LinearLayout.VERTICAL);

        mBubble = new TextView(this);
        mBubble.setText("LOGS");
        mBubble.setTextColor(Color.WHITE);
        mBubble.setBackgroundColor(Color.DKGRAY);
        mBubble.setPadding(24, 16, 24, 16);
        // The bubble and the tab buttons share one dispatcher kind, and onViewClicked tells them
        // apart by view identity and tag.
        mBubble.setOnClickListener(new ClickListenerDispatcher(this, 21));
        mRootView.addView(mBubble);

        mPanel = new LinearLayout(this);
        mPanel.setOrientation(LinearLayout.VERTICAL);
        mPanel.setBackgroundColor(Color.WHITE);
        // Hidden at start, so only the bubble shows until it is tapped.
        mPanel.setVisibility(View.GONE);
        LinearLayout tabs = new LinearLayout(this);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.addView(newTabButton("Logs", TAB_PARAMS));
        tabs.addView(newTabButton("Network", TAB_NETWORK));
        tabs.addView(newTabButton("Analytics", TAB_ANALYTICS));
        tabs.addView(newTabButton("Clear", ACTION_CLEAR));
        mPanel.addView(tabs);
        mListView = new ListView(this);
        mListView.setAdapter(mParamsAdapter);
        // A height of 0 with weight 1 lets the list take whatever space the tab row leaves.
        mPanel.addView(mListView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        mRootView.addView(mPanel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        mWindowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        try {
            mWindowManager.addView(mRootView, overlayParams(false));
        } catch (RuntimeException e) {
            AppLog.e(TAG, "showOverlay: " + e.getMessage());
            // The error goes through AppLog, so it also lands in the kept lines. onDestroy then
            // finds the view not attached and skips removing it.
            stopSelf();
        }
    }

    private Button newTabButton(String text, String action) {
        Button button = new Button(this);
        button.setText(text);
        button.setTag(action);
        button.setOnClickListener(new ClickListenerDispatcher(this, 21));
        return button;
    }

    /**
     * The closed viewer takes just the button's size; the open one the whole screen.
     */
    private static WindowManager.LayoutParams overlayParams(boolean open) {
        int size = open ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                open ? 0 : WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.END;
        return params;
    }

    /**
     * Clicks of the viewer (ClickListenerDispatcher kind 21): the button opens or closes the
     * panel, the tabs pick the list, "Clear" empties all lists.
     */
    public static void onViewClicked(LogsViewerService service, View view) {
        if (view == service.mBubble) {
            // The window is resized along with the panel: opening sets MATCH_PARENT and drops
            // FLAG_NOT_FOCUSABLE, and closing goes back to WRAP_CONTENT.
            boolean open = service.mPanel.getVisibility() != View.VISIBLE;
            service.mPanel.setVisibility(open ? View.VISIBLE : View.GONE);
            service.mWindowManager.updateViewLayout(service.mRootView, overlayParams(open));
            return;
        }
        Object action = view.getTag();
        if (TAB_PARAMS.equals(action)) {
            service.mListView.setAdapter(service.mParamsAdapter);
        } else if (TAB_NETWORK.equals(action)) {
            service.mListView.setAdapter(service.mNetworkAdapter);
        } else if (TAB_ANALYTICS.equals(action)) {
            service.mListView.setAdapter(service.mAnalyticsAdapter);
        } else if (ACTION_CLEAR.equals(action)) {
            // AppLog's store is emptied as well as the adapters, so entries that were cleared do
            // not come back when a new viewer copies AppLog's lists.
            AppLog.clear();
            service.mParamsAdapter.clear();
            service.mNetworkAdapter.clear();
            service.mAnalyticsAdapter.clear();
        }
    }

    // The adapters change only on the main thread, whatever thread logged.

    @Override
    public void onParamsLog(LogParamsItem item) {
        // An entry found in the snapshot set was already added in onCreate. Removing it here also
        // takes it out of the set.
        mMainHandler.post(() -> { if (!mSnapshotItems.remove(item)) mParamsAdapter.addLog(item); });
    }

    @Override
    public void onNetworkLog(LogInfoItem item) {
        mMainHandler.post(() -> { if (!mSnapshotItems.remove(item)) mNetworkAdapter.addLog(item); });
    }

    @Override
    public void onAnalyticsLog(LogAnalyticsItem item) {
        mMainHandler.post(() -> { if (!mSnapshotItems.remove(item)) mAnalyticsAdapter.addLog(item); });
    }
}
