/*
 * Holds one logged request and its answer as six strings, set in the constructor and then only
 * read, so an item never changes once built.
 */
package net.cyritro.libuniversiaconnect;

/**
 * One HTTP exchange as shown by the logs viewer.
 */
public class LogInfoItem {

    private final String mDate;
    private final String mRequestMethod;
    private final String mEndpoint;
    private final String mRequestBody;
    /**
     * A String, not a number: whatever text the caller gives is shown as it is.
     */
    private final String mResponseCode;
    private final String mResponseBody;

    /**
     * Each argument is stored as given, null included; unlike the Bundle in LogAnalyticsItem,
     * nothing gets a default.
     */
    public LogInfoItem(String date, String requestMethod, String endpoint, String requestBody,
                       String responseCode, String responseBody) {
        this.mDate = date;
        this.mRequestMethod = requestMethod;
        this.mEndpoint = endpoint;
        this.mRequestBody = requestBody;
        this.mResponseCode = responseCode;
        this.mResponseBody = responseBody;
    }

    public String getDate() {
        return mDate;
    }

    public String getRequestMethod() {
        return mRequestMethod;
    }

    public String getEndpoint() {
        return mEndpoint;
    }

    public String getRequestBody() {
        return mRequestBody;
    }

    public String getResponseCode() {
        return mResponseCode;
    }

    public String getResponseBody() {
        return mResponseBody;
    }
}
