package net.cyritro.libuniversiaconnect;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * State of the connection library that the app's network layer builds on: the configuration in use
 * and whether init has finished.
 */
public class LibConnectData {

    private LibConnectDataInterface mDataInterface;
    private LibConnectConfigData mConfigData;
    private volatile boolean mConnectionReady = false;
    private HttpLoggingInterceptor.Level mLogsLevel = HttpLoggingInterceptor.Level.NONE;

    void setDataInterface(LibConnectDataInterface dataInterface) {
        this.mDataInterface = dataInterface;
    }

    LibConnectDataInterface getDataInterface() {
        return mDataInterface;
    }

    void setConfigData(LibConnectConfigData configData) {
        this.mConfigData = configData;
    }

    void setConnectionReady(boolean connectionReady) {
        this.mConnectionReady = connectionReady;
    }

    void setLogsLevel(HttpLoggingInterceptor.Level logsLevel) {
        this.mLogsLevel = logsLevel;
    }

    public boolean isConnectionReady() {
        return mConnectionReady;
    }

    public LibConnectConfigData getConfigData() {
        return mConfigData;
    }

    public HttpLoggingInterceptor.Level getLogsLevel() {
        return mLogsLevel;
    }

    /**
     * Base URL of the backend, always ending with "/" as Retrofit needs; null before init.
     */
    public String getBaseUrl() {
        if (mConfigData == null || mConfigData.getBaseUrl() == null) return null;
        String baseUrl = mConfigData.getBaseUrl();
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }
}
