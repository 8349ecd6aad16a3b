/*
 * Models one promotion button parsed by Gson from backend JSON and passed between components as a
 * Parcelable. mType holds the raw type string, and isSubscribeType and isOtherType compare it with
 * the ButtonType values, so an unknown or null type makes both return false. Only the subscription
 * flag and its label have setters, so those two fields can change after parsing while the others
 * stay as received.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A button of a promotion: SUBSCRIBE (toggles the user's subscription, then shows
 * textSubscribed) or OTHER (opens url).
 */
public class PromoButton implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<PromoButton> CREATOR = new Creator<PromoButton>() {
        @Override
        public PromoButton createFromParcel(Parcel in) {
            return new PromoButton(in);
        }

        @Override
        public PromoButton[] newArray(int size) {
            return new PromoButton[size];
        }
    };

    @SerializedName("type")
    private String mType;
    @SerializedName("text")
    private String mText;
    @SerializedName("url")
    private String mUrl;
    @SerializedName("subscribed")
    private Boolean mSubscribed;
    @SerializedName("textSubscribed")
    private String mTextSubscribed;

    public PromoButton() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected PromoButton(Parcel in) {
        mType = in.readString();
        mText = in.readString();
        mUrl = in.readString();
        // mSubscribed is a nullable Boolean, so writeValue and readValue keep null distinct from
        // false; a missing flag is still null after the round trip.
        mSubscribed = (Boolean) in.readValue(Boolean.class.getClassLoader());
        mTextSubscribed = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getType() {
        return mType;
    }

    public String getText() {
        return mText;
    }

    public String getUrl() {
        return mUrl;
    }

    public Boolean getSubscribed() {
        return mSubscribed;
    }

    public void setSubscribed(Boolean subscribed) {
        mSubscribed = subscribed;
    }

    public String getTextSubscribed() {
        return mTextSubscribed;
    }

    public void setTextSubscribed(String textSubscribed) {
        mTextSubscribed = textSubscribed;
    }

    /**
     * Button types as the backend sends them.
     */
    public enum ButtonType {
        SUBSCRIBE("subscribe"),
        OTHER("other");

        private final String mValue;

        ButtonType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public boolean isSubscribeType() {
        // Calling equals on the constant keeps this null-tolerant, so a button with no type yields
        // false instead of throwing. The comparison is case-sensitive, so "Subscribe" would not
        // match.
        return ButtonType.SUBSCRIBE.getValue().equals(mType);
    }

    public boolean isOtherType() {
        return ButtonType.OTHER.getValue().equals(mType);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mType);
        parcel.writeString(mText);
        parcel.writeString(mUrl);
        // The write order must mirror the read order in the Parcel constructor.
        parcel.writeValue(mSubscribed);
        parcel.writeString(mTextSubscribed);
    }
}
