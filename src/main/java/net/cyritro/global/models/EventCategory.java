/*
 * Holds an event category that Gson parses from "id", "name" and "color", and moves it through a
 * Parcel in that field order. The id is a nullable Integer written with writeValue, so a missing
 * id stays null after unparcelling rather than becoming zero.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A category of events, shown as a filter chip in its colour (e.g. "#FF0000").
 */
public class EventCategory implements Parcelable {

    public static final Creator<EventCategory> CREATOR = new Creator<EventCategory>() {
        @Override
        public EventCategory createFromParcel(Parcel in) {
            return new EventCategory(in);
        }

        @Override
        public EventCategory[] newArray(int size) {
            return new EventCategory[size];
        }
    };

    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("color")
    private String mColor;

    public EventCategory() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected EventCategory(Parcel in) {
        // Must stay first: writeToParcel writes the id before the two strings, and reading out of
        // order would shift every later value.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mName = in.readString();
        mColor = in.readString();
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

    public String getColor() {
        return mColor;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(mId);
        parcel.writeString(mName);
        parcel.writeString(mColor);
    }
}
