/*
 * Holds a calendar event category that Gson parses from the JSON keys "name" and "colour", and
 * moves it between Android components as a Parcelable. Both values are plain strings, written and
 * read back in the same order, so a null name or colour survives the round trip as null.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The category of a calendar event: name and colour ("#RRGGBB").
 */
public class CalendarEventType implements Parcelable {

    /**
     * Android uses this creator to rebuild instances and arrays when unparcelling; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<CalendarEventType> CREATOR = new Creator<CalendarEventType>() {
        @Override
        public CalendarEventType createFromParcel(Parcel in) {
            return new CalendarEventType(in);
        }

        @Override
        public CalendarEventType[] newArray(int size) {
            return new CalendarEventType[size];
        }
    };

    @SerializedName("name")
    private String mName;
    @SerializedName("colour")
    private String mColour;

    public CalendarEventType() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected CalendarEventType(Parcel in) {
        mName = in.readString();
        mColour = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName() {
        return mName;
    }

    public String getColour() {
        return mColour;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mName);
        parcel.writeString(mColour);
    }
}
