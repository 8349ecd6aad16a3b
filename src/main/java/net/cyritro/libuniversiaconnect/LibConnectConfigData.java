package net.cyritro.libuniversiaconnect;

/**
 * Configuration of the connection library: where the backend is and who the app is.
 */
public class LibConnectConfigData {

    public enum Environment {
        PRE, PRO, DEV
    }

    private final Environment mEnvironment;
    // Path of the web sign-in page, appended to the base URL with the app id
    private final String mLoginPath;
    private String mBaseUrl;
    private final String mLocale;
    private final String mAppVersion;
    private final String mAppId;

    public LibConnectConfigData(Environment environment, String loginPath, String baseUrl, String locale,
                                String appVersion, String appId) {
        this.mEnvironment = environment;
        this.mLoginPath = loginPath;
        this.mBaseUrl = baseUrl;
        this.mLocale = locale;
        this.mAppVersion = appVersion;
        this.mAppId = appId;
    }

    public Environment getEnvironment() {
        return mEnvironment;
    }

    public String getLoginPath() {
        return mLoginPath;
    }

    public String getBaseUrl() {
        return mBaseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.mBaseUrl = baseUrl;
    }

    public String getLocale() {
        return mLocale;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getAppId() {
        return mAppId;
    }
}
