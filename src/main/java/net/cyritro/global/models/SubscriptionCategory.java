/*
 * Holds one subscription category from JSON and moves it between components as a Parcelable. Key
 * and title stay as loaded, but the acceptance flag can be changed through setAcceptation, so a
 * parcelled copy carries whatever value it held when it was written.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A notification category the user can subscribe to; acceptation is the user's choice.
 */
public class SubscriptionCategory implements Parcelable {

    public static final Creator<SubscriptionCategory> CREATOR = new Creator<SubscriptionCategory>() {
        @Override
        public SubscriptionCategory createFromParcel(Parcel in) {
            return new SubscriptionCategory(in);
        }

        @Override
        public SubscriptionCategory[] newArray(int size) {
            return new SubscriptionCategory[size];
        }
    };

    @SerializedName("key")
    private String mKey;
    @SerializedName("title")
    private String mTitle;
    /**
     * Boxed Boolean, so a key absent from the JSON leaves null, which stays distinct from false.
     */
    @SerializedName("acceptation")
    private Boolean mAcceptation;

    public SubscriptionCategory() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected SubscriptionCategory(Parcel in) {
        mKey = in.readString();
        mTitle = in.readString();
        // The cast gives back the Boolean as writeToParcel stored it, null included.
        mAcceptation = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getKey() {
        return mKey;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean getAcceptation() {
        return mAcceptation;
    }

    /**
     * The only setter of the class; key and title cannot change after loading.
     */
    public void setAcceptation(Boolean acceptation) {
        mAcceptation = acceptation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mKey);
        parcel.writeString(mTitle);
        // Written last, so it must also be read last in the Parcel constructor.
        parcel.writeValue(mAcceptation);
    }
}
