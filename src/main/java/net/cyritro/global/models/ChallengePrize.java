/*
 * Holds one challenge prize parsed by Gson from JSON and flattened as a Parcelable, so that a
 * Challenge can carry its prizes as a typed list. The three strings are written and read in one
 * fixed order, and no setters change them afterwards.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A prize of a challenge.
 */
public class ChallengePrize implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<ChallengePrize> CREATOR = new Creator<ChallengePrize>() {
        @Override
        public ChallengePrize createFromParcel(Parcel in) {
            return new ChallengePrize(in);
        }

        @Override
        public ChallengePrize[] newArray(int size) {
            return new ChallengePrize[size];
        }
    };

    @SerializedName("title")
    private String mTitle;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("fotoUrl")
    private String mFotoUrl;

    public ChallengePrize() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ChallengePrize(Parcel in) {
        // Reads title, description and photo URL in that order; readString gives null where null
        // was written.
        mTitle = in.readString();
        mDescription = in.readString();
        mFotoUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getFotoUrl() {
        return mFotoUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Must mirror the constructor's read order; swapping two writes would swap those fields on
        // the reading side.
        parcel.writeString(mTitle);
        parcel.writeString(mDescription);
        parcel.writeString(mFotoUrl);
    }
}
