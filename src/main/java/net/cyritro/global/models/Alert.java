package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Patterns;

import com.google.gson.annotations.SerializedName;

import net.cyritro.libuniversiacore.StringUtils;

/**
 * A message the app config asks to show at start: type (INFO, WARNING, ERROR, LOGIN, ...), text and an
 * optional web link. LOGIN alerts are shown on the login screen instead of at splash.
 */
public class Alert implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<Alert> CREATOR = new Creator<Alert>() {
        @Override
        public Alert createFromParcel(Parcel in) {
            return new Alert(in);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };

    @SerializedName("alertTypeDesc")
    private String mAlertTypeDesc;
    @SerializedName("text")
    private String mText;
    @SerializedName("webLink")
    private String mWebLink;

    public Alert() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Alert(Parcel in) {
        mAlertTypeDesc = in.readString();
        mText = in.readString();
        mWebLink = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getAlertTypeDesc() {
        return mAlertTypeDesc;
    }

    public String getText() {
        return mText;
    }

    public String getWebLink() {
        return mWebLink;
    }

    /**
     * An alert is shown only with both a type and a text.
     */
    public boolean isValidAlert() {
        return !StringUtils.isEmptyOrNull(mAlertTypeDesc) && !StringUtils.isEmptyOrNull(mText);
    }

    public boolean isLoginAlert() {
        return "LOGIN".equalsIgnoreCase(mAlertTypeDesc);
    }

    public boolean isValidWebLink() {
        return !StringUtils.isEmptyOrNull(mWebLink) && Patterns.WEB_URL.matcher(mWebLink).matches();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mAlertTypeDesc);
        parcel.writeString(mText);
        parcel.writeString(mWebLink);
    }
}
