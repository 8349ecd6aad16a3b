package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.Challenge;

/**
 * Answer of the challenges service.
 */
public class ChallengesResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("challenges")
    private List<Challenge> mChallengesList;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<Challenge> getMChallengesList() {
        return mChallengesList;
    }
}
