package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.Content;

/**
 * Content of a forms widget: its entries.
 */
public class FormItemResponse {
    @SerializedName("content")
    private List<Content> mContent;

    public List<Content> getContent() {
        return mContent;
    }
}
