/*
 * Carries the login screen's link title and its list of LoginHelper contacts, parsed by Gson and
 * passed through a Parcel. The title string is written first and the typed list second, and the
 * constructor reads them back in that order, using LoginHelper.CREATOR for each element.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Login screen settings of the app config: the "cannot access" link title and its help contacts.
 */
public class LoginConfig implements Parcelable {

    public static final Creator<LoginConfig> CREATOR = new Creator<LoginConfig>() {
        @Override
        public LoginConfig createFromParcel(Parcel in) {
            return new LoginConfig(in);
        }

        @Override
        public LoginConfig[] newArray(int size) {
            return new LoginConfig[size];
        }
    };

    @SerializedName("title")
    private String mTitle;
    @SerializedName("loginHelpers")
    private List<LoginHelper> mLoginHelpers;

    public LoginConfig() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected LoginConfig(Parcel in) {
        mTitle = in.readString();
        // A null helpers list written by writeTypedList is read back as null, so callers of
        // getLoginHelpers must handle null as well as empty.
        mLoginHelpers = in.createTypedArrayList(LoginHelper.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<LoginHelper> getLoginHelpers() {
        return mLoginHelpers;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mTitle);
        parcel.writeTypedList(mLoginHelpers);
    }
}
