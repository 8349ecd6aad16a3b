package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.libuniversiacore.BaseItem;

/**
 * Answer of the public home service (before login), filled from JSON through the SerializedName
 * keys: the public items, a subtitle and an optional video link.
 */
public class PublicInfoResponse {

    @SerializedName("publicItems")
    private List<BaseItem> publicItems;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("videoLink")
    private String videoLink;

    public boolean hasPublicItems() {
        return publicItems != null && !publicItems.isEmpty();
    }

    public List<BaseItem> getPublicItems() {
        return publicItems;
    }

    /**
     * PublicInfoFragment stores the list back after filtering it.
     */
    public void setPublicItems(List<BaseItem> publicItems) {
        this.publicItems = publicItems;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getVideoLink() {
        return videoLink;
    }
}
