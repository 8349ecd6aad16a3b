/*
 * Wraps a single attachment URL that Gson reads from the "url" key, and passes it across Android
 * components as a Parcelable with one string slot.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A file attached to a challenge.
 */
public class ChallengeAttachment implements Parcelable {

    public static final Creator<ChallengeAttachment> CREATOR = new Creator<ChallengeAttachment>() {
        @Override
        public ChallengeAttachment createFromParcel(Parcel in) {
            return new ChallengeAttachment(in);
        }

        @Override
        public ChallengeAttachment[] newArray(int size) {
            return new ChallengeAttachment[size];
        }
    };

    @SerializedName("url")
    private String mUrl;

    public ChallengeAttachment() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ChallengeAttachment(Parcel in) {
        // This one string is the whole parcel layout, so any field added later must be written in
        // writeToParcel and read here at the same position.
        mUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mUrl);
    }
}
