/*
 * Holds a day of the timetable and its list of TimetableSubject entries, filled by Gson from JSON
 * and parcelled as a whole. The day string goes first, then the list, which each TimetableSubject
 * writes and reads through its own CREATOR.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One day of the timetable: its date as yyyyMMdd and its classes.
 */
public class TimetableDay implements Parcelable {

    public static final Creator<TimetableDay> CREATOR = new Creator<TimetableDay>() {
        @Override
        public TimetableDay createFromParcel(Parcel in) {
            return new TimetableDay(in);
        }

        @Override
        public TimetableDay[] newArray(int size) {
            return new TimetableDay[size];
        }
    };

    @SerializedName("day")
    private String mDay;
    @SerializedName("subjects")
    private List<TimetableSubject> mSubjects;

    public TimetableDay() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected TimetableDay(Parcel in) {
        mDay = in.readString();
        // Gives null when the list was written as null; otherwise gives a new ArrayList whose
        // items TimetableSubject.CREATOR builds.
        mSubjects = in.createTypedArrayList(TimetableSubject.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDay() {
        return mDay;
    }

    public List<TimetableSubject> getSubjects() {
        // Returns the held list itself, so changes a caller makes show in this day.
        return mSubjects;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mDay);
        // writeTypedList accepts a null list and marks it, so the reader restores null.
        parcel.writeTypedList(mSubjects);
    }
}
