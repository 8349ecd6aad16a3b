/*
 * A degree in the marks answer: its name labels the spinner, and the courses list may be null.
 */
package net.cyritro.features.marks.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A degree with the credits passed so far and its courses.
 */
public class MarksDegree {

    @SerializedName("name")
    private String mName;

    /**
     * Credits are boxed Doubles, so a value the backend leaves out stays null and shows as a dash
     * instead of 0.
     */
    @SerializedName("creditsPassed")
    private Double mCreditsPassed;

    @SerializedName("creditsTotal")
    private Double mCreditsTotal;

    @SerializedName("courses")
    private List<MarksCourse> mCourses;

    public String getName() {
        return mName;
    }

    public Double getCreditsPassed() {
        return mCreditsPassed;
    }

    public Double getCreditsTotal() {
        return mCreditsTotal;
    }

    public List<MarksCourse> getCourses() {
        return mCourses;
    }

    // The spinner shows this text.
    @Override
    public String toString() {
        return mName != null ? mName : "";
    }
}
