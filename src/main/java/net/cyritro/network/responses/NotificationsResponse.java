package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.Notification;

/**
 * Answer of the notifications service, one page at a time.
 */
public class NotificationsResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("notifications")
    private List<Notification> mNotificationsList;
    @SerializedName("pagination")
    private Pagination mPagination;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<Notification> getNotificationsList() {
        return mNotificationsList;
    }

    public Pagination getPagination() {
        return mPagination;
    }

    public boolean hasValidNotifications() {
        return mNotificationsList != null && !mNotificationsList.isEmpty();
    }
}
