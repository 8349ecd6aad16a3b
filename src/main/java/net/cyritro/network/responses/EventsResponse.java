package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.CalendarEvent;
import net.cyritro.global.models.EventCategory;

/**
 * Answer of the events service, one page at a time, with the categories to filter by.
 */
public class EventsResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("events")
    private List<CalendarEvent> mEventList;
    @SerializedName("categories")
    private List<EventCategory> mListCategories;
    @SerializedName("pagination")
    private Pagination mPagination;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<CalendarEvent> getEventList() {
        return mEventList;
    }

    public List<EventCategory> getListCategories() {
        return mListCategories;
    }

    public Pagination getPagination() {
        return mPagination;
    }

    public boolean hasValidEvens() {
        return mEventList != null && !mEventList.isEmpty();
    }
}
