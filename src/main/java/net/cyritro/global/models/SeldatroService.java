package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Seldatro (campus services module) settings of the app config.
 */
public class SeldatroService implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<SeldatroService> CREATOR = new Creator<SeldatroService>() {
        @Override
        public SeldatroService createFromParcel(Parcel in) {
            return new SeldatroService(in);
        }

        @Override
        public SeldatroService[] newArray(int size) {
            return new SeldatroService[size];
        }
    };

    /**
     * Whether the module needs the university token, fetched after login.
     */
    @SerializedName("univToken")
    private Boolean mUnivToken;

    public SeldatroService() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SeldatroService(Parcel in) {
        mUnivToken = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public Boolean getUnivToken() {
        return mUnivToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mUnivToken);
    }
}
