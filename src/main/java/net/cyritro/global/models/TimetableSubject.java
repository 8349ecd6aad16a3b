/*
 * Stores one class entry of a TimetableDay. Gson builds it from the JSON keys, and it is flattened
 * into a parcel inside TimetableDay's typed list. Every field is a String that is kept and
 * returned as is, so start and end times are text here and are not parsed.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One class in a timetable day.
 */
public class TimetableSubject implements Parcelable {

    /**
     * Required by Parcelable; delegates to the Parcel constructor.
     */
    public static final Creator<TimetableSubject> CREATOR = new Creator<TimetableSubject>() {
        @Override
        public TimetableSubject createFromParcel(Parcel in) {
            return new TimetableSubject(in);
        }

        @Override
        public TimetableSubject[] newArray(int size) {
            return new TimetableSubject[size];
        }
    };

    /**
     * The code, name and degree are plain strings from the timetable JSON; nothing here checks or
     * trims them.
     */
    @SerializedName("code")
    private String mCode;
    @SerializedName("name")
    private String mName;
    @SerializedName("degree")
    private String mDegree;
    @SerializedName("startTime")
    private String mStartTime;
    @SerializedName("endTime")
    private String mEndTime;
    @SerializedName("observations")
    private String mObservations;

    public TimetableSubject() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TimetableSubject(Parcel in) {
        // readString gives back the null that writeString stored, so fields absent from the JSON
        // stay null after a parcel round trip.
        mCode = in.readString();
        mName = in.readString();
        mDegree = in.readString();
        mStartTime = in.readString();
        mEndTime = in.readString();
        mObservations = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors in the flattened data.
        return 0;
    }

    public String getCode() {
        return mCode;
    }

    public String getName() {
        return mName;
    }

    public String getDegree() {
        return mDegree;
    }

    public String getStartTime() {
        return mStartTime;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getObservations() {
        return mObservations;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Keep the constructor's order. All six slots are Strings, so swapping two would move, for
        // example, the name into the code field without any error.
        parcel.writeString(mCode);
        parcel.writeString(mName);
        parcel.writeString(mDegree);
        parcel.writeString(mStartTime);
        parcel.writeString(mEndTime);
        parcel.writeString(mObservations);
    }
}
