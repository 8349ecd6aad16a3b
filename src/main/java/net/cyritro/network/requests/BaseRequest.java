/*
 * Common base for request bodies sent to the backend: Gson serializes these five fields under the
 * JSON names given in their annotations. Both constructors stamp a fixed app identifier and
 * version and mark paging as unset with -1. Subclasses inherit the fields and can change any of
 * them through the setters.
 */
package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

public abstract class BaseRequest {

    @SerializedName("accessToken")
    private String mAccessToken;

    @SerializedName("appIdentifier")
    private String mAppIdentifier;

    @SerializedName("appVersion")
    private String mAppVersion;

    @SerializedName("page")
    private int mPage;

    @SerializedName("perPage")
    private int mPerPage;

    public BaseRequest() {
        this.mAccessToken = null;
        this.mAppIdentifier = "udima";
        this.mAppVersion = "7.20.0";
        // -1 stands for no paging. Because these fields are primitive ints, Gson still writes -1
        // rather than leaving them out.
        this.mPage = -1;
        this.mPerPage = -1;
    }

    public BaseRequest(String mAccessToken) {
        this.mAccessToken = mAccessToken;
        this.mAppIdentifier = "udima";
        this.mAppVersion = "7.20.0";
        this.mPage = -1;
        this.mPerPage = -1;
    }

    /**
     * Sets the strings to null and resets paging to -1. With Gson's default settings, null fields
     * are left out of the serialized JSON, while page and perPage still appear as -1.
     */
    public void clearRequestContent() {
        mAppIdentifier = null;
        mAccessToken = null;
        mAppVersion = null;
        mPage = -1;
        mPerPage = -1;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getAppIdentifier() {
        return mAppIdentifier;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public int getPage() {
        return mPage;
    }

    public int getPerPage() {
        return mPerPage;
    }

    public void setAccessToken(String mAccessToken) {
        this.mAccessToken = mAccessToken;
    }

    public void setAppIdentifier(String mAppIdentifier) {
        this.mAppIdentifier = mAppIdentifier;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }

    public void setPage(int mPage) {
        this.mPage = mPage;
    }

    public void setPerPage(int mPerPage) {
        this.mPerPage = mPerPage;
    }
}
