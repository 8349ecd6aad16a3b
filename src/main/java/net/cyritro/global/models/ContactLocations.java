/*
 * Holds one university contact point parsed by Gson and passed between components as a Parcelable,
 * with writeToParcel and the Parcel constructor sharing one field order. Latitude and longitude
 * are kept as strings, so turning them into numbers is left to the caller. tag is the only
 * settable field, and because it is parcelled with the rest, a number set after parsing survives
 * being passed on.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A contact point of the university: address and contact data, and map coordinates as
 * text. tag is the marker number the map screen gives it.
 */
public class ContactLocations implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<ContactLocations> CREATOR = new Creator<ContactLocations>() {
        @Override
        public ContactLocations createFromParcel(Parcel in) {
            return new ContactLocations(in);
        }

        @Override
        public ContactLocations[] newArray(int size) {
            return new ContactLocations[size];
        }
    };

    @SerializedName("name")
    private String mName;
    @SerializedName("address")
    private String mAddress;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("phone")
    private String mPhone;
    @SerializedName("latitude")
    private String mLatitude;
    @SerializedName("longitude")
    private String mLongitude;
    @SerializedName("hasLocation")
    private Boolean mHasLocation;
    @SerializedName("tag")
    private Integer mTag;

    public ContactLocations() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ContactLocations(Parcel in) {
        mName = in.readString();
        mAddress = in.readString();
        mEmail = in.readString();
        mPhone = in.readString();
        // The coordinates are parcelled as text and never parsed here, so "48.2" stays the string
        // "48.2".
        mLatitude = in.readString();
        mLongitude = in.readString();
        // readValue keeps a missing hasLocation as null; getHasLocation decides how to read it.
        mHasLocation = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mTag = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getName() {
        return mName;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getEmail() {
        return mEmail;
    }

    public String getPhone() {
        return mPhone;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getLongitude() {
        return mLongitude;
    }

    /**
     * A null flag counts as false, so a contact without the key is treated as having no location.
     */
    public boolean getHasLocation() {
        return Boolean.TRUE.equals(mHasLocation);
    }

    public Integer getTag() {
        return mTag;
    }

    /**
     * The only mutator. writeToParcel writes this value, so a tag set before the object is sent
     * arrives with it.
     */
    public void setTag(Integer tag) {
        mTag = tag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mName);
        parcel.writeString(mAddress);
        parcel.writeString(mEmail);
        parcel.writeString(mPhone);
        parcel.writeString(mLatitude);
        parcel.writeString(mLongitude);
        parcel.writeValue(mHasLocation);
        // tag is written last and read last; both methods must keep that position.
        parcel.writeValue(mTag);
    }
}
