package net.cyritro.libuniversiaconnect;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Entry point of the connection library: configured by the app with its backend and identity, it
 * signs the user in and fetches the user info.
 */
public class LibConnect {

    /**
     * Services of the library, ready once init has reported onReady.
     */
    public interface Executor {
        void doLogin(LoginParameters parameters, ServicesCallbacks.Login callback);

        void doLoginWithExternalToken(LoginParameters parameters, ServicesCallbacks.Login callback);

        void getUserInfo(String accessToken, ServicesCallbacks.UserInfo callback);

        void goExternalLogin(Activity activity);
    }

    /**
     * Takes the app's configuration source and gives back the way to start the library.
     */
    public interface Configurator {
        ConfigurationInterface configure(LibConnectDataInterface dataInterface);
    }

    private static LibConnect mInstance;

    private final Context mContext;
    private final LibConnectData mDataInterface = new LibConnectData();
    private Executor mExecutor;

    private LibConnect(Context context) {
        // The application may call this while it is still being built, so it is kept as given
        mContext = context instanceof Application ? context : context.getApplicationContext();
    }

    public static synchronized LibConnect getInstance(Context context) {
        if (mInstance == null) mInstance = new LibConnect(context);
        return mInstance;
    }

    public HttpLoggingInterceptor.Level getLogsLevel() {
        return mDataInterface.getLogsLevel();
    }

    public void setLogsLevel(HttpLoggingInterceptor.Level logsLevel) {
        mDataInterface.setLogsLevel(logsLevel);
    }

    public LibConnectData getDataInterface() {
        return mDataInterface;
    }

    public Context getContext() {
        return mContext;
    }

    public Configurator getConfigurator() {
        return dataInterface -> {
            mDataInterface.setDataInterface(dataInterface);
            return this::init;
        };
    }

    /**
     * Reads the configuration and builds the services on it. The result is reported on the main
     * thread, as the callers update their screens from it.
     */
    private void init(ConfigurationInterface.InitializationResultInterface listener) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        LibConnectDataInterface dataInterface = mDataInterface.getDataInterface();
        LibConnectConfigData configData = dataInterface != null ? dataInterface.getConfigData() : null;
        if (configData == null || configData.getBaseUrl() == null
                || HttpUrl.parse(configData.getBaseUrl()) == null) {
            mDataInterface.setConnectionReady(false);
            String baseUrl = configData != null ? configData.getBaseUrl() : null;
            mainHandler.post(() -> listener.onInitError("Invalid configuration, base URL: " + baseUrl));
            return;
        }
        mDataInterface.setConfigData(configData);
        mExecutor = new ConnectExecutor(mDataInterface);
        mDataInterface.setConnectionReady(true);
        mainHandler.post(listener::onReady);
    }

    /**
     * Null until init has succeeded.
     */
    public Executor getExeInterface() {
        return mExecutor;
    }
}
