package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.SubscriptionCategory;

/**
 * Answer of the subscription categories service.
 */
public class UserSubscriptionsResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("userSubscription")
    private List<SubscriptionCategory> mUserSubscription;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<SubscriptionCategory> getUserSubscription() {
        return mUserSubscription;
    }
}
