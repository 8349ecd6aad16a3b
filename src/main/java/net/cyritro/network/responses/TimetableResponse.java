package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.TimetableDay;

/**
 * Answer of the timetable service: the days with lessons.
 */
public class TimetableResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("timetables")
    private List<TimetableDay> mTimetables;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<TimetableDay> getTimetables() {
        return mTimetables;
    }
}
