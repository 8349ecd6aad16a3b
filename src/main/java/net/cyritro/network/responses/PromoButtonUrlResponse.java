package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the service giving the address a promotion button opens.
 */
public class PromoButtonUrlResponse {
    @SerializedName("redirectUrl")
    private String mRedirectUrl;

    public String getRedirectUrl() {
        return mRedirectUrl;
    }
}
