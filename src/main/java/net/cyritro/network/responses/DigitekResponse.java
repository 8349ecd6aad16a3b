package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the digital identity (Digitek) service.
 */
public class DigitekResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("identityUrl")
    private String mIdentityUrl;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getIdentityUrl() {
        return mIdentityUrl;
    }
}
