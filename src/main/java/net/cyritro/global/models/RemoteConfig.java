package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Feature switches of the app config.
 */
public class RemoteConfig implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<RemoteConfig> CREATOR = new Creator<RemoteConfig>() {
        @Override
        public RemoteConfig createFromParcel(Parcel in) {
            return new RemoteConfig(in);
        }

        @Override
        public RemoteConfig[] newArray(int size) {
            return new RemoteConfig[size];
        }
    };

    /**
     * Whether fingerprint login may be offered.
     */
    @SerializedName("hasLocalAuthentication")
    private Boolean mHasLocalAuthentication;
    /**
     * Whether login goes through the web sign-in page instead of the form.
     */
    @SerializedName("externalLogin")
    private Boolean mExternalLogin;

    public RemoteConfig() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected RemoteConfig(Parcel in) {
        mHasLocalAuthentication = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mExternalLogin = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public boolean isHasLocalAuthentication() {
        return Boolean.TRUE.equals(mHasLocalAuthentication);
    }

    public boolean isExternalLogin() {
        return Boolean.TRUE.equals(mExternalLogin);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mHasLocalAuthentication);
        parcel.writeValue(mExternalLogin);
    }
}
