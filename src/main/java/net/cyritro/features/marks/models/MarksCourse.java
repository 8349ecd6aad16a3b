package net.cyritro.features.marks.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An academic year (course) of a degree and the marks given in it.
 */
public class MarksCourse {

    @SerializedName("name")
    private String mName;

    @SerializedName("marks")
    private List<Mark> mMarks;

    public String getName() {
        return mName;
    }

    public List<Mark> getMarks() {
        return mMarks;
    }

    // The spinner shows this text.
    @Override
    public String toString() {
        return mName != null ? mName : "";
    }
}
