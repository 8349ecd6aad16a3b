/*
 * Gson fills this holder, which has no setters. The list, the header image and the destinyType
 * string are returned exactly as the JSON gives them, and a missing key makes its getter return
 * null.
 */
package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.Navegable;

/**
 * Content of a navigation list widget.
 */
public class NavListResponse {
    @SerializedName("navegable")
    private List<Navegable> mNavegable;
    @SerializedName("headerImage")
    private String mHeaderImage;
    @SerializedName("destinyType")
    private String mDestinyType;

    public List<Navegable> getNavegable() {
        return mNavegable;
    }

    public String getHeaderImage() {
        return mHeaderImage;
    }

    public String getDestinyType() {
        return mDestinyType;
    }
}
