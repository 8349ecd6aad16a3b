package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the events services: which kind of events, the category filters chosen and, for the
 * calendar, the month asked for.
 */
public class EventsRequest extends BaseRequest {

    @SerializedName("type")
    private String mType;
    @SerializedName("filters")
    private String mFilters;
    @SerializedName("month")
    private Integer mMonth;
    @SerializedName("year")
    private Integer mYear;

    public EventsRequest(String accessToken) {
        super(accessToken);
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getFilters() {
        return mFilters;
    }

    public void setFilters(String filters) {
        this.mFilters = filters;
    }

    public Integer getMonth() {
        return mMonth;
    }

    public void setMonth(Integer month) {
        this.mMonth = month;
    }

    public Integer getYear() {
        return mYear;
    }

    public void setYear(Integer year) {
        this.mYear = year;
    }
}
