package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import net.cyritro.libuniversiacore.BaseItem;

/**
 * Answer of the card onboarding last step, with the promotion it may unlock.
 */
public class OnboardFinishResponse {

    /**
     * Outcome of the onboarding: the promotion granted, if any.
     */
    public static class Result {
        @SerializedName("promotion")
        private BaseItem mPromotion;

        public BaseItem getMPromotion() {
            return mPromotion;
        }
    }

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("result")
    private Result mResult;

    public String getAccessToken() {
        return mAccessToken;
    }

    public Result getResult() {
        return mResult;
    }
}
