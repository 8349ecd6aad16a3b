package net.cyritro.network.responses;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import net.cyritro.global.models.News;

/**
 * Answer of the news service, one page at a time.
 */
public class NewsItemResponse {

    // Renewed access token; the caller stores it for the next calls
    @SerializedName("accessToken")
    private String mAccessToken;
    @SerializedName("headerImage")
    private String mHeaderImage;
    @SerializedName("news")
    private List<News> mNews;
    @SerializedName("pagination")
    private Pagination mPagination;

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getHeaderImage() {
        return mHeaderImage;
    }

    public List<News> getNews() {
        return mNews;
    }

    public Pagination getPagination() {
        return mPagination;
    }
}
