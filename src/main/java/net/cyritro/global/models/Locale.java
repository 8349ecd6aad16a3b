package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A language the app offers (app config "locales"), e.g. code "es" and name "Español".
 */
public class Locale implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<Locale> CREATOR = new Creator<Locale>() {
        @Override
        public Locale createFromParcel(Parcel in) {
            return new Locale(in);
        }

        @Override
        public Locale[] newArray(int size) {
            return new Locale[size];
        }
    };

    @SerializedName("code")
    private String mCode;
    @SerializedName("name")
    private String mName;

    public Locale() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Locale(Parcel in) {
        mCode = in.readString();
        mName = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mCode);
        parcel.writeString(mName);
    }
}
