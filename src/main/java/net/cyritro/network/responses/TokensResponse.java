package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the services that only renew the access token.
 */
public class TokensResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }
}
