/*
 * Gson fills the token and degree list from the annotated JSON keys; getters return them as
 * parsed, possibly null.
 */
package net.cyritro.features.marks.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's marks: one entry per degree, each split in courses.
 */
public class MarksResponse {

    @SerializedName("accessToken")
    private String mAccessToken;

    @SerializedName("degrees")
    private List<MarksDegree> mDegrees;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<MarksDegree> getDegrees() {
        return mDegrees;
    }

    /**
     * False both when the JSON lacked "degrees", leaving the list null, and when it held an empty
     * array.
     */
    public boolean hasDegrees() {
        return mDegrees != null && !mDegrees.isEmpty();
    }
}
