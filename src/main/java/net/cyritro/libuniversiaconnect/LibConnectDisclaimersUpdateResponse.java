package net.cyritro.libuniversiaconnect;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a disclaimer accept/decline: the renewed access token.
 */
public class LibConnectDisclaimersUpdateResponse {

    @SerializedName("accessToken")
    private String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }
}
