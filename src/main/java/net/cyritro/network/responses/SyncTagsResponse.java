package net.cyritro.network.responses;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Answer of the push tags synchronisation: the properties to set on the device.
 */
public class SyncTagsResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("twinpushProperties")
    private Map<String, JsonElement> mTwinpushProperties;

    public String getAccessToken() {
        return mAccessToken;
    }

    public Map<String, JsonElement> getTwinpushProperties() {
        return mTwinpushProperties;
    }
}
