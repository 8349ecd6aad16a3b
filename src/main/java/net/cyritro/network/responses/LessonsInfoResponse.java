/*
 * Gson fills every field from its JSON key, and nothing sets them afterwards. Each of the three
 * lists has a hasValid check that is true only when the list is present and non-empty, so a
 * missing key and an empty array look the same to callers.
 */
package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.Subject;
import net.cyritro.libuniversiacore.BaseItem;

/**
 * Answer of the lessons service: subjects as student and as teacher, and widgets.
 */
public class LessonsInfoResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("headerImage")
    private String mHeaderImage;
    @SerializedName("subjects")
    private List<Subject> mSubjects;
    /**
     * Read from "subjectsTeacher" as a list separate from the student subjects; either one may be
     * absent on its own.
     */
    @SerializedName("subjectsTeacher")
    private List<Subject> mSubjectsTeacher;
    @SerializedName("widgets")
    private List<BaseItem> mWidgets;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getHeaderImage() {
        return mHeaderImage;
    }

    public List<Subject> getSubjects() {
        return mSubjects;
    }

    public List<Subject> getSubjectsTeacher() {
        return mSubjectsTeacher;
    }

    public List<BaseItem> getWidgets() {
        return mWidgets;
    }

    public boolean hasValidSubjects() {
        return mSubjects != null && !mSubjects.isEmpty();
    }

    public boolean hasValidSubjectsTeacher() {
        return mSubjectsTeacher != null && !mSubjectsTeacher.isEmpty();
    }

    /**
     * For example, "widgets": [] and a response without a widgets key both give false here.
     */
    public boolean hasValidWidgets() {
        return mWidgets != null && !mWidgets.isEmpty();
    }
}
