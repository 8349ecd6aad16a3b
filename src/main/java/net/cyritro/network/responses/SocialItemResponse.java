/*
 * A read-only holder filled by Gson with a widget's social networks; when the "socialNetworks" key
 * is missing, the getter returns null.
 */
package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.SocialNetwork;

/**
 * Content of a social networks widget.
 */
public class SocialItemResponse {
    @SerializedName("socialNetworks")
    private List<SocialNetwork> mSocialNetworks;

    public List<SocialNetwork> getSocialNetworks() {
        return mSocialNetworks;
    }
}
