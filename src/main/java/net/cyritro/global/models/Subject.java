/*
 * Holds one subject as Gson fills it from JSON and carries it between Android components as a
 * Parcelable. writeToParcel flattens the four fields, and CREATOR rebuilds them through the Parcel
 * constructor, so both must keep the same field order.
 */
package net.cyritro.global.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A subject of the lessons screen (student or teacher list); subjectUrl opens its page.
 */
public class Subject implements Parcelable {

    /**
     * Android finds this public static field by its name when it rebuilds a Subject from a Parcel,
     * so renaming or removing it breaks unparcelling.
     */
    public static final Creator<Subject> CREATOR = new Creator<Subject>() {
        @Override
        public Subject createFromParcel(Parcel in) {
            return new Subject(in);
        }

        @Override
        public Subject[] newArray(int size) {
            // Gives an array of nulls of the asked size, which the Parcel then fills.
            return new Subject[size];
        }
    };

    /**
     * Gson matches the JSON keys through these annotations, so the field names can change but the
     * key strings cannot.
     */
    @SerializedName("id")
    private Integer mId;
    @SerializedName("name")
    private String mName;
    @SerializedName("groupName")
    private String mGroupName;
    @SerializedName("subjectUrl")
    private String mSubjectUrl;

    /**
     * Gson can build the object through this constructor and then set each field from the JSON;
     * fields absent from the JSON stay null.
     */
    public Subject() {}

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    protected Subject(Parcel in) {
        // readValue restores a boxed Integer, so an id written as null comes back null rather than
        // 0.
        mId = (Integer) in.readValue(Integer.class.getClassLoader());
        mName = in.readString();
        mGroupName = in.readString();
        mSubjectUrl = in.readString();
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

    public String getGroupName() {
        return mGroupName;
    }

    public String getSubjectUrl() {
        return mSubjectUrl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeValue keeps mId nullable, where writeInt would need an unboxing that throws on
        // null.
        parcel.writeValue(mId);
        parcel.writeString(mName);
        parcel.writeString(mGroupName);
        parcel.writeString(mSubjectUrl);
    }
}
