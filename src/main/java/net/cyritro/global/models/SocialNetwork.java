/*
 * Describes one social profile that Gson parses from "type", "name", "socialId" and "url", and
 * carries it through a Parcel as four strings in that order. Only the url can change after
 * construction, through setUrl.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A social network profile of the university (type e.g. "twitter", its url and account id).
 */
public class SocialNetwork implements Parcelable {

    public static final Creator<SocialNetwork> CREATOR = new Creator<SocialNetwork>() {
        @Override
        public SocialNetwork createFromParcel(Parcel in) {
            return new SocialNetwork(in);
        }

        @Override
        public SocialNetwork[] newArray(int size) {
            return new SocialNetwork[size];
        }
    };

    @SerializedName("type")
    private String mType;
    @SerializedName("name")
    private String mName;
    @SerializedName("socialId")
    private String mSocialId;
    @SerializedName("url")
    private String mUrl;

    public SocialNetwork() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SocialNetwork(Parcel in) {
        // The order must match writeToParcel: type, name, socialId, url.
        mType = in.readString();
        mName = in.readString();
        mSocialId = in.readString();
        mUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getType() {
        return mType;
    }

    public String getName() {
        return mName;
    }

    public String getSocialId() {
        return mSocialId;
    }

    public String getUrl() {
        return mUrl;
    }

    /**
     * Replaces the url in place, storing null as given; a later writeToParcel writes the new
     * value, so a parcelled copy carries it.
     */
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mType);
        parcel.writeString(mName);
        parcel.writeString(mSocialId);
        parcel.writeString(mUrl);
    }
}
