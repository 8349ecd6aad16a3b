package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * SPEC (BLE access) settings of the app config.
 */
public class SpecService implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<SpecService> CREATOR = new Creator<SpecService>() {
        @Override
        public SpecService createFromParcel(Parcel in) {
            return new SpecService(in);
        }

        @Override
        public SpecService[] newArray(int size) {
            return new SpecService[size];
        }
    };

    /**
     * Name of the user-info field that identifies the user to the readers.
     */
    @SerializedName("userField")
    private String mUserField;

    public SpecService() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SpecService(Parcel in) {
        mUserField = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getUserField() {
        return mUserField;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mUserField);
    }
}
