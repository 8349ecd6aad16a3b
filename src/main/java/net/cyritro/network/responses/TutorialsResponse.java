package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.TutorialEntry;

/**
 * Answer of the tutorials service.
 */
public class TutorialsResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("tutorials")
    private List<TutorialEntry> mTutorials;

    public String getAccessToken() {
        return mAccessToken;
    }

    public List<TutorialEntry> getTutorials() {
        return mTutorials;
    }
}
