package net.cyritro.utils.logs;

import android.os.Bundle;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.cyritro.libuniversiaconnect.LogAnalyticsItem;
import net.cyritro.libuniversiaconnect.LogInfoItem;
import net.cyritro.libuniversiaconnect.LogParamsItem;

/**
 * Static logger over android.util.Log. It also keeps the last entries that the logs viewer
 * (LogsViewerService) shows: every log line, every network exchange and every analytics event.
 */
public final class AppLog {

    /**
     * Entries kept per list; the oldest is dropped first, so a long session cannot grow memory.
     */
    private static final int MAX_ENTRIES = 500;

    private static final List<LogParamsItem> mParamsLogs = new ArrayList<>();
    private static final List<LogInfoItem> mNetworkLogs = new ArrayList<>();
    private static final List<LogAnalyticsItem> mAnalyticsLogs = new ArrayList<>();

    private static LogsListener mListener;

    /**
     * Told about each new entry, so an open viewer can add it at once. Called on the thread that
     * logged.
     */
    public interface LogsListener {
        void onParamsLog(LogParamsItem item);
        void onNetworkLog(LogInfoItem item);
        void onAnalyticsLog(LogAnalyticsItem item);
    }

    private AppLog() {
        throw new IllegalStateException("Utility class");
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
        keepLine("D", tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        keepLine("I", tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
        keepLine("W", tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
        keepLine("E", tag, msg);
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
        keepLine("E", tag, msg + (tr != null ? " " + tr : ""));
    }

    /**
     * Keeps one network exchange (from the HTTP client) for the viewer's network list.
     */
    public static void logNetwork(String requestMethod, String endpoint, String requestBody,
                                  String responseCode, String responseBody) {
        LogInfoItem item = new LogInfoItem(now(), requestMethod, endpoint, requestBody, responseCode, responseBody);
        LogsListener listener;
        synchronized (AppLog.class) {
            add(mNetworkLogs, item);
            listener = mListener;
        }
        if (listener != null) listener.onNetworkLog(item);
    }

    /**
     * Keeps one analytics event with its data for the viewer's analytics list.
     */
    public static void logAnalytics(String event, Bundle data) {
        // A copy, because the analytics wrappers trim the caller's bundle afterwards.
        LogAnalyticsItem item = new LogAnalyticsItem(now(), event, data != null ? new Bundle(data) : null);
        LogsListener listener;
        synchronized (AppLog.class) {
            add(mAnalyticsLogs, item);
            listener = mListener;
        }
        if (listener != null) listener.onAnalyticsLog(item);
    }

    public static synchronized List<LogParamsItem> getParamsLogs() {
        return new ArrayList<>(mParamsLogs);
    }

    public static synchronized List<LogInfoItem> getNetworkLogs() {
        return new ArrayList<>(mNetworkLogs);
    }

    public static synchronized List<LogAnalyticsItem> getAnalyticsLogs() {
        return new ArrayList<>(mAnalyticsLogs);
    }

    public static synchronized void setLogsListener(LogsListener listener) {
        mListener = listener;
    }

    public static synchronized void clear() {
        mParamsLogs.clear();
        mNetworkLogs.clear();
        mAnalyticsLogs.clear();
    }

    private static void keepLine(String level, String tag, String msg) {
        Bundle data = new Bundle();
        data.putString("level", level);
        data.putString("message", String.valueOf(msg));
        LogParamsItem item = new LogParamsItem(now(), tag, data);
        LogsListener listener;
        synchronized (AppLog.class) {
            add(mParamsLogs, item);
            listener = mListener;
        }
        if (listener != null) listener.onParamsLog(item);
    }

    private static <T> void add(List<T> list, T item) {
        if (list.size() >= MAX_ENTRIES) list.remove(0);
        list.add(item);
    }

    private static String now() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS", Locale.getDefault()).format(new Date());
    }
}
