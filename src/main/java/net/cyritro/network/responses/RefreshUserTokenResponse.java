package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the session token renewal: the new tokens and when they expire.
 */
public class RefreshUserTokenResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("universityToken")
    private String mUniversityToken;
    @SerializedName("expirationTokenTime")
    private Long mExpirationTokenTime;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getUniversityToken() {
        return mUniversityToken;
    }

    public Long getExpirationTokenTime() {
        return mExpirationTokenTime;
    }
}
