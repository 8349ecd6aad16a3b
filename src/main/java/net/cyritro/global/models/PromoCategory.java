/*
 * Holds a promotions category that Gson parses from "id", "name", "textColor" and
 * "textBackgroundColor", and passes it between components as a Parcelable. The id goes through
 * writeValue, so a missing id stays null, and the three strings follow it in declaration order.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A promotions category, shown as a filter chip with its colours ("#RRGGBB").
 */
public class PromoCategory implements Parcelable {

    public static final Creator<PromoCategory> CREATOR = new Creator<PromoCategory>() {
        @Override
        public PromoCategory createFromParcel(Parcel in) {
            return new PromoCategory(in);
        }

        @Override
        public PromoCategory[] newArray(int size) {
            return new PromoCategory[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("textColor")
    private String mTextColor;
    @SerializedName("textBackgroundColor")
    private String mTextBackgroundColor;

    public PromoCategory() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PromoCategory(Parcel in) {
        // The id is read first and cast back to Integer because writeToParcel writes it first with
        // writeValue; the name and both colours follow in that order.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mName = in.readString();
        mTextColor = in.readString();
        mTextBackgroundColor = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getTextColor() {
        return mTextColor;
    }

    /**
     * Returned exactly as parsed; no colour parsing happens here.
     */
    public String getTextBackgroundColor() {
        return mTextBackgroundColor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mId);
        parcel.writeString(mName);
        parcel.writeString(mTextColor);
        parcel.writeString(mTextBackgroundColor);
    }
}
