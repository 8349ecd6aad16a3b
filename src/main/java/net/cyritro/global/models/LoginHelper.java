/*
 * Holds one support contact that Gson parses from six string keys: title, description, email,
 * phone, url and browserType. All six are plain strings, so any may be null, and each survives the
 * Parcel round trip unchanged because writeToParcel and the Parcel constructor walk them in the
 * same order.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One contact in the login help dialog: how to reach support by mail, phone or a web page
 * (browserType tells how the page opens: customTab, webview or webviewExternal).
 */
public class LoginHelper implements Parcelable {

    public static final Creator<LoginHelper> CREATOR = new Creator<LoginHelper>() {
        @Override
        public LoginHelper createFromParcel(Parcel in) {
            return new LoginHelper(in);
        }

        @Override
        public LoginHelper[] newArray(int size) {
            return new LoginHelper[size];
        }
    };

    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("browserType")
    private String mBrowserType;

    public LoginHelper() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LoginHelper(Parcel in) {
        // Read order is title, description, email, phone, url, browserType; inserting or
        // reordering a field on one side only would assign values to the wrong members, e.g. the
        // phone into the email slot.
        mTitle = in.readString();
        mDescription = in.readString();
        mEmail = in.readString();
        mPhone = in.readString();
        mUrl = in.readString();
        mBrowserType = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Returned raw; this class maps the value to no behaviour, leaving that to callers.
     */
    public String getBrowserType() {
        return mBrowserType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mTitle);
        parcel.writeString(mDescription);
        parcel.writeString(mEmail);
        parcel.writeString(mPhone);
        parcel.writeString(mUrl);
        parcel.writeString(mBrowserType);
    }
}
