/*
 * Holds two strings read from JSON by Gson and moves them between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle them in the same order: app id first, then
 * token.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * TwinPush settings of the app config: the ids the push SDK registers with.
 */
public class TwinpushService implements Parcelable {

    /**
     * Android finds this public static field by its name when it unparcels a TwinpushService, so
     * it must keep this name.
     */
    public static final Creator<TwinpushService> CREATOR = new Creator<TwinpushService>() {
        @Override
        public TwinpushService createFromParcel(Parcel in) {
            return new TwinpushService(in);
        }

        @Override
        public TwinpushService[] newArray(int size) {
            return new TwinpushService[size];
        }
    };

    @SerializedName("twinpushAppId")
    private String mTwinpushAppId;
    @SerializedName("twinpushToken")
    private String mTwinpushToken;

    /**
     * Lets Gson create the object before setting its fields; a key missing from the JSON leaves
     * its field null.
     */
    public TwinpushService() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TwinpushService(Parcel in) {
        // Both values are strings, so reading them out of order would swap them without any error.
        mTwinpushAppId = in.readString();
        mTwinpushToken = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTwinpushAppId() {
        return mTwinpushAppId;
    }

    public String getTwinpushToken() {
        return mTwinpushToken;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mTwinpushAppId);
        parcel.writeString(mTwinpushToken);
    }
}
