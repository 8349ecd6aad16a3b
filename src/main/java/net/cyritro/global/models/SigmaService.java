/*
 * Holds the academic module settings parsed by Gson: an API key string, a base URL string and a
 * nullable flag, all passed through a Parcel in that order. hasSigmaUnivToken turns the flag into
 * a plain boolean, so callers never see null.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * SIGMA (academic module) settings of the app config.
 */
public class SigmaService implements Parcelable {

    public static final Creator<SigmaService> CREATOR = new Creator<SigmaService>() {
        @Override
        public SigmaService createFromParcel(Parcel in) {
            return new SigmaService(in);
        }

        @Override
        public SigmaService[] newArray(int size) {
            return new SigmaService[size];
        }
    };

    @SerializedName("sigmaApiKey")
    private String mSigmaApiKey;
    @SerializedName("sigmaUrl")
    private String mSigmaUrl;
    /**
     * Whether the module needs the university token.
     */
    @SerializedName("sigmaUnivToken")
    private Boolean mSigmaUnivToken;

    public SigmaService() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SigmaService(Parcel in) {
        mSigmaApiKey = in.readString();
        mSigmaUrl = in.readString();
        // readValue matches writeValue in writeToParcel, so a missing flag stays null after
        // unparcelling.
        mSigmaUnivToken = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returned as parsed, so it may be null when the config lacks the key.
     */
    public String getSigmaApiKey() {
        return mSigmaApiKey;
    }

    public String getSigmaUrl() {
        return mSigmaUrl;
    }

    public boolean hasSigmaUnivToken() {
        // Only an explicit true yields true; null and false both give false.
        return Boolean.TRUE.equals(mSigmaUnivToken);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mSigmaApiKey);
        parcel.writeString(mSigmaUrl);
        parcel.writeValue(mSigmaUnivToken);
    }
}
