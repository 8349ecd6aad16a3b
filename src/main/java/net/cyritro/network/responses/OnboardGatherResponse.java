package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the card onboarding data gathering step.
 */
public class OnboardGatherResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }
}
