package net.cyritro.network.responses;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Content of a notices widget: the categories a notice can have.
 */
public class NoticeCategoriesResponse {
    @SerializedName("categories")
    private List<JsonElement> mCategories;

    public List<JsonElement> getCategories() {
        return mCategories;
    }
}
