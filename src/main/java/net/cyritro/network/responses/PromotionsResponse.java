package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import net.cyritro.global.models.Promotions;

/**
 * Answer of the promotions service: the promotion sets and an optional survey.
 */
public class PromotionsResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("promotions")
    private Promotions mPromotions;
    @SerializedName("npsSurveyUrl")
    private String mNpsSurveyUrl;

    public String getAccessToken() {
        return mAccessToken;
    }

    public Promotions getPromotions() {
        return mPromotions;
    }

    public String getNpsSurveyUrl() {
        return mNpsSurveyUrl;
    }
}
