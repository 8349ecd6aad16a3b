package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.CommercialNotification;

/**
 * Answer of the commercial notifications service, one page at a time.
 */
public class CommercialNotificationsResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("notifications")
    private List<CommercialNotification> mCommercialList;
    @SerializedName("pagination")
    private Pagination mPagination;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<CommercialNotification> getCommercialList() {
        return mCommercialList;
    }

    public Pagination getPagination() {
        return mPagination;
    }

    public boolean hasValidCommNotifications() {
        return mCommercialList != null && !mCommercialList.isEmpty();
    }
}
