/*
 * Models one form field that Gson parses from "title", "type" and "required", or that the
 * three-argument constructor builds, and carries it through a Parcel. The required flag is a
 * nullable Boolean, which isRequired folds into a plain boolean.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A field of a custom form: its title (shown as the hint), its FieldType value, and whether it
 * must be filled.
 */
public class ContentField implements Parcelable {

    public static final Creator<ContentField> CREATOR = new Creator<ContentField>() {
        @Override
        public ContentField createFromParcel(Parcel in) {
            return new ContentField(in);
        }

        @Override
        public ContentField[] newArray(int size) {
            return new ContentField[size];
        }
    };

    @SerializedName("title")
    private String mTitle;
    @SerializedName("type")
    private String mType;
    @SerializedName("required")
    private Boolean mRequired;

    public ContentField() {}

    /**
     * Stores the three values as given, including nulls.
     */
    public ContentField(String title, String type, Boolean required) {
        mTitle = title;
        mType = type;
        mRequired = required;
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected ContentField(Parcel in) {
        mTitle = in.readString();
        mType = in.readString();
        // readValue pairs with writeValue, so a null, true or false flag all come back unchanged.
        mRequired = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getType() {
        return mType;
    }

    public boolean isRequired() {
        // Treats a missing flag as not required: null and false both give false, and only true
        // gives true.
        return Boolean.TRUE.equals(mRequired);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mTitle);
        parcel.writeString(mType);
        parcel.writeValue(mRequired);
    }
}
