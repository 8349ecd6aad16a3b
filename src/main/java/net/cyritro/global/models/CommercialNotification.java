/*
 * Holds one commercial notification parsed by Gson and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor share one field order. The boxed id, date and bank flag
 * go through writeValue and readValue, so absent JSON values stay null rather than becoming 0 or
 * false. With no setters, the object is read-only once parsed or unparcelled.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A commercial (bank or partner) notification. date is in epoch seconds.
 */
public class CommercialNotification implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<CommercialNotification> CREATOR = new Creator<CommercialNotification>() {
        @Override
        public CommercialNotification createFromParcel(Parcel in) {
            return new CommercialNotification(in);
        }

        @Override
        public CommercialNotification[] newArray(int size) {
            return new CommercialNotification[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("title")
    private String mTitle;
    @SerializedName("body")
    private String mBody;
    @SerializedName("date")
    private Long mDate;
    @SerializedName("imgDetail")
    private String mImgDetail;
    @SerializedName("isFromBank")
    private Boolean mIsFromBank;

    public CommercialNotification() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CommercialNotification(Parcel in) {
        // A null id stays null, and the cast requires that an Integer was written at this
        // position.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mTitle = in.readString();
        mBody = in.readString();
        // The date keeps its Long type, and null if it was unset.
        mDate = (Long) in.readValue(Long.class.getClassLoader());
        mImgDetail = in.readString();
        mIsFromBank = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public Integer getId() {
        return mId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }

    public Long getDate() {
        return mDate;
    }

    public String getImgDetail() {
        return mImgDetail;
    }

    /**
     * Returns null when the JSON lacks isFromBank. Unlike ContactLocations.getHasLocation, null is
     * not turned into false, so a caller that unboxes it must check for null first.
     */
    public Boolean getIsFromBank() {
        return mIsFromBank;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order is the parcel format: id, title, body, date, image, bank flag, matching the
        // constructor.
        parcel.writeValue(mId);
        parcel.writeString(mTitle);
        parcel.writeString(mBody);
        parcel.writeValue(mDate);
        parcel.writeString(mImgDetail);
        parcel.writeValue(mIsFromBank);
    }
}
